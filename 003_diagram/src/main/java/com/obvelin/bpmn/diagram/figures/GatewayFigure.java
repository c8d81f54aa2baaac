package com.obvelin.bpmn.diagram.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Gateway diamond: filled in the background color and outlined in the foreground color. Subclasses
 * paint their marker over it.
 */
public class GatewayFigure extends Figure {

	public void paintFigure(Graphics graphics) {
		Rectangle bounds = getBounds().getCopy();
		// The outline is drawn inside the bounds, so the right and bottom corners are pulled in by
		// the line width.
		bounds.width -= 1;
		bounds.height -= 1;
		// The corners are the edge midpoints: a 41 x 41 figure becomes 40 x 40, so top is at x +
		// 20 and right at x + 40.
		PointList diamond = new PointList(4);
		diamond.addPoint(bounds.x + bounds.width / 2, bounds.y);
		diamond.addPoint(bounds.right(), bounds.y + bounds.height / 2);
		diamond.addPoint(bounds.x + bounds.width / 2, bounds.bottom());
		diamond.addPoint(bounds.x, bounds.y + bounds.height / 2);
		// Filled before outlined so the fill does not cover the outline.
		graphics.fillPolygon(diamond);
		graphics.drawPolygon(diamond);
	}
}
