/*
 * Clears the closest-distance flag on the routing style of one edge, inside the transaction that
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
 * Turns off closest-distance routing of an edge, so a route edited by hand stays as it is.
 */
public class UnsetClosestDistanceConnectionCommand extends AbstractTransactionalCommand {

	private final Edge edge;

	public UnsetClosestDistanceConnectionCommand(TransactionalEditingDomain domain,
			Edge edge) {
		super(domain, "Unset closest distance", getWorkspaceFiles(edge));
		this.edge = edge;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		RoutingStyle style = (RoutingStyle) edge.getStyle(NotationPackage.eINSTANCE
				.getRoutingStyle());
		// With no routing style, or with the flag already off, nothing is written, so running it
		// again changes nothing.
		if (style != null && style.isClosestDistance()) {
			style.setClosestDistance(false);
		}
		// OK is returned whether or not the flag was changed.
		return CommandResult.newOKCommandResult();
	}
}
