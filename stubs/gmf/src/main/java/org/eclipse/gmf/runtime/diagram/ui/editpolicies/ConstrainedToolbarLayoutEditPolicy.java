/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ConstrainedLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

/**
 * The layout policy of a figure laid out as a toolbar: children cannot be placed, resized or added in it;
 * a child keeps its own primary drag policy, or gets a non-resizable one.
 */
public class ConstrainedToolbarLayoutEditPolicy extends ConstrainedLayoutEditPolicy {

	protected EditPolicy createChildEditPolicy(EditPart child) {
		EditPolicy policy = child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE);
		return policy != null ? policy : new NonResizableEditPolicyEx();
	}

	protected Object getConstraintFor(Point point) {
		return null;
	}

	protected Object getConstraintFor(Rectangle rectangle) {
		return null;
	}

	protected Command createAddCommand(EditPart child, Object constraint) {
		return null;
	}

	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		return null;
	}

	protected Command getCreateCommand(CreateRequest request) {
		return null;
	}

	/** Nothing to say about children moved, resized or added: other policies of the host decide. */
	protected Command getMoveChildrenCommand(Request request) {
		return null;
	}

	protected Command getResizeChildrenCommand(ChangeBoundsRequest request) {
		return null;
	}

	protected Command getAddCommand(Request request) {
		return null;
	}
}
