package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Process</b></em>'.
 */
public interface Process extends ProcessObject {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 */
	Status getStatus();

	/**
	 * Sets the value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 */
	void setStatus(Status value);

	/**
	 * Returns the value of the '<em><b>Assignments</b></em>' containment reference list.
	 */
	EList getAssignments();

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 */
	EList getProperties();

	/**
	 * Returns the value of the '<em><b>Ad Hoc</b></em>' attribute.
	 */
	boolean isAdHoc();

	/**
	 * Sets the value of the '{@link #isAdHoc() <em>Ad Hoc</em>}' attribute.
	 */
	void setAdHoc(boolean value);

	/**
	 * Returns the value of the '<em><b>Ad Hoc Ordering</b></em>' attribute.
	 */
	AdHocOrdering getAdHocOrdering();

	/**
	 * Sets the value of the '{@link #getAdHocOrdering() <em>Ad Hoc Ordering</em>}' attribute.
	 */
	void setAdHocOrdering(AdHocOrdering value);

	/**
	 * Returns the value of the '<em><b>Ad Hoc Completion Condition</b></em>' containment reference.
	 */
	Expression getAdHocCompletionCondition();

	/**
	 * Sets the value of the '{@link #getAdHocCompletionCondition() <em>Ad Hoc Completion Condition</em>}' containment reference.
	 */
	void setAdHocCompletionCondition(Expression value);

	/**
	 * Returns the value of the '<em><b>Suppress Join Failure</b></em>' attribute.
	 */
	boolean isSuppressJoinFailure();

	/**
	 * Sets the value of the '{@link #isSuppressJoinFailure() <em>Suppress Join Failure</em>}' attribute.
	 */
	void setSuppressJoinFailure(boolean value);

	/**
	 * Returns the value of the '<em><b>Process Type</b></em>' attribute.
	 */
	ProcessType getProcessType();

	/**
	 * Sets the value of the '{@link #getProcessType() <em>Process Type</em>}' attribute.
	 */
	void setProcessType(ProcessType value);

	/**
	 * Returns the value of the '<em><b>Process Objects</b></em>' containment reference list.
	 */
	EList getProcessObjects();

	/**
	 * Returns the value of the '<em><b>Enable Instance Compensation</b></em>' attribute.
	 */
	boolean isEnableInstanceCompensation();

	/**
	 * Sets the value of the '{@link #isEnableInstanceCompensation() <em>Enable Instance Compensation</em>}' attribute.
	 */
	void setEnableInstanceCompensation(boolean value);

} // Process
