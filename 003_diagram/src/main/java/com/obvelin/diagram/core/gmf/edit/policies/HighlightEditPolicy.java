package com.obvelin.diagram.core.gmf.edit.policies;

import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;

/**
 * Target feedback template: the host is highlighted while a request it understands is over it.
 */
public abstract class HighlightEditPolicy extends GraphicalEditPolicy {

	public HighlightEditPolicy() {
	}

	protected abstract boolean understandRequest(Request request);

	protected abstract void showHighlight();

	protected abstract void hideHighlight();

	public void showTargetFeedback(Request request) {
		if (understandRequest(request)) {
			showHighlight();
		}
	}

	/**
	 * Always hides, even for requests it does not understand, so a highlight shown for an earlier
	 * request never stays.
	 */
	public void eraseTargetFeedback(Request request) {
		hideHighlight();
	}
}
