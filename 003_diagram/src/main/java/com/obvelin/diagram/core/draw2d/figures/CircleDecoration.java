package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.geometry.PointList;

/**
 * A circle decoration: a circle of radius 100 (before scaling) touching the end of the
 * connection.
 */
public class CircleDecoration extends PolygonDecoration {

	private static final PointList CIRCLE = new PointList();

	static {
		// A 24-sided polygon centred at (-100,0): x runs from -200 to 0, so it touches the end at
		// the origin and lies back along the connection.
		int steps = 24;
		for (int i = 0; i < steps; i++) {
			double a = 2 * Math.PI * i / steps;
			CIRCLE.addPoint((int) Math.round(-100 + 100 * Math.cos(a)),
					(int) Math.round(100 * Math.sin(a)));
		}
	}

	public CircleDecoration() {
		setTemplate(CIRCLE);
		setFill(true);
	}
}
