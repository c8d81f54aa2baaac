/*
 * Converts a selected element to an independent subprocess. IndependentSubProcess_2028 provides
 * the text and image shown for the action, and createTargetRequest puts that type into a
 * ConversionTypeEditRequest.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.subprocess;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToIndependentSubProcess extends AbstractModelAction {

	public ToIndependentSubProcess(IWorkbenchPage page) {
		super(page);
		// Deriving the id from the class name means renaming the class silently changes the id
		// that contributions use to find this action.
		setId(ToIndependentSubProcess.class.getSimpleName());
		setText(BpmnElementTypes.IndependentSubProcess_2028.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.IndependentSubProcess_2028));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.IndependentSubProcess_2028);
	}
}
