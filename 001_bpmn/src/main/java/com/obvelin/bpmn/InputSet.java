package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Input Set</b></em>'.
 */
public interface InputSet extends EObject {

	/**
	 * Returns the value of the '<em><b>Inputs</b></em>' containment reference list.
	 */
	EList getInputs();

} // InputSet
