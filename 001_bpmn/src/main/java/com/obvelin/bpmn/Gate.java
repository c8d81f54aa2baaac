package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Gate</b></em>'.
 */
public interface Gate extends EObject {

	/**
	 * Returns the value of the '<em><b>Assignments</b></em>' containment reference list.
	 */
	EList getAssignments();

	/**
	 * Returns the value of the '<em><b>Outgoing Sequence Flow</b></em>' reference. It is
	 * bidirectional; its opposite is '<em><b>Gate</b></em>'.
	 */
	SequenceFlow getOutgoingSequenceFlow();

	/**
	 * Sets the value of the '{@link #getOutgoingSequenceFlow() <em>Outgoing Sequence Flow</em>}' reference.
	 */
	void setOutgoingSequenceFlow(SequenceFlow value);

} // Gate
