package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Association</b></em>'.
 */
public interface Association extends ConnectingObject {

	/**
	 * Returns the value of the '<em><b>Direction</b></em>' attribute. The value is computed, not
	 * stored.
	 */
	Direction getDirection();

	/**
	 * Returns whether either end of the association is a text annotation.
	 */
	boolean isTextAssociation();

} // Association
