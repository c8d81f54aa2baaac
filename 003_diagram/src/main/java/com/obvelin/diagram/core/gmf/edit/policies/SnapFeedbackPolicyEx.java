package com.obvelin.diagram.core.gmf.edit.policies;

import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.SnapFeedbackPolicy;

/**
 * Snap feedback of nested containers (lanes, sub-processes): the guides are drawn across the
 * container only while a snapping request is targeted at it, and removed as soon as another
 * request comes.
 */
public class SnapFeedbackPolicyEx extends SnapFeedbackPolicy {

	public void showTargetFeedback(Request request) {
		// Snapping puts its guide data in the request's extended data. Without any, guides left
		// from an earlier request are erased instead of being drawn.
		if (request.getExtendedData() == null || request.getExtendedData().isEmpty()) {
			eraseTargetFeedback(request);
			return;
		}
		super.showTargetFeedback(request);
	}
}
