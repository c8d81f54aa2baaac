/*
 * Keeps canonical sync from creating child views, and limits which existing ones it may remove.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class TextAnnotationCanonicalEditPolicy extends CanonicalEditPolicy {

    /**
     * A fresh empty list each call means no child views are expected.
     */
    protected List getSemanticChildrenList() {
        List result = new LinkedList();
        return result;
    }

    /**
     * Shortcut views and views without a semantic element are kept; a view bound to a non-null
     * element may go.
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
