/*
 * Defines a page-bound action whose label, icon and request all take the ReceiveTask_2035 element
 * type as the conversion target.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToReceiveTaskAction extends AbstractModelAction {

	/**
	 * The label and image come from the same element type that createTargetRequest uses, so the
	 * entry shown matches the target.
	 */
	public ToReceiveTaskAction(IWorkbenchPage page) {
		super(page);
		setId("ToReceiveTaskAction");
		setText(BpmnElementTypes.ReceiveTask_2035.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.ReceiveTask_2035));
	}

	/**
	 * Builds a new request on each call, with ReceiveTask_2035 as the type to convert to.
	 */
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.ReceiveTask_2035);
	}

}
