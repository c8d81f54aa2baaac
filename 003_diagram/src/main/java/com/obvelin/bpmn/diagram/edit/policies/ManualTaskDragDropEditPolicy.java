package com.obvelin.bpmn.diagram.edit.policies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;

/**
 * @generated
 */
public class ManualTaskDragDropEditPolicy extends DragDropEditPolicy {

	/**
	 * @generated
	 */
	protected Command getDropElementCommand(EObject element,
			DropObjectsRequest dropRequest) {
		return null;
	}
}
