/*
 * Builds the command that applies a child's new bounds inside the host container. When those
 * bounds run past the container's client area, it also asks the host for a resize so the child
 * fits. The child's bounds command and the host's resize command are returned together as one
 * command.
 */
package com.obvelin.bpmn.diagram.lane.polices;

import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.bpmn.diagram.gmf.edit.policies.ContainerXYLayoutEditPolicy;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.SetBoundsCommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Layout policy for lanes that grows the parent container when a child is
 * moved or resized beyond its bounds.
 */
public class LaneXYLayoutEditPolicy extends ContainerXYLayoutEditPolicy {

	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		if (child instanceof EmbeddedSubProcessEditPart) {
			EmbeddedSubProcessEditPart editPart = (EmbeddedSubProcessEditPart) child;
			// A maximum-sized embedded subprocess takes no move or resize; returning null refuses
			// the change.
			if (editPart.isMaximumSize()) {
				return null;
			}
		}
		Rectangle newBounds = (Rectangle) constraint;
		View shapeView = (View) child.getModel();
		IGraphicalEditPart graphicalEditPart = (IGraphicalEditPart) child;
		// Negative coordinates are clamped to the container's top-left corner, and the constraint
		// object itself is changed.
		if (newBounds.x < 0) {
			newBounds.x = 0;
		}
		if (newBounds.y < 0) {
			newBounds.y = 0;
		}
		TransactionalEditingDomain editingDomain = graphicalEditPart.getEditingDomain();
		SetBoundsCommand boundsCommand = new SetBoundsCommand(editingDomain, DiagramUIMessages.SetLocationCommand_Label_Resize, new EObjectAdapter(shapeView), newBounds);
		IFigure figure = graphicalEditPart.getFigure();
		Rectangle oldBounds = AttachmentHelper.getExtendedBounds(graphicalEditPart);
		// A width or height of -1 keeps the current size, as in a plain move. The current extended
		// size is used instead, so the right and bottom edges below are real.
		if (newBounds.width == -1) {
			newBounds.width = oldBounds.width;
		}
		if (newBounds.height == -1) {
			newBounds.height = oldBounds.height;
		}
		IGraphicalEditPart parentEditPart = (IGraphicalEditPart) getHost(); // an added child's old parent is not the one to grow
		IFigure parentFigure = getLayoutContainer();
		// The client area is the parent's size minus its insets; a copy is taken so the figure's
		// own bounds stay untouched.
		Rectangle parentBounds = parentFigure.getBounds().getCopy();
		Insets insets = parentFigure.getInsets();
		parentBounds.width -= insets.getWidth();
		parentBounds.height -= insets.getHeight();
		// Overflow is the child's far edge past the client area. For example, a parent 500 wide
		// with 10 of horizontal insets gives 490; a child at x=400, width 120, ends at 520, so the
		// width delta is 30.
		Dimension resize = new Dimension(newBounds.getRight().x - parentBounds.width, newBounds.getBottom().y - parentBounds.height);
		if (resize.width < 0) {
			resize.width = 0;
		}
		if (resize.height < 0) {
			resize.height = 0;
		}
		if (resize.width <= 0 && resize.height <= 0) {
			return new ICommandProxy(boundsCommand);
		}
		ChangeBoundsRequest boundsRequest = new ChangeBoundsRequest("resize");
		boundsRequest.setEditParts(parentEditPart);
		// Converts the delta in place from logical units to device units, the units the request's
		// size delta uses.
		MapModeUtil.getMapMode(parentFigure).LPtoDP(resize);
		// Adds one unit to each side of the delta.
		resize.expand(1, 1);
		boundsRequest.setSizeDelta(resize);
		if (resize.width > 0 && resize.height > 0) {
			// A parent grows only on the sides that overflow.
			boundsRequest.setResizeDirection(PositionConstants.SOUTH_EAST);
		} else if (resize.width > 0) {
			boundsRequest.setResizeDirection(PositionConstants.EAST);
		} else {
			boundsRequest.setResizeDirection(PositionConstants.SOUTH);
		}
		Command cmd = parentEditPart.getCommand(boundsRequest);
		// A GMF command proxy is unwrapped and composed with the bounds command into one command;
		// any other command is chained after it.
		if (cmd instanceof ICommandProxy) {
			ICommandProxy proxyCommand = (ICommandProxy) cmd;
			ICommand command = proxyCommand.getICommand();
			return new ICommandProxy(boundsCommand.compose(command));
		}
		return new ICommandProxy(boundsCommand).chain(cmd);
	}

}
