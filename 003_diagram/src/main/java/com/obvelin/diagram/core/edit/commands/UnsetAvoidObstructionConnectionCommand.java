/*
 * Clears the avoid-obstructions flag on the routing style of one edge, inside the transaction that
 * the inherited execute path opens; the edge's workspace files are declared as the ones it
 * affects.
 */
package com.obvelin.diagram.core.edit.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.RoutingStyle;

/**
 * Turns off obstruction-avoiding routing of an edge, so a route edited by hand stays as it is.
 */
public class UnsetAvoidObstructionConnectionCommand extends AbstractTransactionalCommand {

	private final Edge edge;

	public UnsetAvoidObstructionConnectionCommand(TransactionalEditingDomain domain,
			Edge edge) {
		super(domain, "Unset avoid obstruction", getWorkspaceFiles(edge));
		this.edge = edge;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		RoutingStyle style = (RoutingStyle) edge.getStyle(NotationPackage.eINSTANCE
				.getRoutingStyle());
		// With no routing style, or with the flag already off, the model is left untouched, so a
		// repeat run changes nothing.
		if (style != null && style.isAvoidObstructions()) {
			style.setAvoidObstructions(false);
		}
		// The result is OK whether or not anything changed.
		return CommandResult.newOKCommandResult();
	}
}
