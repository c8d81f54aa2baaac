/*
 * Drag-and-drop policy of complex gateways; dropping a model element onto one yields no command.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;

public class ComplexGatewayDragDropEditPolicy extends
		DragDropEditPolicy {

	/**
	 * Gives null for every element, whatever the request holds.
	 */
	protected Command getDropElementCommand(EObject element,
			DropObjectsRequest request) {
		return null;
	}
}
