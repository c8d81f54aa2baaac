package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Exclusive Gateway</b></em>'. Abstract: the factory
 * creates no instance of it.
 */
public interface ExclusiveGateway extends Gateway {

	/**
	 * Returns the value of the '<em><b>XOR Type</b></em>' attribute. The value is computed, not
	 * stored.
	 */
	String getXORType();

} // ExclusiveGateway
