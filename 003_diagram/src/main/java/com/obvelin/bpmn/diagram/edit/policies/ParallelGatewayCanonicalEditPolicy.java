/*
 * Canonical policy that reports no semantic children, so refresh never creates child views for
 * this host. Non-shortcut child views bound to an element may be deleted instead.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class ParallelGatewayCanonicalEditPolicy extends CanonicalEditPolicy {

	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		return result;
	}
	
	/**
	 * Shortcut views are never removed, and neither are views without a set, non-null element.
	 */
	protected boolean shouldDeleteView(View view) {
		EAnnotation annotation = view.getEAnnotation("Shortcut");
		if (annotation != null) {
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
