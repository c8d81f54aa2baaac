package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Flow Object</b></em>'. Abstract: the factory creates
 * no instance of it.
 */
public interface FlowObject extends LaneElement {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Assignments</b></em>' containment reference list. It is
	 * bidirectional; its opposite is '<em><b>Flow</b></em>'.
	 */
	EList getAssignments();

	/**
	 * Returns the value of the '<em><b>Process</b></em>' reference. The value is computed, not stored.
	 */
	com.obvelin.bpmn.Process getProcess();

} // FlowObject
