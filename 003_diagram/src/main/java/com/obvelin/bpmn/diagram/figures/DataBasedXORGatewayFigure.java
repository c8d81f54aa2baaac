/*
 * Gateway figure that paints the base gateway, then draws the data-based XOR marker over it.
 */
package com.obvelin.bpmn.diagram.figures;

import org.eclipse.draw2d.Graphics;

public class DataBasedXORGatewayFigure extends GatewayFigure {
	public void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		MarkerDrawer.drawDataBasedXORMarker(graphics, getBounds().getCopy());
	}
}
