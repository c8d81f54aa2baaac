package com.obvelin.bpmn.diagram.providers;

import com.obvelin.bpmn.diagram.part.BpmnPaletteFactory;

import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.ui.services.palette.IPaletteProvider;
import org.eclipse.ui.IEditorPart;

/**
 * Fills the palette of the BPMN editor with the drawers of BpmnPaletteFactory.
 * 
 * @generated
 */
public class BpmnPaletteProvider extends AbstractProvider implements IPaletteProvider {

	/**
	 * @generated
	 */
	public void contributeToPalette(IEditorPart editor, Object content, PaletteRoot root,
			Map predefinedEntries) {
		new BpmnPaletteFactory().fillPalette(root);
	}

	/**
	 * The contributions of the registration are not used: the factory makes all entries.
	 * 
	 * @generated
	 */
	public void setContributions(IConfigurationElement configElement) {
	}

	/**
	 * The registration names the editor whose palette this provider fills.
	 * 
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		return true;
	}
}
