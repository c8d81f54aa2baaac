/*
 * Keeps a gateway's child views in step with the model while declaring no semantic children and
 * giving no factory hint.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class GatewayCanonicalEditPolicy extends CanonicalEditPolicy {
	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		return result;
	}

	protected boolean shouldDeleteView(View view) {
		if (view.getEAnnotation("Shortcut") != null) {
			//shortcut views are never deleted.
			return false;
		}
		// Apart from shortcuts, a view may be deleted only when its element is set and non-null;
		// all other views stay.
		if (view.isSetElement() && view.getElement() != null) {
			return true;
		}
		return false;
	}

	protected String getDefaultFactoryHint() {
		return null;
	}
}
