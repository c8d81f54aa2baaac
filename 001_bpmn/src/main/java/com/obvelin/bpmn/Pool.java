package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Pool</b></em>'.
 */
public interface Pool extends Swimlane {

	/**
	 * Returns the value of the '<em><b>Process</b></em>' containment reference.
	 */
	com.obvelin.bpmn.Process getProcess();

	/**
	 * Sets the value of the '{@link #getProcess() <em>Process</em>}' containment reference.
	 */
	void setProcess(com.obvelin.bpmn.Process value);

	/**
	 * Returns the value of the '<em><b>Lanes</b></em>' containment reference list. It is
	 * bidirectional; its opposite is '<em><b>Parent Pool</b></em>'.
	 */
	EList getLanes();

} // Pool
