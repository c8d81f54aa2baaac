package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.diagram.commands.BPMNDestroyElementCommand;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;

/**
 * @generated
 */
public class AssociationItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getMSLWrapper(new BPMNDestroyElementCommand(req));
	}

}
