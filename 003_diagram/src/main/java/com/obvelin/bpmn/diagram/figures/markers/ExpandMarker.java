/*
 * Draws a box with a horizontal bar; getBox lets subclasses add strokes inside the same box.
 */
package com.obvelin.bpmn.diagram.figures.markers;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * The "-" box of an expanded sub-process.
 */
public class ExpandMarker extends Marker {

	protected Rectangle getBox() {
		Rectangle box = getBounds().getCopy();
		// One pixel off width and height keeps the outline's right and bottom edges inside the
		// bounds.
		box.width -= 1;
		box.height -= 1;
		return box;
	}

	protected void outlineShape(Graphics g) {
		Rectangle box = getBox();
		g.drawRectangle(box);
		int y = box.y + box.height / 2;
		// The bar spans the middle half of the box width.
		g.drawLine(box.x + box.width / 4, y, box.right() - box.width / 4, y);
	}
}
