package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Activity</b></em>'. Abstract: the factory creates no
 * instance of it.
 */
public interface Activity extends FlowObject {

	/**
	 * Returns the value of the '<em><b>Start Quantity</b></em>' attribute.
	 */
	int getStartQuantity();

	/**
	 * Sets the value of the '{@link #getStartQuantity() <em>Start Quantity</em>}' attribute.
	 */
	void setStartQuantity(int value);

	/**
	 * Returns the value of the '<em><b>IO Rules</b></em>' containment reference list.
	 */
	EList getIORules();

	/**
	 * Returns the value of the '<em><b>Output Sets</b></em>' containment reference list.
	 */
	EList getOutputSets();

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 */
	EList getProperties();

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 */
	Status getStatus();

	/**
	 * Sets the value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 */
	void setStatus(Status value);

	/**
	 * Returns the value of the '<em><b>Input Sets</b></em>' containment reference list.
	 */
	EList getInputSets();

	/**
	 * Returns the value of the '<em><b>Activity Type</b></em>' attribute. The value is computed, not
	 * stored.
	 */
	String getActivityType();

	/**
	 * Returns the value of the '<em><b>Loop Type</b></em>' attribute.
	 */
	String getLoopType();

	/**
	 * Sets the value of the '{@link #getLoopType() <em>Loop Type</em>}' attribute.
	 */
	void setLoopType(String value);

	/**
	 * Returns the value of the '<em><b>Loop</b></em>' containment reference.
	 */
	Loop getLoop();

	/**
	 * Sets the value of the '{@link #getLoop() <em>Loop</em>}' containment reference.
	 */
	void setLoop(Loop value);

	/**
	 * Returns the value of the '<em><b>Compensation</b></em>' attribute.
	 */
	boolean isCompensation();

	/**
	 * Sets the value of the '{@link #isCompensation() <em>Compensation</em>}' attribute.
	 */
	void setCompensation(boolean value);

} // Activity
