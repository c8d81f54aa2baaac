/*
 * Draws three vertical bars across the marker bounds shrunk by a sixth per side.
 */
package com.obvelin.bpmn.diagram.figures.markers;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Multi-instance loop: three parallel vertical bars.
 */
public class MultipleInstanceMarker extends Marker {

	protected void outlineShape(Graphics g) {
		Rectangle r = getBounds().getCopy();
		r.shrink(r.width / 6, r.height / 6);
		for (int i = 0; i < 3; i++) {
			// i·width/2 puts the bars at the left edge, centre and right edge: width 24 gives
			// offsets 0, 12 and 24.
			int x = r.x + r.width * i / 2;
			g.drawLine(x, r.y, x, r.bottom());
		}
	}
}
