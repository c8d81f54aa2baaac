/*
 * Menu action that converts the selected elements into a parallel gateway; it hands them a
 * ConversionTypeEditRequest naming that element type.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.DiagramActionIDs;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToParallelGatewayAction extends AbstractModelAction {

	public ToParallelGatewayAction(IWorkbenchPage workbenchPage) {
		super(workbenchPage);
		setId(DiagramActionIDs.ACTION_TO_PARALLEL_GATEWAY);
		// The display name and image of the element type serve as this action's label and icon, so
		// both follow the type's registration.
		setText(BpmnElementTypes.ParallelGateway_2033.getDisplayName());
		setImageDescriptor(BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.ParallelGateway_2033));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(
				BpmnElementTypes.ParallelGateway_2033);
	}
}
