/*
 * Action that sets the condition type of the selected sequence flows to NONE, through a
 * ModelEditRequest pairing the conditionType feature with that literal.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConditionType;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.DiagramActionIDs;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class NoneConditionTypeAction extends AbstractModelAction {
	/**
	 * A static field, not final, used as the action text.
	 */
	static String ACTION_LABEL = "None Condition Type";

	public NoneConditionTypeAction(IWorkbenchPage workbenchPage) {
		super(workbenchPage);
		setText(ACTION_LABEL);
		setId(DiagramActionIDs.NONE_CONDITION_TYPE_ACTION);
	}

	@Override
	protected Request createTargetRequest() {
		// Each call builds a new request with the feature and value together.
		return new ModelEditRequest(
				BPMNPackage.eINSTANCE.getSequenceFlow_ConditionType(),
				ConditionType.NONE_LITERAL);
	}
}
