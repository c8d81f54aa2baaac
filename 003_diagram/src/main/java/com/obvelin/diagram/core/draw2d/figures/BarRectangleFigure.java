package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * A rectangle whose first child is its header bar (the title of a pool or lane): a line is drawn
 * between the header and the rest, on the side where the header ends.
 */
public class BarRectangleFigure extends RectangleFigure {

	public BarRectangleFigure() {
	}

	protected boolean useLocalCoordinates() {
		return true;
	}

	protected void outlineShape(Graphics graphics) {
		super.outlineShape(graphics);
		// A line is only needed when there is a header and something besides it.
		if (getChildren().size() < 2) {
			return;
		}
		IFigure header = (IFigure) getChildren().get(0);
		Rectangle r = getBounds();
		Rectangle h = header.getBounds().getCopy();
		// Children use local coordinates, so the header's bounds are moved into the frame of
		// getBounds.
		translateToParent(h);
		// A header that ends before the right edge and is at least as tall as it is wide is a
		// title strip on the left, divided by a vertical line. Otherwise a horizontal line goes
		// below it if it ends above the bottom.
		if (h.right() < r.right() - 1 && h.height >= h.width) {
			graphics.drawLine(h.right(), r.y, h.right(), r.bottom() - 1);
		} else if (h.bottom() < r.bottom() - 1) {
			graphics.drawLine(r.x, h.bottom(), r.right() - 1, h.bottom());
		}
	}
}
