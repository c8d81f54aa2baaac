/*
 * Declares a lock flag that an edit part can report and change.
 */
package com.obvelin.bpmn.diagram.gmf.edit.policies;

public interface ILockableEditPart {

	boolean isLocked();

	void setLocked(boolean locked);
}
