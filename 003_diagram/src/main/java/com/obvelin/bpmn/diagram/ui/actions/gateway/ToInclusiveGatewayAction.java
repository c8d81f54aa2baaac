/*
 * Converts a selected element to the inclusive gateway. InclusiveGateway_2031 provides the display
 * name, the image and the target carried by the ConversionTypeEditRequest that createTargetRequest
 * builds.
 */
package com.obvelin.bpmn.diagram.ui.actions.gateway;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToInclusiveGatewayAction extends AbstractModelAction {

	public ToInclusiveGatewayAction(IWorkbenchPage page) {
		super(page);
		// Using the simple class name as the id keeps it distinct from the other gateway actions,
		// which each use their own class names.
		setId(ToInclusiveGatewayAction.class.getSimpleName());
		setText(BpmnElementTypes.InclusiveGateway_2031.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.InclusiveGateway_2031));
		
	}

	@Override
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.InclusiveGateway_2031);
	}
}
