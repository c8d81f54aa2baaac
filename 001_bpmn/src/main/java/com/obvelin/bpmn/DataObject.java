package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Data Object</b></em>'.
 */
public interface DataObject extends Artifact {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Required For Start</b></em>' attribute.
	 */
	boolean isRequiredForStart();

	/**
	 * Sets the value of the '{@link #isRequiredForStart() <em>Required For Start</em>}' attribute.
	 */
	void setRequiredForStart(boolean value);

	/**
	 * Returns the value of the '<em><b>Produced At Completion</b></em>' attribute.
	 */
	boolean isProducedAtCompletion();

	/**
	 * Sets the value of the '{@link #isProducedAtCompletion() <em>Produced At Completion</em>}' attribute.
	 */
	void setProducedAtCompletion(boolean value);

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 */
	EList getProperties();

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 */
	String getState();

	/**
	 * Sets the value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	void setState(String value);

} // DataObject
