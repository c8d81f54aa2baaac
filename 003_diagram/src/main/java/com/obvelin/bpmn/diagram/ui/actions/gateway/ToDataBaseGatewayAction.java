/*
 * Converts a selected element to the data-based exclusive gateway. The constructor takes the label
 * and icon from BpmnElementTypes.DataBasedExclusiveGateway_2030, and createTargetRequest wraps
 * that same type in a ConversionTypeEditRequest.
 */
package com.obvelin.bpmn.diagram.ui.actions.gateway;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToDataBaseGatewayAction extends AbstractModelAction {

	public ToDataBaseGatewayAction(IWorkbenchPage page) {
		super(page);
		// The simple class name becomes the action id, so renaming the class changes the id that
		// menus use to find it.
		setId(ToDataBaseGatewayAction.class.getSimpleName());
		setText(BpmnElementTypes.DataBasedExclusiveGateway_2030.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.DataBasedExclusiveGateway_2030));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.DataBasedExclusiveGateway_2030);
	}
}
