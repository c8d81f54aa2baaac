/*
 * Paints a filled circle in the foreground color, then a smaller background-colored circle inside
 * it to leave a ring, then any event marker.
 */
package com.obvelin.bpmn.diagram.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class StartEventFigure extends EventFigure {
	public void paintFigure(Graphics graphics) {
		Rectangle bounds = getBounds().getCopy();
		Color fg = graphics.getForegroundColor();
		Color bg = graphics.getBackgroundColor();
		graphics.setBackgroundColor(fg);
		graphics.fillOval(bounds);
		graphics.setBackgroundColor(bg);
		// Integer division: a width of 80 gives 80/20/2 = 2 pixels of ring, while widths under 40
		// give 0 and no ring.
		int distance = bounds.width / FigureConstants.OuterDividente / 2;
		bounds.shrink(distance, distance);
		graphics.fillOval(bounds);
		paintEventMarker(graphics);
	}
}
