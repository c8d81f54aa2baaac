package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Rule</b></em>'.
 */
public interface Rule extends EventDetail {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Rule Expression</b></em>' containment reference.
	 */
	Expression getRuleExpression();

	/**
	 * Sets the value of the '{@link #getRuleExpression() <em>Rule Expression</em>}' containment reference.
	 */
	void setRuleExpression(Expression value);

} // Rule
