package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Manual Task</b></em>'.
 */
public interface ManualTask extends Task {

	/**
	 * Returns the value of the '<em><b>Performers</b></em>' attribute list.
	 */
	EList getPerformers();

} // ManualTask
