/*
 * Defines a page-bound action whose label, icon and request all take the ScriptTask_2038 element
 * type as the conversion target.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ToScriptTaskAction extends AbstractModelAction {

	/**
	 * The label and image come from the same element type that createTargetRequest uses, so the
	 * entry shown matches the target.
	 */
	public ToScriptTaskAction(IWorkbenchPage page) {
		super(page);
		setId("ToScriptTaskAction");
		setText(BpmnElementTypes.ScriptTask_2038.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.ScriptTask_2038));
	}

	/**
	 * Builds a new request on each call, with ScriptTask_2038 as the type to convert to.
	 */
	protected Request createTargetRequest() {
		return new ConversionTypeEditRequest(BpmnElementTypes.ScriptTask_2038);
	}

}
