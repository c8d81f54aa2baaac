/*
 * Defines a page-bound action whose label, icon and request all take the Task_2044 element type as
 * the conversion target.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToTaskAction extends AbstractModelAction {

	/**
	 * The label and image come from the same element type that createTargetRequest uses, so the
	 * entry shown matches the target.
	 */
	public ToTaskAction(IWorkbenchPage page) {
		super(page);
		setId("ToTaskAction");
		setText(BpmnElementTypes.Task_2044.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.Task_2044));
	}

	/**
	 * Builds a new request on each call, with Task_2044 as the type to convert to.
	 */
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.Task_2044);
	}

}
