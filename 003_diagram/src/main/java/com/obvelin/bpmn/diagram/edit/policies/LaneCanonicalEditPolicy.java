package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public class LaneCanonicalEditPolicy extends CanonicalEditPolicy {

	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		EObject modelObject = ((View) getHost().getModel()).getElement();
		View viewObject = (View) getHost().getModel();
		for (Iterator it = ((BPMNObject) modelObject).getChildren().iterator(); it
				.hasNext();) {
			EObject childElement = (EObject) it.next();
			int visualID = BpmnVisualIDRegistry.getNodeVisualID(viewObject,
					childElement);
			
			// node visual IDs 2002 to 2045 (except 2026) are kept as children
			switch (visualID) {
			case 2002:
				result.add(childElement);
				break;
			case 2003:
				result.add(childElement);
				break;
			case 2004:
				result.add(childElement);
				break;
			case 2005:
				result.add(childElement);
				break;
			case 2006:
				result.add(childElement);
				break;
			case 2007:
				result.add(childElement);
				break;
			case 2008:
				result.add(childElement);
				break;
			case 2009:
				result.add(childElement);
				break;
			case 2010:
				result.add(childElement);
				break;
			case 2011:
				result.add(childElement);
				break;
			case 2012:
				result.add(childElement);
				break;
			case 2013:
				result.add(childElement);
				break;
			case 2014:
				result.add(childElement);
				break;
			case 2015:
				result.add(childElement);
				break;
			case 2016:
				result.add(childElement);
				break;
			case 2017:
				result.add(childElement);
				break;
			case 2018:
				result.add(childElement);
				break;
			case 2019:
				result.add(childElement);
				break;
			case 2020:
				result.add(childElement);
				break;
			case 2021:
				result.add(childElement);
				break;
			case 2022:
				result.add(childElement);
				break;
			case 2023:
				result.add(childElement);
				break;
			case 2024:
				result.add(childElement);
				break;
			case 2025:
				result.add(childElement);
				break;
			case 2027:
				result.add(childElement);
				break;
			case 2028:
				result.add(childElement);
				break;
			case 2029:
				result.add(childElement);
				break;
			case 2030:
				result.add(childElement);
				break;
			case 2031:
				result.add(childElement);
				break;
			case 2032:
				result.add(childElement);
				break;
			case 2033:
				result.add(childElement);
				break;
			case 2034:
				result.add(childElement);
				break;
			case 2035:
				result.add(childElement);
				break;
			case 2036:
				result.add(childElement);
				break;
			case 2037:
				result.add(childElement);
				break;
			case 2038:
				result.add(childElement);
				break;
			case 2039:
				result.add(childElement);
				break;
			case 2040:
				result.add(childElement);
				break;
			case 2041:
				result.add(childElement);
				break;
			case 2042:
				result.add(childElement);
				break;
			case 2043:
				result.add(childElement);
				break;
			case 2044:
				result.add(childElement);
				break;
			case 2045:
				result.add(childElement);
				break;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	protected boolean shouldDeleteView(View view) {
		EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
		if (annotation != null) {
			return false;
		}
		if (view.isSetElement() && view.getElement() != null) {
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	protected String getDefaultFactoryHint() {
		return null;
	}
}
