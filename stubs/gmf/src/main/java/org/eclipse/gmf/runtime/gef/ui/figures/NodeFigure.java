/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.gef.ui.figures;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.handles.HandleBounds;

/**
 * The figure of a node: connections attach to its outline (by default a chopbox anchor).
 */
public class NodeFigure extends Figure implements HandleBounds {

	private ConnectionAnchor anchor;

	public Rectangle getHandleBounds() {
		return getBounds();
	}

	/** The anchor of a connection leaving at <code>p</code> (absolute; null when not known). */
	public ConnectionAnchor getSourceConnectionAnchorAt(Point p) {
		// This stub ignores p and always gives the default anchor; GMF gives a slidable anchor at
		// p when p is known.
		return getDefaultAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchorAt(Point p) {
		return getDefaultAnchor();
	}

	protected ConnectionAnchor getDefaultAnchor() {
		if (anchor == null) {
			anchor = createDefaultAnchor();
		}
		return anchor;
	}

	protected ConnectionAnchor createDefaultAnchor() {
		return new ChopboxAnchor(this);
	}
}
