package com.obvelin.bpmn;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Assignment</b></em>'.
 */
public interface Assignment extends EObject {

	/**
	 * Returns the value of the '<em><b>Flow</b></em>' reference. It is bidirectional; its opposite is
	 * '<em><b>Assignments</b></em>'.
	 */
	FlowObject getFlow();

	/**
	 * Sets the value of the '{@link #getFlow() <em>Flow</em>}' reference.
	 */
	void setFlow(FlowObject value);

	/**
	 * Returns the value of the '<em><b>To</b></em>' containment reference.
	 */
	Property getTo();

	/**
	 * Sets the value of the '{@link #getTo() <em>To</em>}' containment reference.
	 */
	void setTo(Property value);

	/**
	 * Returns the value of the '<em><b>From</b></em>' containment reference.
	 */
	Expression getFrom();

	/**
	 * Sets the value of the '{@link #getFrom() <em>From</em>}' containment reference.
	 */
	void setFrom(Expression value);

	/**
	 * Returns the value of the '<em><b>Assign Time</b></em>' attribute.
	 */
	String getAssignTime();

	/**
	 * Sets the value of the '{@link #getAssignTime() <em>Assign Time</em>}' attribute.
	 */
	void setAssignTime(String value);

} // Assignment
