/*
 * Snap feedback that is dropped for any change-bounds request involving a pool. If one of the
 * request's edit parts is a PoolEditPart, showTargetFeedback returns without showing snap guides;
 * every other request gets the inherited feedback.
 */
package com.obvelin.bpmn.diagram.unit.polices;

import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.SnapFeedbackPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;

public class UnitSnapFeedbackPolicy extends SnapFeedbackPolicy {

	@Override
	@SuppressWarnings("unchecked")
	public void showTargetFeedback(Request req) {
		if (req instanceof ChangeBoundsRequest) {
			ChangeBoundsRequest cbreq = (ChangeBoundsRequest) req;
			List editParts = cbreq.getEditParts();
			Iterator it = editParts.iterator();
			while (it.hasNext()) {
				Object obj = it.next();
				if (obj instanceof PoolEditPart) {
					return;
				}
			}
		} 
		super.showTargetFeedback(req);
	}

}
