/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A connection that other connections attach to, at its middle.
 */
public abstract class ConnectionNodeEditPart extends ConnectionEditPart implements INodeEditPart {

	private ConnectionAnchor anchor;

	public ConnectionNodeEditPart(View view) {
		super(view);
	}

	private ConnectionAnchor getAnchor() {
		if (anchor == null) {
			anchor = new AbstractConnectionAnchor(getConnectionFigure()) {
				public Point getLocation(Point reference) {
					Point middle = ((Connection) getOwner()).getPoints().getMidpoint().getCopy();
					getOwner().translateToAbsolute(middle);
					return middle;
				}
			};
		}
		return anchor;
	}

	public ConnectionAnchor getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart connection) {
		return getAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart connection) {
		return getAnchor();
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return getAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return getAnchor();
	}
}
