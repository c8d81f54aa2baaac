package com.obvelin.bpmn.diagram.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * End event: a ring thicker than the start event's, painted like StartEventFigure with a larger
 * inset.
 */
public class EndEventFigure extends EventFigure {
	public void paintFigure(Graphics graphics) {
		Rectangle bounds = getBounds().getCopy();
		Color fg = graphics.getForegroundColor();
		Color bg = graphics.getBackgroundColor();
		// The whole oval is filled in the foreground color; the inner fill in the saved background
		// color then leaves only the ring.
		graphics.setBackgroundColor(fg);
		graphics.fillOval(bounds);
		graphics.setBackgroundColor(bg);
		// A width of 41 gives 41 / 8 / 2 = 2 pixels of ring.
		int distance = bounds.width / FigureConstants.InnerDividente / 2;
		bounds.shrink(distance, distance);
		graphics.fillOval(bounds);
		// Painted after both fills so they cannot cover the marker.
		paintEventMarker(graphics);
	}
}
