/*
 * Converts a selected element to the plain gateway type. Gateway_2043 supplies the label, the icon
 * and the conversion target, so the menu entry always matches the requested type.
 */
package com.obvelin.bpmn.diagram.ui.actions.gateway;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToGatewayAction extends AbstractModelAction {

	public ToGatewayAction(IWorkbenchPage page) {
		super(page);
		// The action id is the class simple name, "ToGatewayAction", and renaming the class
		// changes it.
		setId(ToGatewayAction.class.getSimpleName());
		setText(BpmnElementTypes.Gateway_2043.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.Gateway_2043));
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.Gateway_2043);
	}
}
