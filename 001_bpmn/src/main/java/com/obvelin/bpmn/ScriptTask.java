package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Script Task</b></em>'.
 */
public interface ScriptTask extends Task {

	/**
	 * Returns the value of the '<em><b>Script</b></em>' attribute.
	 */
	String getScript();

	/**
	 * Sets the value of the '{@link #getScript() <em>Script</em>}' attribute.
	 */
	void setScript(String value);

} // ScriptTask
