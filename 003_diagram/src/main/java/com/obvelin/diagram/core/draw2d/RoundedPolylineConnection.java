package com.obvelin.diagram.core.draw2d;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;

/**
 * A connection whose bends are drawn as curves of the given radius.
 */
public class RoundedPolylineConnection extends PolylineConnectionEx {

	/**
	 * Each bend becomes CURVE_STEPS segments: from, five inner points, to.
	 */
	private static final int CURVE_STEPS = 6;

	private final int radius;

	public RoundedPolylineConnection(int radius) {
		this.radius = radius;
	}

	public int getRadius() {
		return radius;
	}

	/**
	 * The points of the line with every inner bend replaced by a curve.
	 */
	public PointList getRoundedPoints() {
		PointList points = getPoints();
		int n = points.size();
		// With no inner bend or no radius, the connection's own point list is returned, not a
		// copy.
		if (n < 3 || radius <= 0) {
			return points;
		}
		PointList result = new PointList();
		result.addPoint(points.getFirstPoint());
		// The end points are kept. Each inner point p is replaced by a quadratic Bezier curve from
		// 'from' to 'to' with p as the control point.
		for (int i = 1; i < n - 1; i++) {
			Point a = points.getPoint(i - 1);
			Point p = points.getPoint(i);
			Point b = points.getPoint(i + 1);
			Point from = toward(p, a);
			Point to = toward(p, b);
			result.addPoint(from);
			for (int s = 1; s < CURVE_STEPS; s++) {
				// t runs from 1/6 to 5/6. At t = 0.5 the point is 0.25 from + 0.5 p + 0.25 to.
				double t = (double) s / CURVE_STEPS;
				double u = 1 - t;
				result.addPoint(new Point((int) Math.round(u * u * from.x + 2 * u * t * p.x + t * t * to.x),
						(int) Math.round(u * u * from.y + 2 * u * t * p.y + t * t * to.y)));
			}
			result.addPoint(to);
		}
		result.addPoint(points.getLastPoint());
		return result;
	}

	/**
	 * The point at most radius (and at most half the segment) away from p towards q.
	 */
	private Point toward(Point p, Point q) {
		double length = p.getDistance(q);
		// Coincident points give p itself, so the curve collapses onto the bend.
		if (length == 0) {
			return p.getCopy();
		}
		// The cap at half the segment keeps the curves of neighbouring bends from overlapping:
		// radius 10 on a segment 12 long gives d = 6.
		double d = Math.min(radius, length / 2);
		return new Point((int) Math.round(p.x + (q.x - p.x) * d / length),
				(int) Math.round(p.y + (q.y - p.y) * d / length));
	}

	protected void outlineShape(Graphics g) {
		// Same condition as in getRoundedPoints, so the plain polyline is drawn exactly when there
		// is nothing to round.
		if (getPoints().size() < 3 || radius <= 0) {
			super.outlineShape(g);
			return;
		}
		g.drawPolyline(getRoundedPoints());
	}
}
