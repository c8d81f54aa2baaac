package com.obvelin.bpmn;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Loop</b></em>'. Abstract: the factory creates no
 * instance of it.
 */
public interface Loop extends EObject {

	/**
	 * Returns the value of the '<em><b>Loop Counter</b></em>' attribute.
	 */
	int getLoopCounter();

	/**
	 * Sets the value of the '{@link #getLoopCounter() <em>Loop Counter</em>}' attribute.
	 */
	void setLoopCounter(int value);

} // Loop
