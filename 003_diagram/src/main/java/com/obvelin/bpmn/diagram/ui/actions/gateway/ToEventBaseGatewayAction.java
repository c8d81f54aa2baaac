/*
 * Converts a selected element to the event-based exclusive gateway.
 * BpmnElementTypes.EventBasedExclusiveGateway_2029 supplies the label and icon here and is also
 * the target that createTargetRequest wraps in a ConversionTypeEditRequest.
 */
package com.obvelin.bpmn.diagram.ui.actions.gateway;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToEventBaseGatewayAction extends AbstractModelAction {

	public ToEventBaseGatewayAction(IWorkbenchPage page) {
		super(page);
		// The id is derived from the class name, so it stays unique among the sibling conversion
		// actions only while the class names differ.
		setId(ToEventBaseGatewayAction.class.getSimpleName());
		setText(BpmnElementTypes.EventBasedExclusiveGateway_2029.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.EventBasedExclusiveGateway_2029));		
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.EventBasedExclusiveGateway_2029);
	}
}
