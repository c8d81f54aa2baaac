/*
 * Converts a selected element to the generic subprocess type. SubProcess_2041 provides the display
 * name and icon, and the same type is placed in the ConversionTypeEditRequest returned by
 * createTargetRequest.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.subprocess;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToSubProcess extends AbstractModelAction {

	public ToSubProcess(IWorkbenchPage page) {
		super(page);
		// The id is the class simple name, which keeps it unique among the four subprocess
		// conversion actions.
		setId(ToSubProcess.class.getSimpleName());
		setText(BpmnElementTypes.SubProcess_2041.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.SubProcess_2041));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.SubProcess_2041);
	}
}
