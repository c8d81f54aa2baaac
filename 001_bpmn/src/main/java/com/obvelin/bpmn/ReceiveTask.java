package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Receive Task</b></em>'.
 */
public interface ReceiveTask extends Task {

	/**
	 * Returns the value of the '<em><b>Message</b></em>' containment reference.
	 */
	Message getMessage();

	/**
	 * Sets the value of the '{@link #getMessage() <em>Message</em>}' containment reference.
	 */
	void setMessage(Message value);

	/**
	 * Returns the value of the '<em><b>Instantiate</b></em>' attribute.
	 */
	boolean isInstantiate();

	/**
	 * Sets the value of the '{@link #isInstantiate() <em>Instantiate</em>}' attribute.
	 */
	void setInstantiate(boolean value);

	/**
	 * Returns the value of the '<em><b>Implementation</b></em>' attribute.
	 */
	String getImplementation();

	/**
	 * Sets the value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 */
	void setImplementation(String value);

} // ReceiveTask
