/*
 * Draws the ad-hoc marker as a polyline sampled once per pixel column across the narrowed marker
 * bounds.
 */
package com.obvelin.bpmn.diagram.figures.markers;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Ad-hoc: a tilde drawn as one period of a sine wave.
 */
public class AdHocMarker extends Marker {

	protected void outlineShape(Graphics g) {
		Rectangle r = getBounds().getCopy();
		r.shrink(r.width / 8, 0);
		int amplitude = Math.max(1, r.height / 6);
		int centre = r.y + r.height / 2;
		PointList wave = new PointList();
		for (int x = 0; x <= r.width; x++) {
			// Samples from 0 to width cover one full period; Math.max avoids dividing by a zero
			// width.
			double angle = 2 * Math.PI * x / Math.max(1, r.width);
			// The sine is subtracted because screen y grows downward, so the wave rises first.
			wave.addPoint(r.x + x, centre - (int) Math.round(amplitude * Math.sin(angle)));
		}
		g.drawPolyline(wave);
	}
}
