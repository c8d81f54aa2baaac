package com.obvelin.bpmn;

import java.util.Date;

/**
 * A representation of the model object '<em><b>Timer</b></em>'.
 */
public interface Timer extends EventDetail {

	/**
	 * Returns the value of the '<em><b>Timer Date</b></em>' attribute.
	 */
	Date getTimerDate();

	/**
	 * Sets the value of the '{@link #getTimerDate() <em>Timer Date</em>}' attribute.
	 */
	void setTimerDate(Date value);

	/**
	 * Returns the value of the '<em><b>Timer Cycle</b></em>' attribute.
	 */
	String getTimerCycle();

	/**
	 * Sets the value of the '{@link #getTimerCycle() <em>Timer Cycle</em>}' attribute.
	 */
	void setTimerCycle(String value);

} // Timer
