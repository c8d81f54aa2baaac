package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Gateway</b></em>'.
 */
public interface Gateway extends FlowObject {

	/**
	 * Returns the value of the '<em><b>Gateway Type</b></em>' attribute. The value is computed, not
	 * stored.
	 */
	String getGatewayType();

	/**
	 * Returns the value of the '<em><b>Gates</b></em>' containment reference list.
	 */
	EList getGates();

} // Gateway
