package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Insets;

/**
 * A line border that takes up its width but paints nothing, so the figure it wraps is inset by
 * that width.
 */
public class TransparentLineBorder extends LineBorder {

	public TransparentLineBorder(int width) {
		super(width);
	}

	/**
	 * LineBorder's insets equal its width, so the space is kept while nothing is painted.
	 */
	public void paint(IFigure figure, Graphics graphics, Insets insets) {
		// transparent: only the insets count
	}
}
