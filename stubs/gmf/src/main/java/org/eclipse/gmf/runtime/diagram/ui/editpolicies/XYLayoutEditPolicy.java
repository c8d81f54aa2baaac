/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.Iterator;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.SetBoundsCommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.LayoutConstraint;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.Size;
import org.eclipse.gmf.runtime.notation.View;

/**
 * GEF's XY layout policy over node bounds: new views get the bounds of the creation request,
 * moved and resized shapes new bounds; a child keeps its own primary drag policy.
 */
public class XYLayoutEditPolicy extends org.eclipse.gef.editpolicies.XYLayoutEditPolicy {

	/**
	 * A creation of several types is answered type by type through the host (the creation policy
	 * asks it with each type's own request, this policy's part included).
	 */
	public Command getCommand(Request request) {
		return request instanceof CreateUnspecifiedTypeRequest ? null : super.getCommand(request);
	}

	protected Command getCreateCommand(CreateRequest request) {
		if (!(request instanceof CreateViewRequest)) {
			return null;
		}
		CreateViewRequest viewRequest = (CreateViewRequest) request;
		TransactionalEditingDomain domain = ((IGraphicalEditPart) getHost()).getEditingDomain();
		CompositeTransactionalCommand command = new CompositeTransactionalCommand(domain, DiagramUIMessages.AddCommand_Label);
		Rectangle bounds = request.getLocation() == null ? new Rectangle(0, 0, -1, -1) : (Rectangle) getConstraintFor(request);
		for (Iterator i = viewRequest.getViewDescriptors().iterator(); i.hasNext();) {
			CreateViewRequest.ViewDescriptor descriptor = (CreateViewRequest.ViewDescriptor) i.next();
			command.compose(new SetBoundsCommand(domain, DiagramUIMessages.SetLocationCommand_Label_Resize, descriptor,
					getBoundsOffest(viewRequest, bounds, descriptor)));
		}
		return chainGuideAttachmentCommands(request, new ICommandProxy(command.reduce()));
	}

	/** The bounds of one of several views made together: each a little below and right of the last. */
	protected Rectangle getBoundsOffest(CreateViewRequest request, Rectangle bounds, CreateViewRequest.ViewDescriptor descriptor) {
		int index = request.getViewDescriptors().indexOf(descriptor);
		return bounds.getTranslated(index * 10, index * 10);
	}

	/** Guides are not kept: the command is returned as it is. */
	protected Command chainGuideAttachmentCommands(Request request, Command command) {
		return command;
	}

	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		if (!(child.getModel() instanceof View) || !(constraint instanceof Rectangle)) {
			return null;
		}
		TransactionalEditingDomain domain = ((IGraphicalEditPart) getHost()).getEditingDomain();
		return new ICommandProxy(new SetBoundsCommand(domain, DiagramUIMessages.SetLocationCommand_Label_Resize,
				new EObjectAdapter((View) child.getModel()), (Rectangle) constraint));
	}

	/** An added child is only moved: it keeps the size its view holds. */
	protected Command createAddCommand(EditPart child, Object constraint) {
		if (constraint instanceof Rectangle && child instanceof GraphicalEditPart) {
			((Rectangle) constraint).setSize(getCurrentConstraintFor((GraphicalEditPart) child).getSize());
		}
		return createChangeConstraintCommand(child, constraint);
	}

	/**
	 * A child's bounds as its view holds them (-1 for what it does not store), wherever its figure is
	 * laid out (a node on a border has no constraint in the layout), so that a move keeps the size.
	 */
	protected Rectangle getCurrentConstraintFor(GraphicalEditPart child) {
		LayoutConstraint constraint = child.getModel() instanceof Node ? ((Node) child.getModel()).getLayoutConstraint() : null;
		Rectangle bounds = new Rectangle(0, 0, -1, -1);
		if (constraint instanceof Location) {
			bounds.setLocation(((Location) constraint).getX(), ((Location) constraint).getY());
		}
		if (constraint instanceof Size) {
			bounds.setSize(((Size) constraint).getWidth(), ((Size) constraint).getHeight());
		}
		return bounds;
	}

	protected EditPolicy createChildEditPolicy(EditPart child) {
		EditPolicy policy = child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE);
		return policy != null ? policy : new ResizableShapeEditPolicy();
	}
}
