/*
 * Sets a sequence flow's condition type to DEFAULT. The label is fixed text, and
 * createTargetRequest returns a ModelEditRequest that pairs the conditionType feature with that
 * literal.
 */
package com.obvelin.bpmn.diagram.ui.actions.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConditionType;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class DefaultConditionTypeAction extends AbstractModelAction {

	static String DEFAULT_ACTION_LABEL = "Default Condition Type";

	public DefaultConditionTypeAction(IWorkbenchPage page) {
		super(page);
		setText(DEFAULT_ACTION_LABEL);
		setId(DefaultConditionTypeAction.class.getSimpleName());
	}

	protected Request createTargetRequest() {
		// The other condition-type actions build the same feature pair and differ only in the
		// ConditionType literal.
		return new ModelEditRequest(BPMNPackage.eINSTANCE.getSequenceFlow_ConditionType(), ConditionType.DEFAULT_LITERAL);
	}
}
