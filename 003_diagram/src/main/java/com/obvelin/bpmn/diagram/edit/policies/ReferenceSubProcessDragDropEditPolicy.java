/*
 * Returns null for every dropped element, so this policy supplies no command when model elements
 * are dropped.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;

public class ReferenceSubProcessDragDropEditPolicy extends DragDropEditPolicy {

	protected Command getDropElementCommand(EObject element, DropObjectsRequest request) {
		return null;
	}
}
