package com.obvelin.diagram.core.gmf.edit.parts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;

/**
 * An edit part that hosts attached nodes on its border; they go into the border item container
 * of its bordered node figure.
 */
public interface IBorderNodeEditPart extends IGraphicalEditPart {

	/** The row of markers along the bottom of the node. */
	IFigure getMarkerPane();
}
