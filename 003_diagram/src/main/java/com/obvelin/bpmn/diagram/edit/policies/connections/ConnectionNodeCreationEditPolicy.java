/*
 * Builds ReconnectionCommand instances for the inherited connection-node creation flow, in two
 * overloads. The first starts from an existing connection edit part and makes the element and view
 * being created by the request the command's target. The second starts from an editing domain, a
 * view and a view-clone command, uses an existing edit part as target, and takes the source from
 * the request's descriptor.
 */
package com.obvelin.bpmn.diagram.edit.policies.connections;

import com.obvelin.bpmn.diagram.commands.ReconnectionCommand;
import com.obvelin.diagram.core.commands.CommandAdaptor;
import com.obvelin.diagram.core.commands.ViewCloneCommand;
import com.obvelin.diagram.core.gmf.edit.policies.AbstractConnectionNodeCreationEditPolicy;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.core.edithelpers.CreateElementRequestAdapter;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.notation.View;

public class ConnectionNodeCreationEditPolicy extends
		AbstractConnectionNodeCreationEditPolicy {

	/**
	 * generated NOT
	 */
	protected ICommand createReconnectionCommand(
			CreateViewAndElementRequest request,
			CreateElementRequestAdapter requestAdapter,
			ConnectionEditPart connectionEditPart) {
		// The element adapter and the view descriptor both come from the same request, so model
		// and view agree on the new target node.
		ReconnectionCommand command = new ReconnectionCommand(connectionEditPart);
		command.setTargetModelAdapter(requestAdapter);
		command.setTargetViewAdaptor(request.getViewAndElementDescriptor());
		return command;
	}

	/**
	 * generated NOT
	 */
	protected ICommand createReconnectionCommand(
			CreateViewAndElementRequest request,
			TransactionalEditingDomain editingDomain, View view,
			GraphicalEditPart targetEditPart, ViewCloneCommand viewCloneCommand) {
		// The ViewCloneCommand is passed in through a CommandAdaptor rather than directly.
		ReconnectionCommand command = new ReconnectionCommand(editingDomain,
				new CommandAdaptor(viewCloneCommand), view);
		// One edit part acts as both model and view adapter for the target side.
		command.setTargetModelAdapter(targetEditPart);
		command.setTargetViewAdaptor(targetEditPart);

		// The newly requested element fills the source side here, the reverse of the first
		// overload, where it fills the target.
		command.setSourceModelAdapter(request.getViewAndElementDescriptor()
				.getElementAdapter());
		command.setSourceViewAdapter(request.getViewAndElementDescriptor());

		return command;
	}
}
