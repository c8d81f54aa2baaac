/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.internal.routers;

import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;

/**
 * Routes through the bendpoints in horizontal and vertical segments: an elbow is put between two
 * points that are not in line. While the connection is routed automatically (closest distance or
 * avoid obstructions) the bendpoints are left aside.
 */
public class RectilinearRouter extends BendpointConnectionRouter implements OrthogonalRouter {

	public Object getConstraint(Connection connection) {
		if (connection instanceof PolylineConnectionEx
				&& (((PolylineConnectionEx) connection).isClosestDistanceRouting() || ((PolylineConnectionEx) connection)
						.isAvoidObstacleRouting())) {
			return null;
		}
		return super.getConstraint(connection);
	}

	public void route(Connection connection) {
		super.route(connection);
		PointList points = connection.getPoints();
		PointList result = new PointList();
		result.addPoint(points.getFirstPoint());
		for (int i = 1; i < points.size(); i++) {
			Point last = result.getLastPoint();
			Point next = points.getPoint(i);
			if (last.x != next.x && last.y != next.y) {
				result.addPoint(next.x, last.y);
			}
			result.addPoint(next);
		}
		connection.setPoints(result);
	}
}
