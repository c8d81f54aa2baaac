package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Entity</b></em>'.
 */
public interface Entity extends Participant {

	/**
	 * Returns the value of the '<em><b>Members</b></em>' containment reference list.
	 */
	EList getMembers();

} // Entity
