package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Compensation</b></em>'.
 */
public interface Compensation extends EventDetail {

	/**
	 * Returns the value of the '<em><b>Activity</b></em>' reference.
	 */
	Activity getActivity();

	/**
	 * Sets the value of the '{@link #getActivity() <em>Activity</em>}' reference.
	 */
	void setActivity(Activity value);

} // Compensation
