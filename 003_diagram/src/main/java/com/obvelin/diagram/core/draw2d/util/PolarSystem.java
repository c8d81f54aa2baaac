package com.obvelin.diagram.core.draw2d.util;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Polar positions on rectangles. Angles are in radians, measured from the centre of the rectangle,
 * 0 pointing east and growing clockwise on screen (y grows downwards).
 */
public final class PolarSystem {

	private PolarSystem() {
	}

	/**
	 * The angle of point seen from the centre of bounds.
	 */
	public static double getAngle(Rectangle bounds, Point point) {
		Point center = bounds.getCenter();
		// The result is in -π..π. Because y grows downwards, π/2 points south. A point at the very
		// centre gives 0.
		return Math.atan2(point.y - center.y, point.x - center.x);
	}

	/**
	 * The point where the ray from the centre of bounds at angle leaves the rectangle.
	 */
	public static Point getBorderPoint(Rectangle bounds, double angle) {
		double cx = bounds.x + bounds.width / 2.0;
		double cy = bounds.y + bounds.height / 2.0;
		double dx = Math.cos(angle);
		double dy = Math.sin(angle);
		double halfW = bounds.width / 2.0;
		double halfH = bounds.height / 2.0;
		// A near-zero component never limits the ray. Example: angle 0 on a 100x40 box gives tx =
		// 50 and ty = MAX_VALUE, so t = 50 and the point is (cx + 50, cy).
		double tx = Math.abs(dx) < 1e-9 ? Double.MAX_VALUE : halfW / Math.abs(dx);
		double ty = Math.abs(dy) < 1e-9 ? Double.MAX_VALUE : halfH / Math.abs(dy);
		double t = Math.min(tx, ty);
		return new Point((int) Math.round(cx + dx * t), (int) Math.round(cy + dy * t));
	}

	/**
	 * The side of bounds that the ray at angle crosses.
	 */
	public static LocationSide getSide(Rectangle bounds, double angle) {
		double dx = Math.cos(angle);
		double dy = Math.sin(angle);
		// compare the ray direction against the diagonals of the rectangle
		if (Math.abs(dx) * bounds.height >= Math.abs(dy) * bounds.width) {
			// Exactly on a diagonal, east or west wins over north or south. A zero component
			// counts as positive.
			return dx >= 0 ? LocationSide.EAST : LocationSide.WEST;
		}
		return dy >= 0 ? LocationSide.SOUTH : LocationSide.NORTH;
	}
}
