/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.gef.ui.internal.editpolicies;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.AbsoluteBendpoint;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.BendpointEditPolicy;
import org.eclipse.gef.handles.BendpointCreationHandle;
import org.eclipse.gmf.runtime.notation.Edge;

/**
 * Bendpoint editing of a connection: GEF's handles and feedback, or, in line segment mode, a
 * handle in each segment's middle that moves the segment across. The command stores the points
 * the connection shows at that time.
 */
public abstract class ConnectionBendpointEditPolicy extends BendpointEditPolicy {

	private PointList originalPoints;

	/** True when segments are moved across rather than bendpoints added and moved. */
	protected boolean isLineSegMode() {
		// This stub always gives false; GMF derives segment mode from the policy's line mode.
		return false;
	}

	protected List createSelectionHandles() {
		if (!isLineSegMode()) {
			return super.createSelectionHandles();
		}
		List handles = new ArrayList();
		PointList points = getConnection().getPoints();
		for (int i = 0; i < points.size() - 1; i++) {
			handles.add(new BendpointCreationHandle((ConnectionEditPart) getHost(), i, i));
		}
		return handles;
	}

	public void showSourceFeedback(Request request) {
		if (isLineSegMode() && RequestConstants.REQ_CREATE_BENDPOINT.equals(request.getType())) {
			showMoveLineSegFeedback((org.eclipse.gef.requests.BendpointRequest) request);
		} else {
			super.showSourceFeedback(request);
		}
	}

	public void eraseSourceFeedback(Request request) {
		if (originalPoints != null) {
			originalPoints = null;
			restoreOriginalConstraint();
		}
		super.eraseSourceFeedback(request);
	}

	/** Moves the request's segment across, to the request location. */
	protected void showMoveLineSegFeedback(org.eclipse.gef.requests.BendpointRequest request) {
		if (originalPoints == null) {
			originalPoints = getConnection().getPoints().getCopy();
			saveOriginalConstraint();
		}
		PointList points = originalPoints.getCopy();
		int index = request.getIndex();
		if (index < 0 || index >= points.size() - 1) {
			return;
		}
		Point location = request.getLocation().getCopy();
		getConnection().translateToRelative(location);
		Point first = points.getPoint(index);
		Point second = points.getPoint(index + 1);
		boolean horizontal = Math.abs(first.y - second.y) <= Math.abs(first.x - second.x);
		List constraint = new ArrayList();
		for (int i = 1; i < points.size() - 1; i++) {
			Point p = points.getPoint(i);
			if (i == index || i == index + 1) {
				p = horizontal ? new Point(p.x, location.y) : new Point(location.x, p.y);
			}
			constraint.add(new AbsoluteBendpoint(p));
		}
		if (index == 0) {
			constraint.add(0, new AbsoluteBendpoint(horizontal ? new Point(first.x, location.y) : new Point(location.x, first.y)));
		}
		if (index + 1 == points.size() - 1) {
			constraint.add(new AbsoluteBendpoint(horizontal ? new Point(second.x, location.y) : new Point(location.x, second.y)));
		}
		getConnection().setRoutingConstraint(constraint);
	}

	protected Command getCreateBendpointCommand(org.eclipse.gef.requests.BendpointRequest request) {
		return getBendpointsChangedCommand(request);
	}

	protected Command getMoveBendpointCommand(org.eclipse.gef.requests.BendpointRequest request) {
		return getBendpointsChangedCommand(request);
	}

	protected Command getDeleteBendpointCommand(org.eclipse.gef.requests.BendpointRequest request) {
		return getBendpointsChangedCommand(request);
	}

	private Command getBendpointsChangedCommand(org.eclipse.gef.requests.BendpointRequest request) {
		Connection connection = getConnection();
		if (connection.getConnectionRouter() != null) {
			connection.getConnectionRouter().route(connection);
		}
		return getBendpointsChangedCommand(connection, (Edge) getHost().getModel());
	}

	/** The command storing the connection's current points in the edge. */
	protected abstract Command getBendpointsChangedCommand(Connection connection, Edge edge);
}
