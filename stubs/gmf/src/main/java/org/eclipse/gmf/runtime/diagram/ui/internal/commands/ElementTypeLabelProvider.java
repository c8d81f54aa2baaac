/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.internal.commands;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.ui.services.icon.IconService;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Shows element types by their display name and icon.
 */
public class ElementTypeLabelProvider extends LabelProvider {

	public ElementTypeLabelProvider() {
	}

	public String getText(Object element) {
		return element instanceof IElementType ? ((IElementType) element).getDisplayName() : super.getText(element);
	}

	public Image getImage(Object element) {
		return element instanceof IAdaptable ? IconService.getInstance().getIcon((IAdaptable) element) : null;
	}
}
