package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Data Based Exclusive Gateway</b></em>'.
 */
public interface DataBasedExclusiveGateway extends ExclusiveGateway {

	/**
	 * Returns the value of the '<em><b>Default Gate</b></em>' reference.
	 */
	Gate getDefaultGate();

	/**
	 * Sets the value of the '{@link #getDefaultGate() <em>Default Gate</em>}' reference.
	 */
	void setDefaultGate(Gate value);

} // DataBasedExclusiveGateway
