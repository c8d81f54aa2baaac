/*
 * Converts a selected element to an embedded subprocess. EmbeddedSubProcess_2025 supplies the menu
 * text and icon and is the target passed in a ConversionTypeEditRequest from the refactor
 * conversion package.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.subprocess;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToEmbeddedSubProcess extends AbstractModelAction {

	public ToEmbeddedSubProcess(IWorkbenchPage page) {
		super(page);
		// The class simple name is the id, so it must stay distinct from the sibling subprocess
		// conversion actions.
		setId(ToEmbeddedSubProcess.class.getSimpleName());
		setText(BpmnElementTypes.EmbeddedSubProcess_2025.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.EmbeddedSubProcess_2025));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.EmbeddedSubProcess_2025);
	}
}
