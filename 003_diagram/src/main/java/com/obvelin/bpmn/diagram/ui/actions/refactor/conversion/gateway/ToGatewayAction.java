/*
 * Menu action that converts the selected elements into a plain gateway by sending a
 * ConversionTypeEditRequest whose target is Gateway_2043.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.DiagramActionIDs;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToGatewayAction extends AbstractModelAction {

	public ToGatewayAction(IWorkbenchPage workbenchPage) {
		super(workbenchPage);
		setId(DiagramActionIDs.ACTION_TO_GATEWAY);
		// Text and image are taken from the element type, so renaming the type changes this menu
		// entry too.
		setText(BpmnElementTypes.Gateway_2043.getDisplayName());
		setImageDescriptor(BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.Gateway_2043));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.Gateway_2043);
	}
}
