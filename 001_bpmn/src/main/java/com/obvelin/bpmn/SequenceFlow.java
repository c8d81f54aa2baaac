package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Sequence Flow</b></em>'.
 */
public interface SequenceFlow extends ConnectingObject {

	/**
	 * Returns the value of the '<em><b>Condition Type</b></em>' attribute.
	 */
	ConditionType getConditionType();

	/**
	 * Sets the value of the '{@link #getConditionType() <em>Condition Type</em>}' attribute.
	 */
	void setConditionType(ConditionType value);

	/**
	 * Returns the value of the '<em><b>Quantity</b></em>' attribute.
	 */
	int getQuantity();

	/**
	 * Sets the value of the '{@link #getQuantity() <em>Quantity</em>}' attribute.
	 */
	void setQuantity(int value);

	/**
	 * Returns the value of the '<em><b>Condition Expression</b></em>' containment reference.
	 */
	Expression getConditionExpression();

	/**
	 * Sets the value of the '{@link #getConditionExpression() <em>Condition Expression</em>}' containment reference.
	 */
	void setConditionExpression(Expression value);

	/**
	 * Returns the value of the '<em><b>Gate</b></em>' reference. It is bidirectional; its opposite is
	 * '<em><b>Outgoing Sequence Flow</b></em>'.
	 */
	Gate getGate();

	/**
	 * Sets the value of the '{@link #getGate() <em>Gate</em>}' reference.
	 */
	void setGate(Gate value);

} // SequenceFlow
