/*
 * Action that sets the condition type of the selected sequence flows to DEFAULT by building a
 * ModelEditRequest that pairs the SequenceFlow conditionType feature with that literal.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConditionType;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.DiagramActionIDs;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class DefaultConditionTypeAction extends AbstractModelAction {
	/**
	 * A static field, not final, used as the action text.
	 */
	static String DEFAULT_ACTION_LABEL = "Default Condition Type";

	public DefaultConditionTypeAction(IWorkbenchPage workbenchPage) {
		super(workbenchPage);
		setText(DEFAULT_ACTION_LABEL);
		setId(DiagramActionIDs.DEFAULT_CONDITION_TYPE_ACTION);
	}

	@Override
	protected Request createTargetRequest() {
		// Each call builds a new request carrying the feature and its value together.
		return new ModelEditRequest(
				BPMNPackage.eINSTANCE.getSequenceFlow_ConditionType(),
				ConditionType.DEFAULT_LITERAL);
	}
}
