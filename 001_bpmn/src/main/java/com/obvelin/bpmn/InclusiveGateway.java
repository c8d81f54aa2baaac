package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Inclusive Gateway</b></em>'.
 */
public interface InclusiveGateway extends Gateway {

	/**
	 * Returns the value of the '<em><b>Default Gate</b></em>' containment reference.
	 */
	Gate getDefaultGate();

	/**
	 * Sets the value of the '{@link #getDefaultGate() <em>Default Gate</em>}' containment reference.
	 */
	void setDefaultGate(Gate value);

} // InclusiveGateway
