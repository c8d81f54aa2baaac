package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Complex Gateway</b></em>'.
 */
public interface ComplexGateway extends Gateway {

	/**
	 * Returns the value of the '<em><b>Incoming Condition</b></em>' containment reference.
	 */
	Expression getIncomingCondition();

	/**
	 * Sets the value of the '{@link #getIncomingCondition() <em>Incoming Condition</em>}' containment reference.
	 */
	void setIncomingCondition(Expression value);

	/**
	 * Returns the value of the '<em><b>Outgoing Condition</b></em>' containment reference.
	 */
	Expression getOutgoingCondition();

	/**
	 * Sets the value of the '{@link #getOutgoingCondition() <em>Outgoing Condition</em>}' containment reference.
	 */
	void setOutgoingCondition(Expression value);

} // ComplexGateway
