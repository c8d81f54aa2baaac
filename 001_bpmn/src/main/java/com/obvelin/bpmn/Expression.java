package com.obvelin.bpmn;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Expression</b></em>'.
 */
public interface Expression extends EObject {

	/**
	 * Returns the value of the '<em><b>Expression</b></em>' attribute.
	 */
	String getExpression();

	/**
	 * Sets the value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 */
	void setExpression(String value);

} // Expression
