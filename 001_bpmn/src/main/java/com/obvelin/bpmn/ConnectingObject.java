package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Connecting Object</b></em>'. Abstract: the factory
 * creates no instance of it.
 */
public interface ConnectingObject extends ProcessObject {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Target</b></em>' reference. It is bidirectional; its opposite
	 * is '<em><b>Incoming Edges</b></em>'.
	 */
	ProcessObject getTarget();

	/**
	 * Sets the value of the '{@link #getTarget() <em>Target</em>}' reference.
	 */
	void setTarget(ProcessObject value);

	/**
	 * Returns the value of the '<em><b>Source</b></em>' reference. It is bidirectional; its opposite
	 * is '<em><b>Outgoing Edges</b></em>'.
	 */
	ProcessObject getSource();

	/**
	 * Sets the value of the '{@link #getSource() <em>Source</em>}' reference.
	 */
	void setSource(ProcessObject value);

} // ConnectingObject
