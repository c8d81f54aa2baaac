package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Start Event</b></em>'.
 */
public interface StartEvent extends Event {

	/**
	 * Returns the value of the '<em><b>Rule</b></em>' reference.
	 */
	Rule getRule();

	/**
	 * Sets the value of the '{@link #getRule() <em>Rule</em>}' reference.
	 */
	void setRule(Rule value);

	/**
	 * Returns the value of the '<em><b>Trigger</b></em>' containment reference.
	 */
	EventDetail getTrigger();

	/**
	 * Sets the value of the '{@link #getTrigger() <em>Trigger</em>}' containment reference.
	 */
	void setTrigger(EventDetail value);

} // StartEvent
