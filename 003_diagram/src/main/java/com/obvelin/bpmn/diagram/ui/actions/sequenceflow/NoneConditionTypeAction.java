/*
 * Sets a sequence flow's condition type to NONE. createTargetRequest returns a ModelEditRequest
 * that pairs the SequenceFlow conditionType feature with ConditionType.NONE_LITERAL.
 */
package com.obvelin.bpmn.diagram.ui.actions.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConditionType;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class NoneConditionTypeAction extends AbstractModelAction {

	static String ACTION_LABEL = "None Condition Type";

	public NoneConditionTypeAction(IWorkbenchPage page) {
		super(page);
		setText(ACTION_LABEL);
		// The simple class name becomes the action id and is kept distinct from the default and
		// expression siblings.
		setId(NoneConditionTypeAction.class.getSimpleName());
	}

	protected Request createTargetRequest() {
		return new ModelEditRequest(BPMNPackage.eINSTANCE.getSequenceFlow_ConditionType(), ConditionType.NONE_LITERAL);
	}
}
