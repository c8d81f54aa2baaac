/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.internal.routers;

import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;

/**
 * Routes from the source's reference point (its centre) through the bendpoints to the target's in
 * horizontal and vertical segments: an elbow is put between two points that are not in line, off
 * the end shapes. While the connection is routed automatically (closest distance or avoid
 * obstructions) the bendpoints are left aside: shapes side by side (or one above the other) are
 * joined by a step halfway between them. Each end is cut where its segment meets the anchor's
 * outline, so the arrow points along the last segment into the target.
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
		Rectangle source = box(connection.getSourceAnchor(), connection);
		Rectangle target = box(connection.getTargetAnchor(), connection);
		Point from = reference(connection.getSourceAnchor(), connection);
		Point to = reference(connection.getTargetAnchor(), connection);
		PointList way = new PointList();
		for (int i = 1; i < points.size() - 1; i++) {
			way.addPoint(points.getPoint(i));
		}
		if (way.size() == 0 && (source.right() < target.x || target.right() < source.x)) {
			int x = (Math.max(source.x, target.x) + Math.min(source.right(), target.right())) / 2;
			way.addPoint(x, from.y);
			way.addPoint(x, to.y);
		} else if (way.size() == 0 && (source.bottom() < target.y || target.bottom() < source.y)) {
			int y = (Math.max(source.y, target.y) + Math.min(source.bottom(), target.bottom())) / 2;
			way.addPoint(from.x, y);
			way.addPoint(to.x, y);
		}
		way.addPoint(to);
		PointList result = new PointList();
		result.addPoint(from);
		for (int i = 0; i < way.size(); i++) {
			Point last = result.getLastPoint();
			Point next = way.getPoint(i);
			if (last.x != next.x && last.y != next.y) {
				Point elbow = new Point(next.x, last.y);
				result.addPoint(source.contains(elbow) || target.contains(elbow) ? new Point(last.x, next.y) : elbow);
			}
			if (!next.equals(result.getLastPoint())) {
				result.addPoint(next);
			}
		}
		if (result.size() == 1) {
			result.addPoint(to);
		}
		result.setPoint(end(connection.getSourceAnchor(), result.getPoint(1), from, connection), 0);
		result.setPoint(end(connection.getTargetAnchor(), result.getPoint(result.size() - 2), to, connection),
				result.size() - 1);
		connection.setPoints(result);
	}

	/** The bounds of the anchor's owner (or its reference point) in the connection's coordinates. */
	private static Rectangle box(ConnectionAnchor anchor, Connection connection) {
		if (anchor.getOwner() == null) {
			return new Rectangle(reference(anchor, connection), new Dimension());
		}
		Rectangle box = anchor.getOwner().getBounds().getCopy();
		anchor.getOwner().translateToAbsolute(box);
		connection.translateToRelative(box);
		return box;
	}

	private static Point reference(ConnectionAnchor anchor, Connection connection) {
		Point point = anchor.getReferencePoint().getCopy();
		connection.translateToRelative(point);
		return point;
	}

	/** Where the segment from <code>next</code> to the reference point meets the anchor, kept in line. */
	private static Point end(ConnectionAnchor anchor, Point next, Point reference, Connection connection) {
		Point toward = next.getCopy();
		connection.translateToAbsolute(toward);
		Point end = anchor.getLocation(toward).getCopy();
		connection.translateToRelative(end);
		if (next.x == reference.x) {
			end.x = next.x;
		} else if (next.y == reference.y) {
			end.y = next.y;
		}
		return end;
	}
}
