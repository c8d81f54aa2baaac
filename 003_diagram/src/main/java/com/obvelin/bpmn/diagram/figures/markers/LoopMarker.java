package com.obvelin.bpmn.diagram.figures.markers;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Standard loop: an almost closed circle ending in an arrow head.
 */
public class LoopMarker extends Marker {

	protected void outlineShape(Graphics g) {
		Rectangle r = getBounds().getCopy();
		r.shrink(r.width / 6, r.height / 6);
		// The arc leaves a gap at the bottom left, where the arrow head sits.
		g.drawArc(r, 270, 300);
		// At least 2 pixels. The tip lies at the bottom centre, where the arc starts.
		int head = Math.max(2, r.width / 4);
		PointList arrow = new PointList(3);
		int x = r.x + r.width / 2;
		int y = r.bottom();
		arrow.addPoint(x - head, y - head);
		arrow.addPoint(x, y);
		arrow.addPoint(x - head, y + head / 2);
		g.drawPolyline(arrow);
	}
}
