package com.obvelin.bpmn.diagram.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * Intermediate event: two thin concentric rings.
 */
public class IntermediateEventFigure extends EventFigure {
	public void paintFigure(Graphics graphics) {
		Rectangle bounds = getBounds().getCopy();
		Color fg = graphics.getForegroundColor();
		Color bg = graphics.getBackgroundColor();
		// Each ring is as thin as the start event's ring, but at least one pixel.
		int line = Math.max(1, bounds.width / FigureConstants.OuterDividente / 2);
		int gap = Math.max(1, bounds.width / FigureConstants.OuterDividente);
		// The fills alternate foreground and background. Each shrink takes the amount off every
		// side.
		graphics.setBackgroundColor(fg);
		graphics.fillOval(bounds);
		graphics.setBackgroundColor(bg);
		bounds.shrink(line, line);
		graphics.fillOval(bounds);
		// The gap is about twice the ring width, and at least one pixel, so the rings stay apart.
		bounds.shrink(gap, gap);
		graphics.setBackgroundColor(fg);
		graphics.fillOval(bounds);
		graphics.setBackgroundColor(bg);
		bounds.shrink(line, line);
		graphics.fillOval(bounds);
		paintEventMarker(graphics);
	}
}
