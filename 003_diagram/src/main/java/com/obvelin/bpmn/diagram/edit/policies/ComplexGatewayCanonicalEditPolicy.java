/*
 * Keeps complex gateway views canonical against an empty list of semantic children, so the gateway
 * gets no child views for model elements.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class ComplexGatewayCanonicalEditPolicy extends
		CanonicalEditPolicy {

	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		return result;
	}

	/**
	 * Shortcut views are kept; any other view may be deleted only when it is bound to a non-null
	 * element.
	 */
	protected boolean shouldDeleteView(View view) {
		if (view.getEAnnotation("Shortcut") != null) {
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
