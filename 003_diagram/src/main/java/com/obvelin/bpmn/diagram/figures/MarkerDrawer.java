/*
 * Every public draw method calls begin, which saves the graphics state and sets line width and
 * fill color. It then derives a marker rectangle from the figure bounds with inner and further
 * shrinks, draws into it, and ends with popState, which restores the caller's state. drawCross,
 * drawPlus and polygon are shared: the complex marker draws a plus and then a smaller cross, and
 * two markers use the five-corner polygon.
 */
package com.obvelin.bpmn.diagram.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Draws the event and gateway markers in the foreground color, centred in the bounds of the figure
 * they decorate. Sizes follow the divisors of FigureConstants, so markers scale with the figure.
 */
public final class MarkerDrawer {

	/**
	 * Holds only static methods; the private constructor prevents instances.
	 */
	private MarkerDrawer() {
	}

	/**
	 * The bounds shrunk on every side by the given fraction of their width and height.
	 */
	private static Rectangle inner(Rectangle bounds, int dividente) {
		Rectangle r = bounds.getCopy();
		// Each side loses width/dividente and height/dividente: width 40 with divisor 5 loses 8
		// per side and keeps 24.
		r.shrink(bounds.width / dividente, bounds.height / dividente);
		return r;
	}

	private static int lineWidth(Rectangle bounds) {
		// At least one pixel, so narrow figures still get a stroke and the factor in begin never
		// multiplies zero.
		return Math.max(1, bounds.width / FigureConstants.LineDividente);
	}

	private static void begin(Graphics graphics, Rectangle bounds, int lineFactor) {
		// Pairs with the popState ending each draw method; without it the line width and fill
		// color would stay changed.
		graphics.pushState();
		graphics.setLineWidth(lineWidth(bounds) * lineFactor);
		graphics.setBackgroundColor(graphics.getForegroundColor());
	}

	private static void drawCross(Graphics graphics, Rectangle r) {
		graphics.drawLine(r.x, r.y, r.right(), r.bottom());
		graphics.drawLine(r.x, r.bottom(), r.right(), r.y);
	}

	private static void drawPlus(Graphics graphics, Rectangle r) {
		Point c = r.getCenter();
		graphics.drawLine(c.x, r.y, c.x, r.bottom());
		graphics.drawLine(r.x, c.y, r.right(), c.y);
	}

	/**
	 * A regular polygon of the given number of corners, the first corner at the top.
	 */
	private static PointList polygon(Rectangle r, int corners) {
		Point c = r.getCenter();
		// Half the shorter side keeps the polygon inside non-square rectangles.
		int radius = Math.min(r.width, r.height) / 2;
		PointList points = new PointList(corners);
		for (int i = 0; i < corners; i++) {
			// Starting at -π/2 puts the first corner above the centre, since y grows downward;
			// five corners step by 72 degrees.
			double angle = -Math.PI / 2 + 2 * Math.PI * i / corners;
			points.addPoint(c.x + (int) Math.round(radius * Math.cos(angle)),
					c.y + (int) Math.round(radius * Math.sin(angle)));
		}
		return points;
	}

	public static void drawComplexMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 3);
		// One more than the usual divisor trims less from each side, so this plus is larger than
		// the parallel marker's.
		Rectangle r = inner(bounds, FigureConstants.MarkerRectangleDividente + 1);
		drawPlus(graphics, r);
		// Trimming a sixth per side leaves the cross two thirds of the plus: width 30 loses 5 per
		// side and keeps 20.
		r.shrink(r.width / 6, r.height / 6);
		drawCross(graphics, r);
		graphics.popState();
	}

	public static void drawDataBasedXORMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 3);
		Rectangle r = inner(bounds, FigureConstants.MarkerRectangleDividente);
		// A fifth per side leaves the cross three fifths of the marker rectangle.
		r.shrink(r.width / 5, r.height / 5);
		drawCross(graphics, r);
		graphics.popState();
	}

	public static void drawEventBasedXORMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 1);
		Rectangle r = inner(bounds, FigureConstants.MarkerRectangleDividente);
		graphics.drawOval(r);
		// The ring gap is a tenth of the width but never under two pixels; the pentagon sits
		// inside the inner ring.
		int gap = Math.max(2, r.width / 10);
		r.shrink(gap, gap);
		graphics.drawOval(r);
		r.shrink(gap, gap);
		graphics.drawPolygon(polygon(r, 5));
		graphics.popState();
	}

	public static void drawInclusiveMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 3);
		graphics.drawOval(inner(bounds, FigureConstants.MarkerRectangleDividente));
		graphics.popState();
	}

	public static void drawParallelMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 3);
		drawPlus(graphics, inner(bounds, FigureConstants.MarkerRectangleDividente));
		graphics.popState();
	}

	public static void drawMessageMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 1);
		Rectangle r = inner(bounds, FigureConstants.MarkerRectangleDividente);
		// An envelope two thirds as high as it is wide, with the flap meeting in the middle.
		int height = r.width * 2 / 3;
		// Centres the envelope vertically: a 30 by 30 rectangle gives an envelope 20 high, moved
		// down 5.
		r.y += (r.height - height) / 2;
		r.height = height;
		graphics.drawRectangle(r);
		graphics.drawLine(r.x, r.y, r.x + r.width / 2, r.y + r.height / 2);
		graphics.drawLine(r.x + r.width / 2, r.y + r.height / 2, r.right(), r.y);
		graphics.popState();
	}

	public static void drawTimerMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 1);
		Rectangle r = inner(bounds, FigureConstants.MarkerRectangleDividente);
		graphics.drawOval(r);
		Point c = r.getCenter();
		// Hands from the centre: one up to a sixth below the top, one right for a third of the
		// width.
		graphics.drawLine(c.x, c.y, c.x, r.y + r.height / 6);
		graphics.drawLine(c.x, c.y, c.x + r.width / 3, c.y);
		graphics.popState();
	}

	public static void drawCancelMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 4);
		drawCross(graphics, inner(bounds, FigureConstants.MarkerRectangleDividente));
		graphics.popState();
	}

	public static void drawErrorMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 1);
		Rectangle r = inner(bounds, FigureConstants.MarkerRectangleDividente);
		// A lightning bolt from the bottom left to the top right.
		PointList bolt = new PointList(6);
		bolt.addPoint(r.x, r.bottom());
		bolt.addPoint(r.x + r.width / 3, r.y + r.height / 4);
		bolt.addPoint(r.x + r.width * 3 / 5, r.y + r.height * 3 / 5);
		bolt.addPoint(r.right(), r.y);
		bolt.addPoint(r.x + r.width * 2 / 3, r.bottom() - r.height / 4);
		bolt.addPoint(r.x + r.width * 2 / 5, r.y + r.height * 2 / 5);
		graphics.drawPolygon(bolt);
		graphics.popState();
	}

	public static void drawCompensationMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 1);
		Rectangle r = inner(bounds, FigureConstants.MarkerCompensationDividente);
		Point c = r.getCenter();
		// Both triangles span the middle half of the height, from a quarter to three quarters.
		int top = r.y + r.height / 4;
		int bottom = r.bottom() - r.height / 4;
		// Two triangles pointing left, as on a rewind button.
		PointList first = new PointList(3);
		// The first triangle runs from the left edge to a base at the centre, the second from the
		// centre to a base at the right edge.
		first.addPoint(r.x, c.y);
		first.addPoint(c.x, top);
		first.addPoint(c.x, bottom);
		PointList second = new PointList(3);
		second.addPoint(c.x, c.y);
		second.addPoint(r.right(), top);
		second.addPoint(r.right(), bottom);
		graphics.drawPolygon(first);
		graphics.drawPolygon(second);
		graphics.popState();
	}

	public static void drawLinkMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 1);
		Rectangle r = inner(bounds, FigureConstants.MarkerRectangleDividente);
		Point c = r.getCenter();
		// Half-thickness of the shaft, as a fraction of the height.
		int shaft = r.height / FigureConstants.MarkerLinkDividente;
		// An arrow pointing right: a shaft to the middle, then the head.
		PointList arrow = new PointList(7);
		arrow.addPoint(r.x, c.y - shaft);
		arrow.addPoint(c.x, c.y - shaft);
		arrow.addPoint(c.x, r.y + r.height / 5);
		arrow.addPoint(r.right(), c.y);
		arrow.addPoint(c.x, r.bottom() - r.height / 5);
		arrow.addPoint(c.x, c.y + shaft);
		arrow.addPoint(r.x, c.y + shaft);
		graphics.drawPolygon(arrow);
		graphics.popState();
	}

	public static void drawRuleMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 1);
		Rectangle r = inner(bounds, FigureConstants.MarkerRectangleDividente);
		// A sheet with four ruled lines.
		r.shrink(r.width / 6, 0);
		graphics.drawRectangle(r);
		for (int i = 1; i <= 4; i++) {
			// Rules at one to four fifths of the height, inset two pixels: height 25 gives offsets
			// 5, 10, 15 and 20.
			int y = r.y + r.height * i / 5;
			graphics.drawLine(r.x + 2, y, r.right() - 2, y);
		}
		graphics.popState();
	}

	public static void drawTerminateMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 1);
		// Filled disc; fillOval uses the background color that begin set to the foreground.
		graphics.fillOval(inner(bounds, FigureConstants.MarkerRectangleDividente));
		graphics.popState();
	}

	public static void drawMultipleMarker(Graphics graphics, Rectangle bounds) {
		begin(graphics, bounds, 1);
		// Same five-corner polygon as the event-based XOR marker, but filling the whole marker
		// rectangle.
		graphics.drawPolygon(polygon(inner(bounds, FigureConstants.MarkerRectangleDividente), 5));
		graphics.popState();
	}
}
