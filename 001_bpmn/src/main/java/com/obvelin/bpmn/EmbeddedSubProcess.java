package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Embedded Sub Process</b></em>'.
 */
public interface EmbeddedSubProcess extends SubProcess {

	/**
	 * Returns the value of the '<em><b>Ad Hoc</b></em>' attribute.
	 */
	boolean isAdHoc();

	/**
	 * Sets the value of the '{@link #isAdHoc() <em>Ad Hoc</em>}' attribute.
	 */
	void setAdHoc(boolean value);

	/**
	 * Returns the value of the '<em><b>Ad Hoc Ordering</b></em>' attribute.
	 */
	AdHocOrdering getAdHocOrdering();

	/**
	 * Sets the value of the '{@link #getAdHocOrdering() <em>Ad Hoc Ordering</em>}' attribute.
	 */
	void setAdHocOrdering(AdHocOrdering value);

	/**
	 * Returns the value of the '<em><b>Ad Hoc Completion Condition</b></em>' containment reference.
	 */
	Expression getAdHocCompletionCondition();

	/**
	 * Sets the value of the '{@link #getAdHocCompletionCondition() <em>Ad Hoc Completion Condition</em>}' containment reference.
	 */
	void setAdHocCompletionCondition(Expression value);

	/**
	 * Returns the value of the '<em><b>Process Objects</b></em>' containment reference list.
	 */
	EList getProcessObjects();

} // EmbeddedSubProcess
