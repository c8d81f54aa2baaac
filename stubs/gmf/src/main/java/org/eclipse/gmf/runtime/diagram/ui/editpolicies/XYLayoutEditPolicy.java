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

	protected Command createAddCommand(EditPart child, Object constraint) {
		return createChangeConstraintCommand(child, constraint);
	}

	protected EditPolicy createChildEditPolicy(EditPart child) {
		EditPolicy policy = child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE);
		return policy != null ? policy : new ResizableShapeEditPolicy();
	}
}
