/*
 * Menu action that converts the selected elements into an event-based exclusive gateway; its
 * target request is a ConversionTypeEditRequest carrying that element type.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.DiagramActionIDs;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToEventBaseGatewayAction extends AbstractModelAction {

	public ToEventBaseGatewayAction(IWorkbenchPage workbenchPage) {
		super(workbenchPage);
		// The id must match ACTION_TO_EVENT_BASE_GATEWAY so menus find this action; label and icon
		// are read from the element type's display name and image.
		setId(DiagramActionIDs.ACTION_TO_EVENT_BASE_GATEWAY);
		setText(BpmnElementTypes.EventBasedExclusiveGateway_2029
				.getDisplayName());
		setImageDescriptor(BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.EventBasedExclusiveGateway_2029));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(
				BpmnElementTypes.EventBasedExclusiveGateway_2029);
	}
}
