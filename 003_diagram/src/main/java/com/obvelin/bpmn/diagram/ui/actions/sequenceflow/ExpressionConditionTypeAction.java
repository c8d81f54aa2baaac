/*
 * Sets a sequence flow's condition type to EXPRESSION. createTargetRequest builds a
 * ModelEditRequest that names the SequenceFlow conditionType feature from BPMNPackage and the
 * literal to store.
 */
package com.obvelin.bpmn.diagram.ui.actions.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConditionType;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class ExpressionConditionTypeAction extends AbstractModelAction {

	/**
	 * This is a package-visible, non-final label, so code elsewhere in the package can reassign it
	 * before actions are built.
	 */
	static String ACTION_LABEL = "Expression Condition Type";

	public ExpressionConditionTypeAction(IWorkbenchPage page) {
		super(page);
		setText(ACTION_LABEL);
		setId(ExpressionConditionTypeAction.class.getSimpleName());
	}

	protected Request createTargetRequest() {
		return new ModelEditRequest(BPMNPackage.eINSTANCE.getSequenceFlow_ConditionType(), ConditionType.EXPRESSION_LITERAL);
	}
}
