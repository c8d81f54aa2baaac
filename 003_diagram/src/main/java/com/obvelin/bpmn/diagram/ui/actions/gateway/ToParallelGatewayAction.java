/*
 * Converts a selected element to the parallel gateway. The label and icon come from
 * BpmnElementTypes.ParallelGateway_2033, and createTargetRequest wraps that same type in a new
 * ConversionTypeEditRequest.
 */
package com.obvelin.bpmn.diagram.ui.actions.gateway;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToParallelGatewayAction extends AbstractModelAction {

	public ToParallelGatewayAction(IWorkbenchPage page) {
		super(page);
		// The id comes from the class simple name, so any code that looks the action up by that
		// string depends on the class name.
		setId(ToParallelGatewayAction.class.getSimpleName());
		setText(BpmnElementTypes.ParallelGateway_2033.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor( BpmnElementTypes.ParallelGateway_2033));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.ParallelGateway_2033);
	}
}
