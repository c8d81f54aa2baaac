/*
 * Keeps this node's child views in step with its semantic children, which here are always none,
 * and spares shortcut views from removal.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class EndEvent8CanonicalEditPolicy extends CanonicalEditPolicy {

	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		return result;
	}

	/**
	* Set the default implementation to view deletion instead of element deletion
	*/
	protected boolean shouldDeleteView(View view) {
		if (view.getEAnnotation("Shortcut") != null) { //$NON-NLS-1$
			return false;
		}
		// Only a view with a set, non-null element may be deleted; any other view is kept.
		if (view.isSetElement() && view.getElement() != null) {			
			return true;
		}
		return false;
	}

	protected String getDefaultFactoryHint() {
		return null;
	}

}
