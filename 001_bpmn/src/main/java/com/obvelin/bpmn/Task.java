package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Task</b></em>'.
 */
public interface Task extends Activity {

	/**
	 * Returns the value of the '<em><b>Task Type</b></em>' attribute. The value is computed, not
	 * stored.
	 */
	String getTaskType();

} // Task
