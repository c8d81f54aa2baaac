/*
 * Menu action that converts the selected elements into an inclusive gateway, built from the shared
 * selection-listening base and a ConversionTypeEditRequest.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.DiagramActionIDs;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToInclusiveGatewayAction extends AbstractModelAction {

	public ToInclusiveGatewayAction(IWorkbenchPage workbenchPage) {
		super(workbenchPage);
		setId(DiagramActionIDs.ACTION_TO_INCLUSIVE_GATEWAY);
		// Label and icon are read from the element type itself, so they stay in step with its
		// registered display name and image.
		setText(BpmnElementTypes.InclusiveGateway_2031.getDisplayName());
		setImageDescriptor(BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.InclusiveGateway_2031));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(
				BpmnElementTypes.InclusiveGateway_2031);
	}
}
