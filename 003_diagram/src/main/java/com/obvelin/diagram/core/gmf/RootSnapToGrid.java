package com.obvelin.diagram.core.gmf;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.SnapToGrid;

/**
 * Snap to grid for nested containers (lanes, sub-processes): positions snap to the grid of the
 * whole diagram (its origin and spacing), not to a grid starting at the container's corner.
 */
public class RootSnapToGrid extends SnapToGrid {

	public RootSnapToGrid(GraphicalEditPart container) {
		// The grid comes from the diagram's top part, so inside nested containers positions snap
		// to the diagram-wide origin and spacing.
		super(getDiagramPart(container));
	}

	/**
	 * The top edit part of the diagram holding part (the viewer's contents), or part itself when
	 * it is not in a viewer yet.
	 */
	static GraphicalEditPart getDiagramPart(GraphicalEditPart part) {
		// A part not yet added to a viewer has no viewer, so it falls back to its own grid.
		EditPart contents = part.getViewer() != null ? part.getViewer().getContents() : null;
		return contents instanceof GraphicalEditPart ? (GraphicalEditPart) contents : part;
	}
}
