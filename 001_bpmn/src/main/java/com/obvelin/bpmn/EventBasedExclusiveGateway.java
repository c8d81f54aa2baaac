package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Event Based Exclusive Gateway</b></em>'.
 */
public interface EventBasedExclusiveGateway extends ExclusiveGateway {

	/**
	 * Returns the value of the '<em><b>Instantiate</b></em>' attribute.
	 */
	boolean isInstantiate();

	/**
	 * Sets the value of the '{@link #isInstantiate() <em>Instantiate</em>}' attribute.
	 */
	void setInstantiate(boolean value);

} // EventBasedExclusiveGateway
