package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Multiple</b></em>'.
 */
public interface Multiple extends EventDetail {

	/**
	 * Returns the value of the '<em><b>Triggers</b></em>' containment reference list.
	 */
	EList getTriggers();

} // Multiple
