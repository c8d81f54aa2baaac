package com.obvelin.diagram.core.gmf.util;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Diagram-wide settings and placement advice.
 */
public class DiagramHelper {

	/** Room kept free between an advised place and the nodes around it. */
	public static final int PLACE_MARGIN = 10;

	public DiagramHelper() {
	}

	/**
	 * Whether the diagram of the view lays pools out horizontally; diagrams that do not say so
	 * are horizontal.
	 */
	public static boolean isHorizontalDiagram(View view) {
		// A null view, or a diagram of another type, reads as horizontal.
		Diagram diagram = view == null ? null : view.getDiagram();
		if (diagram instanceof com.obvelin.diagram.Diagram) {
			return ((com.obvelin.diagram.Diagram) diagram).isHorizontal();
		}
		return true;
	}

	/**
	 * A free place for a node of the given size in the host's content pane, starting at location
	 * (relative to the layout) and moving right past every child it would overlap. Without a size
	 * the location is returned as it is.
	 */
	public static Point advicePlace(Point location, Dimension size,
			GraphicalEditPart host) {
		if (size == null) {
			// The same Point object is returned, not a copy.
			return location;
		}
		IFigure pane = host.getContentPane();
		Rectangle candidate = new Rectangle(location, size);
		boolean moved = true;
		// Passes repeat until one moves nothing, because a shift can land on a child checked
		// earlier in the pass; the guard caps the passes at 1000.
		for (int guard = 0; moved && guard < 1000; guard++) {
			moved = false;
			for (Object object : pane.getChildren()) {
				IFigure child = (IFigure) object;
				if (!child.isVisible()) {
					continue;
				}
				Rectangle bounds = child.getBounds().getExpanded(PLACE_MARGIN,
						PLACE_MARGIN);
				if (bounds.intersects(candidate)) {
					// Jumping past the margin-expanded bounds keeps PLACE_MARGIN free: a child at
					// x 100 with width 50 sends the candidate to x 160.
					candidate.x = bounds.right();
					moved = true;
				}
			}
		}
		return candidate.getLocation();
	}
}
