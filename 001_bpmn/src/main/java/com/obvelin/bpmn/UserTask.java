package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>User Task</b></em>'.
 */
public interface UserTask extends Task {

	/**
	 * Returns the value of the '<em><b>Performers</b></em>' attribute list.
	 */
	EList getPerformers();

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

} // UserTask
