/*
 * Converts a selected element to a reference subprocess. ReferenceSubProcess_2027 is used both for
 * the label and icon and as the target of the ConversionTypeEditRequest that createTargetRequest
 * builds.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.subprocess;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToReferenceSubProcess extends AbstractModelAction {

	public ToReferenceSubProcess(IWorkbenchPage page) {
		super(page);
		// The id is the simple class name, so it follows any rename of the class.
		setId(ToReferenceSubProcess.class.getSimpleName());
		setText(BpmnElementTypes.ReferenceSubProcess_2027.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.ReferenceSubProcess_2027));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.ReferenceSubProcess_2027);
	}
}
