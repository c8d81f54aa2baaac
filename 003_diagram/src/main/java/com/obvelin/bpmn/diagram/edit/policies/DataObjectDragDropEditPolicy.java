/*
 * Drag-and-drop policy that returns no command for a dropped model element, so such a drop does
 * nothing.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;

public class DataObjectDragDropEditPolicy extends DragDropEditPolicy {

	protected Command getDropElementCommand(EObject element,
			DropObjectsRequest request) {
		return null;
	}
}
