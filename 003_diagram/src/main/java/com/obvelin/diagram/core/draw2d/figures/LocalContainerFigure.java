package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.Figure;

/**
 * A plain container whose children are placed relative to its client area, used as the content
 * pane of lanes, pools and embedded sub-processes.
 */
public class LocalContainerFigure extends Figure {

	public LocalContainerFigure() {
		setOpaque(false);
	}

	/**
	 * Children's bounds are relative to this container, so moving it moves them without changing
	 * their bounds.
	 */
	protected boolean useLocalCoordinates() {
		return true;
	}
}
