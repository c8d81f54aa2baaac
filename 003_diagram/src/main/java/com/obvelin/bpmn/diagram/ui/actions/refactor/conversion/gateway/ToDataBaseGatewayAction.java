/*
 * Menu action that converts the selected elements into a data-based exclusive gateway by sending
 * them a ConversionTypeEditRequest that names that element type.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.DiagramActionIDs;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToDataBaseGatewayAction extends AbstractModelAction {

	public ToDataBaseGatewayAction(IWorkbenchPage workbenchPage) {
		super(workbenchPage);
		setId(DiagramActionIDs.ACTION_TO_DATA_BASE_GATEWAY);
		// Label and icon both come from the element type, so they follow its registered display
		// name and image rather than fixed strings.
		setText(BpmnElementTypes.DataBasedExclusiveGateway_2030
				.getDisplayName());
		setImageDescriptor(BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.DataBasedExclusiveGateway_2030));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(
				BpmnElementTypes.DataBasedExclusiveGateway_2030);
	}
}
