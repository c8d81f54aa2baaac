package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Lane</b></em>'.
 */
public interface Lane extends Swimlane {

	/**
	 * Returns the value of the '<em><b>Parent Pool</b></em>' reference. It is bidirectional; its
	 * opposite is '<em><b>Lanes</b></em>'.
	 */
	Pool getParentPool();

	/**
	 * Sets the value of the '{@link #getParentPool() <em>Parent Pool</em>}' reference.
	 */
	void setParentPool(Pool value);

	/**
	 * Returns the value of the '<em><b>Parent Lane</b></em>' reference.
	 */
	Lane getParentLane();

	/**
	 * Sets the value of the '{@link #getParentLane() <em>Parent Lane</em>}' reference.
	 */
	void setParentLane(Lane value);

} // Lane
