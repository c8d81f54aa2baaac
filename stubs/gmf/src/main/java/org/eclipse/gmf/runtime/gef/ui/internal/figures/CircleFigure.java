/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.gef.ui.internal.figures;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.EllipseAnchor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;

/**
 * A round node figure: connections attach to its circle.
 */
public class CircleFigure extends DefaultSizeNodeFigure {

	public CircleFigure(Dimension size) {
		super(size);
	}

	public CircleFigure(int width, int height) {
		super(width, height);
	}

	public CircleFigure(int diameter) {
		super(diameter, diameter);
	}

	protected ConnectionAnchor createDefaultAnchor() {
		return new EllipseAnchor(this);
	}
}
