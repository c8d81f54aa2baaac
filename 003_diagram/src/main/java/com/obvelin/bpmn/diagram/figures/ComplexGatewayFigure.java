/*
 * Gateway figure that paints the base gateway, then draws the complex marker within its bounds.
 */
package com.obvelin.bpmn.diagram.figures;

import org.eclipse.draw2d.Graphics;

public class ComplexGatewayFigure extends GatewayFigure {
	public void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		MarkerDrawer.drawComplexMarker(graphics, getBounds().getCopy());
	}
}
