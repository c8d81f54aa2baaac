/*
 * Keeps the event-based exclusive gateway's child views in step with the model, declaring no
 * semantic children and no factory hint.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class EventBasedExclusiveGatewayCanonicalEditPolicy extends
		CanonicalEditPolicy {
	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		return result;
	}

	protected boolean shouldDeleteView(View view) {

		if (view.getEAnnotation("Shortcut") != null) {
			//shortcut views are never deleted.
			return false;
		}
		// Non-shortcut views are deletable only when their model element is set and non-null; any
		// other view is kept.
		if (view.isSetElement() && view.getElement() != null) {
			return true;
		}
		return false;
	}

	protected String getDefaultFactoryHint() {
		return null;
	}
}
