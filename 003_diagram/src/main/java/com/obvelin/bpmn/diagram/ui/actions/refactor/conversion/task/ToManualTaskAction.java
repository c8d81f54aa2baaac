/*
 * Defines a page-bound action whose label, icon and request all take the ManualTask_2039 element
 * type as the conversion target.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToManualTaskAction extends AbstractModelAction {

	/**
	 * The label and image come from the same element type that createTargetRequest uses, so the
	 * entry shown matches the target.
	 */
	public ToManualTaskAction(IWorkbenchPage page) {
		super(page);
		setId("ToManualTaskAction");
		setText(BpmnElementTypes.ManualTask_2039.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.ManualTask_2039));
	}

	/**
	 * Builds a new request on each call, with ManualTask_2039 as the type to convert to.
	 */
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.ManualTask_2039);
	}

}
