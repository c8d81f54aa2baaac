package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Standard Loop</b></em>'.
 */
public interface StandardLoop extends Loop {

	/**
	 * Returns the value of the '<em><b>Loop Condition</b></em>' containment reference.
	 */
	Expression getLoopCondition();

	/**
	 * Sets the value of the '{@link #getLoopCondition() <em>Loop Condition</em>}' containment reference.
	 */
	void setLoopCondition(Expression value);

	/**
	 * Returns the value of the '<em><b>Loop Maximum</b></em>' attribute.
	 */
	int getLoopMaximum();

	/**
	 * Sets the value of the '{@link #getLoopMaximum() <em>Loop Maximum</em>}' attribute.
	 */
	void setLoopMaximum(int value);

	/**
	 * Returns the value of the '<em><b>Test Time</b></em>' attribute.
	 */
	TestTime getTestTime();

	/**
	 * Sets the value of the '{@link #getTestTime() <em>Test Time</em>}' attribute.
	 */
	void setTestTime(TestTime value);

} // StandardLoop
