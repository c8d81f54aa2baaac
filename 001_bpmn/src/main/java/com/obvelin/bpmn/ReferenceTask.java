package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Reference Task</b></em>'.
 */
public interface ReferenceTask extends Task {

	/**
	 * Returns the value of the '<em><b>Task</b></em>' reference.
	 */
	Task getTask();

	/**
	 * Sets the value of the '{@link #getTask() <em>Task</em>}' reference.
	 */
	void setTask(Task value);

} // ReferenceTask
