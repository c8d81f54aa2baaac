/*
 * Disables dropping model elements onto a pool. Returning null for each dropped element means no
 * element drop command is built, while the rest of the drag-and-drop handling stays with
 * DragDropEditPolicy.
 */
package com.obvelin.bpmn.diagram.pool.polices;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;

public class PoolDragDropEditPolicy extends DragDropEditPolicy {
	/*
	 * @see org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy#getDropElementCommand(org.eclipse.emf.ecore.EObject,
	 * org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest)
	 */
	@Override
	protected Command getDropElementCommand(EObject nextElement, DropObjectsRequest dropRequest) {
		return null;
	}

}
