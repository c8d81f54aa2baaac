package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Message</b></em>'.
 */
public interface Message extends EventDetail {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 */
	EList getProperties();

	/**
	 * Returns the value of the '<em><b>From</b></em>' reference.
	 */
	Participant getFrom();

	/**
	 * Sets the value of the '{@link #getFrom() <em>From</em>}' reference.
	 */
	void setFrom(Participant value);

	/**
	 * Returns the value of the '<em><b>To</b></em>' reference.
	 */
	Participant getTo();

	/**
	 * Sets the value of the '{@link #getTo() <em>To</em>}' reference.
	 */
	void setTo(Participant value);

	/**
	 * Returns the value of the '<em><b>Inplementation</b></em>' attribute.
	 */
	String getInplementation();

	/**
	 * Sets the value of the '{@link #getInplementation() <em>Inplementation</em>}' attribute.
	 */
	void setInplementation(String value);

} // Message
