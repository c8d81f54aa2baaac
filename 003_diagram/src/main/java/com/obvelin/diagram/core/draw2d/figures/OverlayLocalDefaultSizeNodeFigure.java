package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;

/**
 * Node plate of lanes and pools: a default-size node whose children (the shape and the contents
 * laid over it) are placed relative to the plate.
 */
public class OverlayLocalDefaultSizeNodeFigure extends DefaultSizeNodeFigure {

	public OverlayLocalDefaultSizeNodeFigure(int width, int height) {
		super(new Dimension(width, height));
	}

	/**
	 * The shape and overlaid contents keep bounds relative to the plate's top-left corner.
	 */
	protected boolean useLocalCoordinates() {
		return true;
	}
}
