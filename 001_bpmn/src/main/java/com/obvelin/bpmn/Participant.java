package com.obvelin.bpmn;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Participant</b></em>'. Abstract: the factory creates
 * no instance of it.
 */
public interface Participant extends EObject {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

} // Participant
