package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Reference Sub Process</b></em>'.
 */
public interface ReferenceSubProcess extends SubProcess {

	/**
	 * Returns the value of the '<em><b>Sub Process</b></em>' reference.
	 */
	SubProcess getSubProcess();

	/**
	 * Sets the value of the '{@link #getSubProcess() <em>Sub Process</em>}' reference.
	 */
	void setSubProcess(SubProcess value);

} // ReferenceSubProcess
