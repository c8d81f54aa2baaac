/*
 * Defines a page-bound action whose label, icon and request all take the SendTask_2037 element
 * type as the conversion target.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToSendTaskAction extends AbstractModelAction {

	/**
	 * The label and image come from the same element type that createTargetRequest uses, so the
	 * entry shown matches the target.
	 */
	public ToSendTaskAction(IWorkbenchPage page) {
		super(page);
		setId("ToSendTaskAction");
		setText(BpmnElementTypes.SendTask_2037.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.SendTask_2037));
	}

	/**
	 * Builds a new request on each call, with SendTask_2037 as the type to convert to.
	 */
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.SendTask_2037);
	}

}
