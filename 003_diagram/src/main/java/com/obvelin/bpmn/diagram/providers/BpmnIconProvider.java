/*
 * Supplies diagram icons by delegating to BpmnElementTypes.getImage, and claims an icon request
 * only when that lookup actually returns an image.
 */
package com.obvelin.bpmn.diagram.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.icon.GetIconOperation;
import org.eclipse.gmf.runtime.common.ui.services.icon.IIconProvider;
import org.eclipse.swt.graphics.Image;

public class BpmnIconProvider extends  AbstractProvider 
implements IIconProvider{

	
	/**
	 * @see org.eclipse.gmf.runtime.common.ui.services.icon.IIconProvider#getIcon(org.eclipse.core.runtime.IAdaptable,
	 *      int)
	 */
	public Image getIcon(IAdaptable hint, int flags) {
		// The flags argument is ignored, so the image depends only on the hint.
		return BpmnElementTypes.getImage(hint);
	}

	public boolean provides(IOperation operation) {
		if (operation instanceof GetIconOperation) {
			// Executing the operation against this provider calls getIcon, so provides does the
			// full lookup and returns true only for a non-null image.
			if (((GetIconOperation) operation).execute(this) != null) {
				return true;
			}
			return false;
		}
		return false;
	}

}
