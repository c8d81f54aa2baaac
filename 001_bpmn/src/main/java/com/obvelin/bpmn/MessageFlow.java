package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Message Flow</b></em>'.
 */
public interface MessageFlow extends ConnectingObject {

	/**
	 * Returns the value of the '<em><b>Message</b></em>' containment reference.
	 */
	Message getMessage();

	/**
	 * Sets the value of the '{@link #getMessage() <em>Message</em>}' containment reference.
	 */
	void setMessage(Message value);

} // MessageFlow
