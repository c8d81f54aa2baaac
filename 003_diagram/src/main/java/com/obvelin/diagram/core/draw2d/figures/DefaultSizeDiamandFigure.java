package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;

/**
 * Node plate of gateways: a default-size node whose connections end on the diamond inscribed in
 * its bounds.
 */
public class DefaultSizeDiamandFigure extends DefaultSizeNodeFigure {

	/**
	 * Anchors on the diamond whose corners are the midpoints of the owner's sides.
	 */
	static class DiamondAnchor extends ChopboxAnchor {

		DiamondAnchor(IFigure owner) {
			super(owner);
		}

		public Point getLocation(Point reference) {
			// The owner's box in absolute coordinates, like the reference point.
			Rectangle r = getBox().getCopy();
			getOwner().translateToAbsolute(r);
			return getDiamondPoint(r, reference);
		}
	}

	/**
	 * The point where the line from the centre of bounds towards reference crosses the diamond
	 * inscribed in bounds.
	 */
	public static Point getDiamondPoint(Rectangle bounds, Point reference) {
		double cx = bounds.x + bounds.width / 2.0;
		double cy = bounds.y + bounds.height / 2.0;
		double dx = reference.x - cx;
		double dy = reference.y - cy;
		double a = bounds.width / 2.0;
		double b = bounds.height / 2.0;
		// The diamond is |dx|/a + |dy|/b = 1, and dividing the offset by norm scales it onto that
		// edge. A zero half-size drops its term, so no division by zero. Bounds (0,0,40,20) and
		// reference (60,30) give norm 4 and the point (30,15).
		double norm = (a == 0 ? 0 : Math.abs(dx) / a) + (b == 0 ? 0 : Math.abs(dy) / b);
		// A reference at the centre has no direction, so the centre is returned.
		if (norm == 0) {
			return new Point((int) Math.round(cx), (int) Math.round(cy));
		}
		return new Point((int) Math.round(cx + dx / norm), (int) Math.round(cy + dy / norm));
	}

	public DefaultSizeDiamandFigure(Dimension defaultSize) {
		super(defaultSize);
	}

	/**
	 * Every connection gets its own diamond anchor, wherever it was dropped.
	 */
	public ConnectionAnchor getSourceConnectionAnchorAt(Point p) {
		return new DiamondAnchor(this);
	}

	public ConnectionAnchor getTargetConnectionAnchorAt(Point p) {
		return new DiamondAnchor(this);
	}
}
