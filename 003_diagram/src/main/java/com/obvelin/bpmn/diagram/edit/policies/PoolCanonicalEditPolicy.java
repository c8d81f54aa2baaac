/*
 * Keeps a Pool-like view in step with its model. The semantic children are those children of the
 * host's element that the visual ID registry maps to the lane node. Views stay unless they are
 * non-shortcut and bound to an element.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.diagram.edit.parts.LaneEditPart;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class PoolCanonicalEditPolicy extends CanonicalEditPolicy {

	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		EObject modelObject = ((View) getHost().getModel()).getElement();
		View viewObject = (View) getHost().getModel();
		// The host's element is cast to BPMNObject, so a host bound to any other type throws
		// ClassCastException.
		for (Iterator values = ((BPMNObject) modelObject).getChildren()
				.iterator(); values.hasNext();) {
			EObject nextValue = (EObject) values.next();
			int nodeVID = BpmnVisualIDRegistry
					.getNodeVisualID(viewObject, nextValue);
			// A child is kept only when its visual ID for this view equals LaneEditPart.VISUAL_ID.
			// Every other kind of child is skipped.
			if (LaneEditPart.VISUAL_ID == nodeVID) {
				result.add(nextValue);
			}
		}
		return result;
	}
	
	/**
	 * Shortcut views and views with no set, non-null element are never deleted during
	 * synchronization.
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
