/*
 * Drag-and-drop policy for embedded subprocesses whose override returns a null drop command for
 * every dropped model element, whatever the request.
 */
package com.obvelin.bpmn.diagram.embeddedsubprocess.edit.policies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;

public class EmbeddedSubProcessDragDropEditPolicy extends DragDropEditPolicy {
	protected Command getDropElementCommand(EObject element, DropObjectsRequest request) {
		return null;
	}
}
