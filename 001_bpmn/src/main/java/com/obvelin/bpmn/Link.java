package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Link</b></em>'.
 */
public interface Link extends EventDetail {

	/**
	 * Returns the value of the '<em><b>Process</b></em>' reference.
	 */
	com.obvelin.bpmn.Process getProcess();

	/**
	 * Sets the value of the '{@link #getProcess() <em>Process</em>}' reference.
	 */
	void setProcess(com.obvelin.bpmn.Process value);

} // Link
