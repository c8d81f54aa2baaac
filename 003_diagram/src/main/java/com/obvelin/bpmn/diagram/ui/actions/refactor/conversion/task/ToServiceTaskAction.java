/*
 * Defines a page-bound action whose label, icon and request all take the ServiceTask_2034 element
 * type as the conversion target.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToServiceTaskAction extends AbstractModelAction {

	/**
	 * The label and image come from the same element type that createTargetRequest uses, so the
	 * entry shown matches the target.
	 */
	public ToServiceTaskAction(IWorkbenchPage page) {
		super(page);
		setId("ToServiceTaskAction");
		setText(BpmnElementTypes.ServiceTask_2034.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.ServiceTask_2034));
	}

	/**
	 * Builds a new request on each call, with ServiceTask_2034 as the type to convert to.
	 */
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.ServiceTask_2034);
	}

}
