/*
 * Extends GMF's line-segment policy so that, for connection types whose routing is managed by
 * preferences, moving a segment clears the preferred routing styles. getBendpointsChangedCommand
 * prepends "unset" commands for closest-distance and avoid-obstruction routing.
 * showMoveLineSegFeedback turns off the same styles on the figure while the drag is shown.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.diagram.ui.preferences.BPMNPreferences;
import com.obvelin.diagram.core.edit.commands.UnsetAvoidObstructionConnectionCommand;
import com.obvelin.diagram.core.edit.commands.UnsetClosestDistanceConnectionCommand;

import org.eclipse.draw2d.Connection;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.BendpointRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.notation.Edge;

public class ConnectionLineSegEditPolicy extends
		org.eclipse.gmf.runtime.diagram.ui.internal.editpolicies.ConnectionLineSegEditPolicy {

	@Override
	protected Command getBendpointsChangedCommand(Connection connection,
			Edge edge) {
		// The preference checks use the semantic element's EClass, so the edge must have a
		// non-null element or eClass() throws.
		Command cmd = super.getBendpointsChangedCommand(connection, edge);
		EClass type = edge.getElement().eClass();
		if (!BPMNPreferences.autoRoutingManagement(type)) {
			return cmd;
		}
		// The GMF command inside the proxy is unwrapped so it can join the composite and run in
		// the same transaction as the unset commands.
		ICommand realCommand = null;
		if (cmd instanceof ICommandProxy) {
			ICommandProxy etoolsProxyCommand = (ICommandProxy) cmd;
			realCommand = etoolsProxyCommand.getICommand();
		}
		TransactionalEditingDomain editingDomain = ((IGraphicalEditPart) getHost())
				.getEditingDomain();
		ICommand compositeCommand = new CompositeTransactionalCommand(
				editingDomain, "Routing commands");
		if (BPMNPreferences.isConnectionClosestDistance(type)) {
			UnsetClosestDistanceConnectionCommand connectionCommand = new UnsetClosestDistanceConnectionCommand(
					editingDomain, edge);
			// compose appends, so the unset commands come before the bendpoint change.
			compositeCommand = compositeCommand.compose(connectionCommand);
		}
		if (BPMNPreferences.isConnectionAvoidObstruction(type)) {
			UnsetAvoidObstructionConnectionCommand connectionCommand = new UnsetAvoidObstructionConnectionCommand(
					editingDomain, edge);
			compositeCommand = compositeCommand.compose(connectionCommand);
		}
		// Example: both preferences on and cmd a proxy gives one composite: unset closest
		// distance, unset avoid obstruction, then the bendpoint command.
		if (realCommand != null) {
			return new ICommandProxy(compositeCommand.compose(realCommand));
		}
		// When cmd is not an ICommandProxy, it is chained after the composite as a separate GEF
		// command.
		return new ICommandProxy(compositeCommand).chain(cmd);
	}

	@Override
	protected void showMoveLineSegFeedback(BendpointRequest request) {
		Connection connection = getConnection();
		Edge edge = (Edge) getHost().getModel();
		EClass type = edge.getElement().eClass();
		if (BPMNPreferences.autoRoutingManagement(type)
				&& connection instanceof PolylineConnectionEx) {
			boolean preferenceClosestDistance = BPMNPreferences
					.isConnectionClosestDistance(type);
			boolean preferenceAvoidObstruction = BPMNPreferences
					.isConnectionAvoidObstruction(type);
			PolylineConnectionEx connectionEx = (PolylineConnectionEx) connection;
			// Each style is forced off only when its preference is on, otherwise kept. Example:
			// closest-distance preference true, avoid-obstruction false, figure currently (true,
			// true) gives setRoutingStyles(false, true).
			connectionEx.setRoutingStyles((preferenceClosestDistance) ? false
					: connectionEx.isClosestDistanceRouting(),
					(preferenceAvoidObstruction) ? false : connectionEx
							.isAvoidObstacleRouting());
		}
		// Called after the styles are set so the feedback is drawn with them.
		super.showMoveLineSegFeedback(request);
	}
}
