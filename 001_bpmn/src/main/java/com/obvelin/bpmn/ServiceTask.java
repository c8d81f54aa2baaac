package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Service Task</b></em>'.
 */
public interface ServiceTask extends Task {

	/**
	 * Returns the value of the '<em><b>In Message</b></em>' containment reference.
	 */
	Message getInMessage();

	/**
	 * Sets the value of the '{@link #getInMessage() <em>In Message</em>}' containment reference.
	 */
	void setInMessage(Message value);

	/**
	 * Returns the value of the '<em><b>Out Message</b></em>' containment reference.
	 */
	Message getOutMessage();

	/**
	 * Sets the value of the '{@link #getOutMessage() <em>Out Message</em>}' containment reference.
	 */
	void setOutMessage(Message value);

	/**
	 * Returns the value of the '<em><b>Implementation</b></em>' attribute.
	 */
	String getImplementation();

	/**
	 * Sets the value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 */
	void setImplementation(String value);

} // ServiceTask
