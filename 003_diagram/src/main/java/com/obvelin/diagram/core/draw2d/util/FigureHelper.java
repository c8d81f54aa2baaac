package com.obvelin.diagram.core.draw2d.util;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Figure tree queries.
 */
public final class FigureHelper {

	private FigureHelper() {
	}

	/**
	 * The first figure of the given type found depth-first in the tree rooted at root (root
	 * included), or null.
	 */
	public static IFigure findFigure(IFigure root, Class<?> type) {
		if (root == null) {
			return null;
		}
		// isInstance also matches subclasses. The root is tested before its children, so an outer
		// match wins over a nested one.
		if (type.isInstance(root)) {
			return root;
		}
		for (Object child : root.getChildren()) {
			IFigure found = findFigure((IFigure) child, type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * The smallest size that keeps every node placed inside the figure visible: the nodes are the
	 * children of XY-laid-out containers anywhere in the figure tree, measured from the figure's top
	 * left corner, plus the figure's right and bottom insets. It is never below the figure's own
	 * minimum size.
	 */
	public static Dimension getMinimumSize(IFigure figure) {
		Rectangle bounds = figure.getBounds();
		// Starting at the figure's own top-left corner means a figure without placed nodes gets
		// only its right and bottom insets, or its minimum size if that is larger.
		int[] extent = { bounds.x, bounds.y };
		collectExtent(figure, figure, extent);
		Dimension min = figure.getMinimumSize().getCopy();
		min.width = Math.max(min.width, extent[0] - bounds.x + figure.getInsets().right);
		min.height = Math.max(min.height, extent[1] - bounds.y + figure.getInsets().bottom);
		return min;
	}

	private static void collectExtent(IFigure root, IFigure container, int[] extent) {
		// Children of an XY-laid-out container count as placed nodes and are not searched further.
		// Children of other containers are searched through.
		boolean placed = container.getLayoutManager() instanceof XYLayout;
		for (Object object : container.getChildren()) {
			IFigure child = (IFigure) object;
			if (!child.isVisible()) {
				continue;
			}
			if (placed) {
				Rectangle r = child.getBounds().getCopy();
				IFigure parent = container;
				// Translates through each ancestor up to the root's parent, so the result is in
				// the same coordinates as the root's bounds.
				while (parent != null && parent != root.getParent()) {
					parent.translateToParent(r);
					parent = parent.getParent();
				}
				extent[0] = Math.max(extent[0], r.right());
				extent[1] = Math.max(extent[1], r.bottom());
			} else {
				collectExtent(root, child, extent);
			}
		}
	}
}
