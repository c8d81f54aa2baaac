/*
 * Adds a layout step to element creation in a pool. For REQ_CREATE, the superclass command is
 * chained with PoolAutoLayoutCommand, so the pool is resized from its lanes as part of the same
 * command chain. Other understood requests get the superclass command unchanged.
 */
package com.obvelin.bpmn.diagram.pool.polices;

import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.pool.commands.PoolAutoLayoutCommand;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CreationEditPolicy;

public class PoolCreationEditPolicy extends CreationEditPolicy {
	/*
	 * @see org.eclipse.gef.editpolicies.AbstractEditPolicy#getCommand(org.eclipse.gef.Request)
	 */
	@Override
	public Command getCommand(Request request) {
		if (understandsRequest(request)) {
			Command cmd = super.getCommand(request);
			if (cmd != null && REQ_CREATE.equals(request.getType())) {
				PoolEditPart editPart = (PoolEditPart) getHost();
				if (editPart.isAbstractProcess()) {
					// A pool of an abstract process accepts no creation. Returning null leaves the
					// create request without a command, while its other requests still pass
					// through.
					return null;
				}
				PoolAutoLayoutCommand command = new PoolAutoLayoutCommand((PoolEditPart) getHost());
				cmd = cmd.chain(new ICommandProxy(command));
			}
			return cmd;
		}
		return null;
	}
}
