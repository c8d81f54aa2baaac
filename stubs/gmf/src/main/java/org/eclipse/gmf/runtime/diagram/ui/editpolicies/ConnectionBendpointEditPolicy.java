/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.internal.commands.SetConnectionBendpointsCommand;
import org.eclipse.gmf.runtime.notation.Edge;

/**
 * Bendpoint editing of a diagram connection, stored in its edge.
 */
public class ConnectionBendpointEditPolicy extends org.eclipse.gmf.runtime.gef.ui.internal.editpolicies.ConnectionBendpointEditPolicy {

	public ConnectionBendpointEditPolicy() {
	}

	protected Command getBendpointsChangedCommand(Connection connection, Edge edge) {
		Point sourceRef = connection.getSourceAnchor().getReferencePoint().getCopy();
		connection.translateToRelative(sourceRef);
		Point targetRef = connection.getTargetAnchor().getReferencePoint().getCopy();
		connection.translateToRelative(targetRef);
		return new ICommandProxy(new SetConnectionBendpointsCommand(((IGraphicalEditPart) getHost()).getEditingDomain(),
				edge, connection.getPoints(), sourceRef, targetRef));
	}
}
