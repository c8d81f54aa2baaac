package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Canonical policy of the diagram: keeps one view for each pool of the business process unit.
 * 
 * @generated
 */
public class BusinessProcessUnitCanonicalEditPolicy extends CanonicalEditPolicy {

	/**
	 * @generated
	 */
	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		View viewObject = (View) getHost().getModel();
		EObject modelObject = viewObject.getElement();
		for (Iterator values = ((BusinessProcessUnit) modelObject).getPools().iterator(); values
				.hasNext();) {
			EObject nextValue = (EObject) values.next();
			if (1001 == BpmnVisualIDRegistry.getNodeVisualID(viewObject, nextValue)) {
				result.add(nextValue);
			}
		}
		return result;
	}

	/**
	 * Shortcut views are kept; other views are deleted when their element is set.
	 * 
	 * @generated
	 */
	protected boolean shouldDeleteView(View view) {
		if (view.getEAnnotation("Shortcut") != null) { //$NON-NLS-1$
			return false;
		}
		return view.isSetElement() && view.getElement() != null;
	}

	/**
	 * @generated
	 */
	protected String getDefaultFactoryHint() {
		return null;
	}
}
