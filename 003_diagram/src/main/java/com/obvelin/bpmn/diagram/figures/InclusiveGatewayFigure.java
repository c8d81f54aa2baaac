package com.obvelin.bpmn.diagram.figures;

import org.eclipse.draw2d.Graphics;

public class InclusiveGatewayFigure extends GatewayFigure {
	/**
	 * The inclusive marker is painted over the base gateway.
	 */
	public void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		MarkerDrawer.drawInclusiveMarker(graphics, getBounds().getCopy());
	}
}
