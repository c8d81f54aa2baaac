package com.obvelin.bpmn;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Property</b></em>'.
 */
public interface Property extends EObject {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Correlation</b></em>' attribute.
	 */
	boolean isCorrelation();

	/**
	 * Sets the value of the '{@link #isCorrelation() <em>Correlation</em>}' attribute.
	 */
	void setCorrelation(boolean value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' reference.
	 */
	EClass getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' reference.
	 */
	void setType(EClass value);

} // Property
