package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Swimlane</b></em>'. Abstract: the factory creates no
 * instance of it.
 */
public interface Swimlane extends ProcessObject {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Participant</b></em>' reference.
	 */
	Participant getParticipant();

	/**
	 * Sets the value of the '{@link #getParticipant() <em>Participant</em>}' reference.
	 */
	void setParticipant(Participant value);

} // Swimlane
