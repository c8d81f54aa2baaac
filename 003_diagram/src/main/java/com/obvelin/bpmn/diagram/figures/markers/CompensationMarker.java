package com.obvelin.bpmn.diagram.figures.markers;

import com.obvelin.bpmn.diagram.figures.MarkerDrawer;

import org.eclipse.draw2d.Graphics;

/**
 * Compensation: the two left-pointing triangles of the compensation event.
 */
public class CompensationMarker extends Marker {

	protected void outlineShape(Graphics g) {
		// The drawer sets and restores its own line width, derived from this marker's width.
		MarkerDrawer.drawCompensationMarker(g, getBounds().getCopy());
	}
}
