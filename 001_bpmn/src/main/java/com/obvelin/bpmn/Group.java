package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Group</b></em>'.
 */
public interface Group extends Artifact {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

} // Group
