/*
 * Gateway figure that paints the base gateway shape first, then the event-based XOR marker over
 * it.
 */
package com.obvelin.bpmn.diagram.figures;

import org.eclipse.draw2d.Graphics;

public class EventBasedXORGatewayFigure extends GatewayFigure {
	public void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		MarkerDrawer.drawEventBasedXORMarker(graphics, getBounds().getCopy());
	}
}
