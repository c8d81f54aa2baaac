/*
 * Refuses model element drops on the event-based exclusive gateway: getDropElementCommand returns
 * null for every dropped object, so no drop command is produced.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;

public class EventBasedExclusiveGatewayDragDropEditPolicy extends
		DragDropEditPolicy {
	protected Command getDropElementCommand(EObject droppedObject,
			DropObjectsRequest request) {
		return null;
	}
}
