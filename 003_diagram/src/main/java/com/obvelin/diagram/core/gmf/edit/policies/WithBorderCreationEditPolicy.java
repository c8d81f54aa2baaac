package com.obvelin.diagram.core.gmf.edit.policies;

import com.obvelin.diagram.core.commands.SetBoundaryLocationCommand;
import com.obvelin.diagram.core.connectivity.ConnectStatus;
import com.obvelin.diagram.core.connectivity.ConnectivityHelper;
import com.obvelin.diagram.core.draw2d.util.LocationZone;
import com.obvelin.diagram.core.edit.commands.AttachmentCommand;
import com.obvelin.diagram.core.edit.commands.AttachmentNodeCommand;
import com.obvelin.diagram.core.edit.commands.DetachmentNodeCommand;
import com.obvelin.diagram.core.gmf.edit.parts.IBorderNodeEditPart;
import com.obvelin.diagram.core.gmf.requests.RequestHelper;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.commands.CommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CreationEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creation policy of nodes that carry attached nodes. A node created on the host's border belongs
 * to the host when the host takes it (a container, whose layout attaches it); otherwise to the
 * host's container: the container creates it (element and view) as it creates any node, then it
 * is placed on the border at the pointer's angle and attached to the host when the connectivity
 * model allows it. On a host whose layout places no children, attached nodes also slide along the
 * border, an existing node dropped on the border is attached, and an attached node dragged away is
 * detached. Other requests are handled as usual.
 */
public class WithBorderCreationEditPolicy extends CreationEditPolicy {

	public WithBorderCreationEditPolicy() {
	}

	/**
	 * A parent is required, since creation falls back to the host's container when the host cannot
	 * create the node itself.
	 */
	protected boolean isBorderCreation(Request request) {
		return RequestConstants.REQ_CREATE.equals(request.getType())
				&& request instanceof CreateViewAndElementRequest
				&& getHost() instanceof IGraphicalEditPart
				&& getHost().getParent() != null
				&& AttachmentHelper.isAttachmentCreation((IGraphicalEditPart) getHost(),
						(CreateViewAndElementRequest) request);
	}

	/** A move or an orphaning of the host's attached nodes. */
	protected boolean isAttachedChildren(Request request) {
		// A ChangeBoundsRequest is itself a GroupRequest, so the cast below holds for both kinds.
		if (!(request instanceof ChangeBoundsRequest && RequestConstants.REQ_MOVE_CHILDREN.equals(request.getType())
				|| request instanceof GroupRequest && RequestConstants.REQ_ORPHAN_CHILDREN.equals(request.getType()))) {
			return false;
		}
		// Every dragged part must be an attached node. An empty list passes.
		for (Object part : ((GroupRequest) request).getEditParts()) {
			if (!AttachmentHelper.isAttachedNode((EditPart) part)) {
				return false;
			}
		}
		return true;
	}

	public boolean understandsRequest(Request request) {
		return isBorderCreation(request) || isAttachedChildren(request) || super.understandsRequest(request);
	}

	public Command getCommand(Request request) {
		if (isAttachedChildren(request)) {
			// Orphaning detaches the nodes, while moving them slides them along the border.
			return RequestConstants.REQ_ORPHAN_CHILDREN.equals(request.getType()) ? getDetachCommand((GroupRequest) request)
					: getSlideCommand((ChangeBoundsRequest) request);
		}
		if (RequestConstants.REQ_ADD.equals(request.getType())) {
			// A host whose layout accepts the dropped nodes takes them as children. Attaching is
			// tried only when it gives no command.
			Command add = super.getCommand(request);
			return add != null ? add : getAttachCommand((ChangeBoundsRequest) request);
		}
		if (!isBorderCreation(request)) {
			return super.getCommand(request);
		}
		CreateViewAndElementRequest create = (CreateViewAndElementRequest) request;
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		// Creation is first tried in the host itself. If the host cannot create the node, the
		// element request is re-pointed at the container, which then creates it. A missing or
		// unexecutable command from the container is returned as it is.
		Command creation = super.getCommand(request);
		if (creation == null || !creation.canExecute()) {
			EditPart container = host.getParent();
			RequestHelper.setContainer(create, container);
			creation = container.getCommand(create);
			if (creation == null || !creation.canExecute()) {
				return creation;
			}
		}
		TransactionalEditingDomain domain = host.getEditingDomain();
		// The angle is computed once from the pointer, and every created node is placed at that
		// same angle.
		double angle = AttachmentHelper.ccomputeAngle(host, create.getLocation().getCopy());
		ICommand attach = null;
		for (Object object : create.getViewDescriptors()) {
			CreateViewRequest.ViewDescriptor descriptor = (CreateViewRequest.ViewDescriptor) object;
			// For each node, the border location is set before the attachment.
			ICommand place = new SetBoundaryLocationCommand(domain, descriptor, angle)
					.compose(new AttachmentNodeCommand(domain, descriptor, host));
			attach = attach == null ? place : attach.compose(place);
		}
		// A request with no view descriptors yields only the creation.
		if (attach == null) {
			return creation;
		}
		// one transaction: the node's part is made already attached
		CompositeTransactionalCommand both = new CompositeTransactionalCommand(domain, creation.getLabel());
		// Creation runs first, so the descriptors have their views before they are placed and
		// attached.
		both.compose(new CommandProxy(creation));
		both.compose(attach);
		return new ICommandProxy(both);
	}

	/** Whether the host's layout places these children itself (a container). */
	protected boolean placesChildren(ChangeBoundsRequest request) {
		EditPolicy layout = getHost().getEditPolicy(EditPolicy.LAYOUT_ROLE);
		// Any command the layout returns counts here, even an unexecutable one.
		return layout != null && layout.getCommand(request) != null;
	}

	/** Attached nodes dragged along the border of a host whose layout leaves them go to the pointer's angle. */
	protected Command getSlideCommand(ChangeBoundsRequest request) {
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		// Sliding happens only when the pointer is in the border zone and the host's layout leaves
		// these nodes alone.
		if (placesChildren(request) || AttachmentHelper.zoneLocation(host, request) != LocationZone.Border) {
			return null;
		}
		double angle = AttachmentHelper.ccomputeAngle(host, request.getLocation().getCopy());
		CompositeTransactionalCommand slide = new CompositeTransactionalCommand(host.getEditingDomain(), "Move");
		// All dragged nodes get the same angle, so several nodes dragged together meet at one
		// border point.
		for (Object part : request.getEditParts()) {
			slide.compose(new SetBoundaryLocationCommand(host.getEditingDomain(), (IGraphicalEditPart) part, angle));
		}
		return new ICommandProxy(slide);
	}

	/** Nodes dropped on the border of a host that takes no children are attached, when all may be. */
	protected Command getAttachCommand(ChangeBoundsRequest request) {
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		// Attaching needs a border-node host that has a parent, and a drop in the border zone.
		if (!(getHost().getParent() != null && host instanceof IBorderNodeEditPart)
				|| AttachmentHelper.zoneLocation(host, request) != LocationZone.Border) {
			return null;
		}
		double angle = AttachmentHelper.ccomputeAngle(host, request.getLocation().getCopy());
		CompositeTransactionalCommand attach = new CompositeTransactionalCommand(host.getEditingDomain(), "Attach");
		for (Object part : request.getEditParts()) {
			IGraphicalEditPart node = (IGraphicalEditPart) part;
			EObject element = ViewUtil.resolveSemanticElement(node.getNotationView());
			// If any node has no semantic element, or may not be attached, the whole drop gives no
			// command and no node is attached.
			if (element == null || ConnectivityHelper.INSTANCE.canAttach(element, host.resolveSemanticElement())
					.getStatus() != ConnectStatus.CONNECTABLE) {
				return null;
			}
			attach.compose(new AttachmentCommand(host.getEditingDomain(), node, host));
			attach.compose(new SetBoundaryLocationCommand(host.getEditingDomain(), node, angle));
		}
		return new ICommandProxy(attach);
	}

	/**
	 * Attached nodes dragged into another part leave the border, when all may. A host that places
	 * no children first hands their views to its container, where the drop takes them.
	 */
	protected Command getDetachCommand(GroupRequest request) {
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		// A move request over the same parts asks the host's layout whether it keeps them. If it
		// does not, their views go to the host's parent.
		ChangeBoundsRequest move = new ChangeBoundsRequest(RequestConstants.REQ_MOVE_CHILDREN);
		move.setEditParts(request.getEditParts());
		IGraphicalEditPart owner = placesChildren(move) ? host : (IGraphicalEditPart) host.getParent();
		TransactionalEditingDomain domain = host.getEditingDomain();
		CompositeTransactionalCommand detach = new CompositeTransactionalCommand(domain, "Detach");
		for (Object part : request.getEditParts()) {
			final IGraphicalEditPart node = (IGraphicalEditPart) part;
			// One node that may not be detached makes the whole orphaning unexecutable, instead of
			// leaving it to other policies.
			if (!ConnectivityHelper.INSTANCE.canDetach(ViewUtil.resolveSemanticElement(node.getNotationView()))) {
				return UnexecutableCommand.INSTANCE;
			}
			final View ownerView = owner.getNotationView();
			detach.compose(new AbstractTransactionalCommand(domain, "Detach", null) {
				protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
					// This check runs at execution time. Inserting the view into the owner takes
					// it out of its former container.
					if (node.getNotationView().eContainer() != ownerView) {
						ownerView.insertChild(node.getNotationView());
					}
					return CommandResult.newOKCommandResult();
				}
			});
			// Detachment follows the reparenting of the view.
			detach.compose(new DetachmentNodeCommand(domain, node, owner));
		}
		return new ICommandProxy(detach);
	}
}
