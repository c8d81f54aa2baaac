package com.obvelin.bpmn.diagram.figures;

import org.eclipse.draw2d.Graphics;

public class ParallelGatewayFigure extends GatewayFigure {
	/**
	 * The parallel marker is painted after, and so over, the base gateway.
	 */
	public void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		MarkerDrawer.drawParallelMarker(graphics, getBounds().getCopy());
	}
}
