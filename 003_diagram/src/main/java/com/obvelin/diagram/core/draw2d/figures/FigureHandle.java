package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.Locator;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.handles.AbstractHandle;

/**
 * A selection handle that hosts other figures (e.g. a row of buttons) placed by its locator next
 * to the owner. It starts no drag: pressing on it reaches the hosted figures.
 */
public class FigureHandle extends AbstractHandle {

	public FigureHandle(GraphicalEditPart owner, Locator locator) {
		super(owner, locator);
		// Not opaque, so only the hosted figures paint and the diagram shows between them.
		setOpaque(false);
	}

	/**
	 * No tracker: pressing on the handle starts no drag of its own.
	 */
	protected DragTracker createDragTracker() {
		return null;
	}
}
