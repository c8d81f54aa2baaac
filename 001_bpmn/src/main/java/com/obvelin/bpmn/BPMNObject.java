package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BPMN Object</b></em>'.
 */
public interface BPMNObject extends EObject {

	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference list.
	 */
	EList getChildren();

} // BPMNObject
