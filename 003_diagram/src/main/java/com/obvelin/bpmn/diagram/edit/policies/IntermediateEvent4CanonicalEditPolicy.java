/*
 * Canonical policy for this event node that reports no semantic children and decides which
 * existing child views may be removed.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class IntermediateEvent4CanonicalEditPolicy extends CanonicalEditPolicy {

	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		return result;
	}

	/**
	 * Shortcut views are always kept; otherwise only views with a set, non-null element may be
	 * deleted.
	 */
	protected boolean shouldDeleteView(View view) {
		if (view.getEAnnotation("Shortcut") != null) { //$NON-NLS-1$
			return false;
		}
		if (view.isSetElement() && view.getElement() != null) {
			return true;
		}
		return false;
	}

	protected String getDefaultFactoryHint() {
		return null;
	}
}
