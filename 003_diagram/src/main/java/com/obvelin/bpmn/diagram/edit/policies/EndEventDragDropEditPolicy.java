/*
 * Declines element drops on this node: getDropElementCommand always returns null, so this override
 * yields no drop command.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;

public class EndEventDragDropEditPolicy extends DragDropEditPolicy {

	protected Command getDropElementCommand(EObject element, DropObjectsRequest request) {
		return null;

	}

}
