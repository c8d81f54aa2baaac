package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Output Set</b></em>'.
 */
public interface OutputSet extends EObject {

	/**
	 * Returns the value of the '<em><b>Outputs</b></em>' containment reference list.
	 */
	EList getOutputs();

} // OutputSet
