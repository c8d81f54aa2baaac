package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Lane Element</b></em>'. Abstract: the factory
 * creates no instance of it.
 */
public interface LaneElement extends ProcessObject {

	/**
	 * Returns the value of the '<em><b>Pool</b></em>' reference.
	 */
	Pool getPool();

	/**
	 * Sets the value of the '{@link #getPool() <em>Pool</em>}' reference.
	 */
	void setPool(Pool value);

	/**
	 * Returns the value of the '<em><b>Lanes</b></em>' reference list.
	 */
	EList getLanes();

} // LaneElement
