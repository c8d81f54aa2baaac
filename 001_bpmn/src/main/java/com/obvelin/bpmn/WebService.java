package com.obvelin.bpmn;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Web Service</b></em>'.
 */
public interface WebService extends EObject {

	/**
	 * Returns the value of the '<em><b>Interface</b></em>' attribute.
	 */
	String getInterface();

	/**
	 * Sets the value of the '{@link #getInterface() <em>Interface</em>}' attribute.
	 */
	void setInterface(String value);

	/**
	 * Returns the value of the '<em><b>Operation</b></em>' attribute.
	 */
	String getOperation();

	/**
	 * Sets the value of the '{@link #getOperation() <em>Operation</em>}' attribute.
	 */
	void setOperation(String value);

	/**
	 * Returns the value of the '<em><b>Participant</b></em>' reference.
	 */
	Participant getParticipant();

	/**
	 * Sets the value of the '{@link #getParticipant() <em>Participant</em>}' reference.
	 */
	void setParticipant(Participant value);

} // WebService
