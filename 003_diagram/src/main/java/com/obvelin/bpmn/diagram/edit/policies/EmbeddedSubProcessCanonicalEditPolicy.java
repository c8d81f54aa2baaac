package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class EmbeddedSubProcessCanonicalEditPolicy extends
		CanonicalEditPolicy {

	/**
	 * @generated
	 */
	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		EObject modelObject = ((View) getHost().getModel()).getElement();
		View viewObject = (View) getHost().getModel();
		for (Iterator values = ((BPMNObject) modelObject).getChildren()
				.iterator(); values.hasNext();) {
			final EObject nextValue = (EObject) values.next();
			int nodeVID = BpmnVisualIDRegistry.getNodeVisualID(viewObject,
					nextValue);
			switch (nodeVID) {
			case 2002:
				result.add(nextValue);
				break;
			case 2003:
				result.add(nextValue);
				break;
			case 2004:
				result.add(nextValue);
				break;
			case 2006:
				result.add(nextValue);
				break;
			case 2007:
				result.add(nextValue);
				break;
			case 2008:
				result.add(nextValue);
				break;
			case 2009:
				result.add(nextValue);
				break;
			case 2010:
				result.add(nextValue);
				break;
			case 2011:
				result.add(nextValue);
				break;
			case 2012:
				result.add(nextValue);
				break;
			case 2013:
				result.add(nextValue);
				break;
			case 2014:
				result.add(nextValue);
				break;
			case 2015:
				result.add(nextValue);
				break;
			case 2016:
				result.add(nextValue);
				break;
			case 2017:
				result.add(nextValue);
				break;
			case 2018:
				result.add(nextValue);
				break;
			case 2019:
				result.add(nextValue);
				break;
			case 2020:
				result.add(nextValue);
				break;
			case 2021:
				result.add(nextValue);
				break;
			case 2022:
				result.add(nextValue);
				break;
			case 2023:
				result.add(nextValue);
				break;
			case 2024:
				result.add(nextValue);
				break;
			case 2025:
				result.add(nextValue);
				break;
			case 2027:
				result.add(nextValue);
				break;
			case 2028:
				result.add(nextValue);
				break;
			case 2029:
				result.add(nextValue);
				break;
			case 2030:
				result.add(nextValue);
				break;
			case 2031:
				result.add(nextValue);
				break;
			case 2032:
				result.add(nextValue);
				break;
			case 2033:
				result.add(nextValue);
				break;
			case 2034:
				result.add(nextValue);
				break;
			case 2035:
				result.add(nextValue);
				break;
			case 2036:
				result.add(nextValue);
				break;
			case 2037:
				result.add(nextValue);
				break;
			case 2038:
				result.add(nextValue);
				break;
			case 2039:
				result.add(nextValue);
				break;
			case 2040:
				result.add(nextValue);
				break;
			case 2041:
				result.add(nextValue);
				break;
			case 2042:
				result.add(nextValue);
				break;
			case 2043:
				result.add(nextValue);
				break;
			case 2044:
				result.add(nextValue);
				break;
			case 2045:
				result.add(nextValue);
				break;
			}
		}
		return result;
	}

	/**
	 * @generated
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

	/**
	 * @generated NOT
	 */
	protected String getDefaultFactoryHint() {
		return null;
	}

}
