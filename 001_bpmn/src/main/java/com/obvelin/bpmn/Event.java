package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Event</b></em>'. Abstract: the factory creates no
 * instance of it.
 */
public interface Event extends FlowObject {

	/**
	 * Returns the value of the '<em><b>Link</b></em>' reference.
	 */
	Link getLink();

	/**
	 * Sets the value of the '{@link #getLink() <em>Link</em>}' reference.
	 */
	void setLink(Link value);

	/**
	 * Returns the value of the '<em><b>Message</b></em>' containment reference.
	 */
	Message getMessage();

	/**
	 * Sets the value of the '{@link #getMessage() <em>Message</em>}' containment reference.
	 */
	void setMessage(Message value);

	/**
	 * Returns the value of the '<em><b>Event Type</b></em>' attribute. The value is computed, not
	 * stored.
	 */
	String getEventType();

	/**
	 * Returns the value of the '<em><b>Implementation</b></em>' attribute.
	 */
	String getImplementation();

	/**
	 * Sets the value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 */
	void setImplementation(String value);

} // Event
