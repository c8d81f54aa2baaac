/*
 * Lays out the children of a container shape and builds the commands for creating, moving and
 * adding them. Create and move constraints are computed in content-pane coordinates and kept from
 * going negative. A node dropped on the container's border is attached at an angle computed from
 * the pointer, and an attached node dropped inside is detached. Attachment and detachment commands
 * for all moved children are composed into one command, while plain constraint changes go into the
 * same compound. Adds are refused when the host is itself one of the dragged parts or lies inside
 * one.
 */
package com.obvelin.bpmn.diagram.gmf.edit.policies;

import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.diagram.edit.parts.BpmnShapeNodeEditPart;
import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;
import com.obvelin.diagram.core.commands.SetBoundaryLocationCommand;
import com.obvelin.diagram.core.connectivity.ConnectStatus;
import com.obvelin.diagram.core.connectivity.ConnectivityHelper;
import com.obvelin.diagram.core.draw2d.util.LocationZone;
import com.obvelin.diagram.core.edit.commands.AttachmentCommand;
import com.obvelin.diagram.core.edit.commands.AttachmentNodeCommand;
import com.obvelin.diagram.core.edit.commands.DetachmentNodeCommand;
import com.obvelin.diagram.core.gmf.edit.policies.AutoResizableEditPolicy;
import com.obvelin.diagram.core.gmf.requests.RequestHelper;
import com.obvelin.diagram.core.gmf.ui.DimensionAdvisorHelper;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.SetBoundsCommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;

public class ContainerXYLayoutEditPolicy extends XYLayoutEditPolicy {

	/**
	 * Falls back to AutoResizableEditPolicy when the GMF base policy supplies none, so every child
	 * gets a non-null child policy.
	 */
	protected EditPolicy createChildEditPolicy(EditPart child) {
		EditPolicy result = super.createChildEditPolicy(child);
		if (result == null) {
			return new AutoResizableEditPolicy();
		}
		return result;
	}

	/**
	 * Computes the creation location relative to the content pane; creations
	 * above the layout origin get an advised place.
	 */
	protected Object getConstraintFor(CreateRequest req) {
		final IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		IFigure contentPane = host.getContentPane();
		// The point is copied so translating it into content-pane coordinates leaves the request's
		// own location untouched.
		Point loc = req.getLocation().getCopy();
		Dimension size = req.getSize();
		contentPane.translateToRelative(loc);
		contentPane.translateFromParent(loc);
		// After the layout origin is subtracted, a negative y means the drop point lies above that
		// origin.
		loc.translate(getLayoutOrigin().getNegated());
		// Recorded before the clamp below, because the clamp would turn any such y into 1.
		boolean isPalette = loc.y < 0;
		final int MINIMUM_X = 0;
		final int MINIMUM_Y = 0;
		// Coordinates at or below zero become 1, so a drop at (-5, 0) is placed at (1, 1).
		if (loc.x <= MINIMUM_X)
			loc.x = MINIMUM_X + 1;
		if (loc.y <= MINIMUM_Y)
			loc.y = MINIMUM_Y + 1;
		// The element type's default logical size is passed to DiagramHelper.advicePlace, which
		// picks the final location. The size stays null when the request names no element type.
		if (isPalette) {
			IElementType elementType = RequestHelper.getElementType(req);
			Dimension sz = null;
			if (elementType != null) {
				sz = DimensionAdvisorHelper.INSTANCE.getLPDefaultSize(host,
						elementType.getEClass());
			}
			loc = DiagramHelper.advicePlace(loc, sz, host);
		}
		// Without a usable size the constraint is only a point. Otherwise the size is converted
		// into the pane's coordinate space the same way as the location.
		if (size == null || size.isEmpty()) {
			return getConstraintFor(loc);
		}
		size = size.getCopy();
		contentPane.translateToRelative(size);
		contentPane.translateFromParent(size);
		return getConstraintFor(new Rectangle(loc, size));
	}

	/** Keeps the new location from going negative. */
	protected Object getConstraintFor(ChangeBoundsRequest req,
			GraphicalEditPart child) {
		// Unlike creation, a move is clamped to 0 rather than 1, so a child dragged to (-10, 5)
		// lands at (0, 5).
		Rectangle rect = (Rectangle) super.getConstraintFor(req, child);
		if (rect.x < 0) {
			rect.x = 0;
		}
		if (rect.y < 0) {
			rect.y = 0;
		}
		return rect;
	}

	protected Command getResizeChildrenCommand(ChangeBoundsRequest request) {
		Iterator iterator = request.getEditParts().iterator();
		// If any moved part is an embedded sub-process at maximum size, the whole request gets no
		// command.
		while (iterator.hasNext()) {
			Object object = iterator.next();
			if (object instanceof EmbeddedSubProcessEditPart) {
				EmbeddedSubProcessEditPart subProcessEditPart = (EmbeddedSubProcessEditPart) object;
				if (subProcessEditPart.isMaximumSize()) {
					return null;
				}
			}
		}
		// Without a pointer location no zone or angle can be computed, so the base behaviour is
		// used.
		if (request.getLocation() == null) {
			return super.getResizeChildrenCommand(request);
		}
		CompoundCommand resize = new CompoundCommand();
		List children = request.getEditParts();
		TransactionalEditingDomain editingDomain = ((IGraphicalEditPart) getHost())
				.getEditingDomain();
		GraphicalEditPart hostEP = (GraphicalEditPart) getHost();
		View hostView = (View) hostEP.getModel();
		ProcessObject parent = (ProcessObject) ViewUtil
				.resolveSemanticElement(hostView);
		// One angle from the host to the pointer is shared by every child placed on the border.
		double angle = AttachmentHelper.ccomputeAngle(hostEP, request
				.getLocation().getCopy());
		// Attachment-related commands of all children are composed here and added to resize once,
		// at the end, through an ICommandProxy. Ordinary constraint changes are added to resize
		// directly.
		ICommand attachmentCommand = null;
		for (int i = 0; i < children.size(); i++) {
			IGraphicalEditPart child = (IGraphicalEditPart) children.get(i);
			View view = (View) child.getModel();
			ProcessObject element = (ProcessObject) view.getElement();
			ICommand command = null;
			if (BpmnShapeNodeEditPart.isAttachedNode(child)) {
				// An attached node dropped Inside is detached, if connectivity allows, and centred
				// on the pointer. On the Border it is moved along the boundary to the shared
				// angle. Any other zone yields no command for it.
				switch (AttachmentHelper.zoneLocation(hostEP, request)) {
				case Inside:
					if (ConnectivityHelper.INSTANCE.canDetach(element)) {
						command = new DetachmentNodeCommand(editingDomain,
								child, hostEP);
						Point loc = request.getLocation().getCopy();
						IFigure figure = hostEP.getContentPane();
						figure.translateToRelative(loc);
						figure.translateFromParent(loc);
						Rectangle bounds = child.getFigure().getBounds();
						// Half the figure size is subtracted to centre it on the pointer: a 40x20
						// node dropped at (100, 60) gets top-left (80, 50).
						loc.translate(-bounds.width / 2, -bounds.height / 2);
						command = command.compose(new SetBoundsCommand(
								editingDomain,
								DiagramUIMessages.Commands_MoveElement, child,
								loc));
					}
					break;
				case Border:
					command = new SetBoundaryLocationCommand(editingDomain,
							child, angle);
					break;
				default:
					break;
				}
			} else {
				// A free node is attached only when it is dropped on the border and connectivity
				// reports CONNECTABLE against the host's semantic element. Otherwise it is moved
				// normally.
				if (AttachmentHelper.zoneLocation(hostEP,
						request.getLocation()) == LocationZone.Border
						&& ConnectivityHelper.INSTANCE.canAttach(element, parent)
								.getStatus() == ConnectStatus.CONNECTABLE) {
					command = new AttachmentCommand(editingDomain, child,
							hostEP);
					command = command
							.compose(new SetBoundaryLocationCommand(
									editingDomain, child, angle));
				} else {
					Command c = createChangeConstraintCommand(request, child,
							translateToModelConstraint(getConstraintFor(request,
									child)));
					resize.add(c);
				}
			}
			if (command != null) {
				if (attachmentCommand == null) {
					attachmentCommand = command;
				} else {
					attachmentCommand = attachmentCommand.compose(command);
				}
			}
		}
		if (attachmentCommand != null) {
			resize.add(new ICommandProxy(attachmentCommand));
		}
		// unwrap hands back the lone command when only one was added.
		return resize.unwrap();
	}

	protected Command getCreateCommand(CreateRequest request) {
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		// Creations that are not attachments use the standard GMF create command.
		boolean isAttachment = AttachmentHelper.isAttachmentCreation(host,
				request);
		if (!isAttachment) {
			return super.getCreateCommand(request);
		} else {
			// An attachment creation is expected to arrive as a CreateViewRequest, since its view
			// descriptors are needed.
			CreateViewRequest req = (CreateViewRequest) request;
			TransactionalEditingDomain editingDomain = host.getEditingDomain();
			CompositeTransactionalCommand cc = new CompositeTransactionalCommand(
					editingDomain, DiagramUIMessages.AddCommand_Label);
			double angle = AttachmentHelper.ccomputeAngle(
					(GraphicalEditPart) getHost(), req.getLocation().getCopy());
			for (Iterator iter = req.getViewDescriptors().iterator(); iter
					.hasNext();) {
				CreateViewRequest.ViewDescriptor viewDescriptor = (CreateViewRequest.ViewDescriptor) iter
						.next();
				// For each descriptor the boundary location is set first and then the attachment,
				// all at the same angle, in one transactional composite.
				cc.compose(new SetBoundaryLocationCommand(editingDomain,
						viewDescriptor, angle));
				cc.compose(new AttachmentNodeCommand(editingDomain,
						viewDescriptor, host));
			}
			// When reduce gives null, no create command is offered.
			if (cc.reduce() == null) {
				return null;
			}
			// The reduced composite is chained with the guide-attachment commands for the request
			// before being returned.
			return chainGuideAttachmentCommands(request,
					new ICommandProxy(cc.reduce()));
		}
	}

	protected Command getAddCommand(Request generic) {
		if (generic instanceof ChangeBoundsRequest) {
			ChangeBoundsRequest request = (ChangeBoundsRequest) generic;
			List editParts = request.getEditParts();
			// This check stops a container from being added into itself or into one of its own
			// descendants.
			if (isChildOf(editParts)) {
				return null;
			}
		}
		return super.getAddCommand(generic);
	}

	/**
	 * Walks from the host up through its parents and reports true at the first one found in the
	 * list. Dragging sub-process A onto a lane inside A reaches A and returns true.
	 */
	protected boolean isChildOf(List editParts) {
		EditPart parent = getHost();
		while (parent != null) {
			if (editParts.contains(parent))
				break;
			parent = parent.getParent();
		}
		if (parent != null) {
			return true;
		}
		return false;
	}

	protected Command createAddCommand(EditPart child, Object constraint) {
		// Adding the host to itself yields no command.
		if (child != getHost()) {
			return super.createAddCommand(child, constraint);
		}
		return null;
	}

}
