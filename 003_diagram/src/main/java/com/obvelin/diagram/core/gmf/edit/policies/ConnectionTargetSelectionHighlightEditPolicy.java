/*
 * Widens a connection's polyline by two pixels and turns it blue while a creation request that the
 * host can execute is over it, then restores the saved width and colour. The request last passed
 * to showTargetFeedback is kept until the highlight is hidden.
 */
package com.obvelin.diagram.core.gmf.edit.policies;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Polyline;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.graphics.Color;

/**
 * Highlights a connection, drawn thicker and in another colour, while a node that can be put on
 * it is dragged over it.
 */
public class ConnectionTargetSelectionHighlightEditPolicy extends HighlightEditPolicy {

	private Request current;

	/**
	 * A value of -1 means no highlight is applied; showHighlight checks it so the widened width is
	 * never saved as the original.
	 */
	private int oldWidth = -1;

	private Color oldColor;

	protected boolean understandRequest(Request request) {
		if (!RequestConstants.REQ_CREATE.equals(request.getType())) {
			return false;
		}
		// The host's own command is asked, so only a drop that would succeed is highlighted.
		Command command = getHost().getCommand(request);
		return command != null && command.canExecute();
	}

	public void showTargetFeedback(Request request) {
		current = request;
		super.showTargetFeedback(request);
	}

	protected void showHighlight() {
		IFigure figure = getHostFigure();
		if (!(figure instanceof Polyline) || oldWidth != -1) {
			return;
		}
		Polyline line = (Polyline) figure;
		oldWidth = line.getLineWidth();
		// The colour set on the figure itself is saved, not an inherited one, so restoring it does
		// not fix an inherited colour in place.
		oldColor = line.getLocalForegroundColor();
		line.setLineWidth(oldWidth + 2);
		line.setForegroundColor(ColorConstants.blue);
	}

	protected void hideHighlight() {
		IFigure figure = getHostFigure();
		if (figure instanceof Polyline && oldWidth != -1) {
			Polyline line = (Polyline) figure;
			line.setLineWidth(oldWidth);
			line.setForegroundColor(oldColor);
		}
		// Reset even when the host is not a Polyline, so the next showHighlight starts clean.
		oldWidth = -1;
		current = null;
	}

	/** The request last shown as feedback, or null. */
	protected Request getCurrentRequest() {
		return current;
	}
}
