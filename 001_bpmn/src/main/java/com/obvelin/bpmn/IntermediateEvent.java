package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Intermediate Event</b></em>'.
 */
public interface IntermediateEvent extends Event {

	/**
	 * Returns the value of the '<em><b>Target</b></em>' reference.
	 */
	Activity getTarget();

	/**
	 * Sets the value of the '{@link #getTarget() <em>Target</em>}' reference.
	 */
	void setTarget(Activity value);

	/**
	 * Returns the value of the '<em><b>Activity</b></em>' reference.
	 */
	Activity getActivity();

	/**
	 * Sets the value of the '{@link #getActivity() <em>Activity</em>}' reference.
	 */
	void setActivity(Activity value);

	/**
	 * Returns the value of the '<em><b>Trigger</b></em>' containment reference.
	 */
	EventDetail getTrigger();

	/**
	 * Sets the value of the '{@link #getTrigger() <em>Trigger</em>}' containment reference.
	 */
	void setTrigger(EventDetail value);

} // IntermediateEvent
