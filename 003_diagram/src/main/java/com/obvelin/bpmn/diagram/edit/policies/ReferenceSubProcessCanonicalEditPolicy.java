/*
 * Keeps a reference subprocess's child views in step with an always empty list of semantic
 * children.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class ReferenceSubProcessCanonicalEditPolicy extends CanonicalEditPolicy {

    protected List getSemanticChildrenList() {
        List result = new LinkedList();
        return result;
    }

    @Override
    protected boolean shouldDeleteView(View view) {
    	if(view.getEAnnotation("Shortcut") != null){
    		return false;
    	}
        // A view with a set, non-null element is deleted; shortcut views and views without an
        // element stay.
        if (view.isSetElement() && view.getElement() != null) {
            return true;
        }
        return false;
    }

	protected String getDefaultFactoryHint() {
		return null;
	}

}
