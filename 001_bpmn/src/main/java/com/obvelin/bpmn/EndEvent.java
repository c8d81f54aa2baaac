package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>End Event</b></em>'.
 */
public interface EndEvent extends Event {

	/**
	 * Returns the value of the '<em><b>Activity</b></em>' reference.
	 */
	Activity getActivity();

	/**
	 * Sets the value of the '{@link #getActivity() <em>Activity</em>}' reference.
	 */
	void setActivity(Activity value);

	/**
	 * Returns the value of the '<em><b>Result</b></em>' containment reference.
	 */
	EventDetail getResult();

	/**
	 * Sets the value of the '{@link #getResult() <em>Result</em>}' containment reference.
	 */
	void setResult(EventDetail value);

} // EndEvent
