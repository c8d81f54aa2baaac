/*
 * Deleting the host returns BPMNDestroyElementCommand passed through getMSLWrapper, with no
 * shortcut check and no override of what is destroyed.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.diagram.commands.BPMNDestroyElementCommand;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;

public class MessageFlowItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

	@Override
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getMSLWrapper(new BPMNDestroyElementCommand(req));
	}

}
