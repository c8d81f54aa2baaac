package com.obvelin.diagram.core.edit.commands;

import com.obvelin.diagram.core.connectivity.ConnectStatus;
import com.obvelin.diagram.core.connectivity.ConnectivityHelper;
import com.obvelin.diagram.core.draw2d.util.PolarSystem;
import com.obvelin.diagram.core.gmf.util.ViewHelper;

import java.util.Collections;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Attaches a node that has just been created (known by its view descriptor) to the border of a
 * host, when the application connectivity lets its element attach to the host's element. A
 * refused node is not attached: it keeps a place of its own at the border point of its angle,
 * in the view it was created in. Running it for a node already attached to the host changes
 * nothing.
 */
public class AttachmentNodeCommand extends AbstractTransactionalCommand {

	private final IAdaptable viewDescriptor;

	private final IGraphicalEditPart host;

	public AttachmentNodeCommand(TransactionalEditingDomain domain,
			IAdaptable viewDescriptor, IGraphicalEditPart host) {
		// No files are given, since the created view is only known when the command runs.
		super(domain, "Attach", Collections.EMPTY_LIST);
		this.viewDescriptor = viewDescriptor;
		this.host = host;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		View view = viewDescriptor.getAdapter(View.class);
		View hostView = host.getNotationView();
		// The view only exists once its creation has run, so this command must come after it.
		// Without a node view or a host view it does nothing and still reports OK.
		if (!(view instanceof com.obvelin.diagram.Node) || hostView == null) {
			return CommandResult.newOKCommandResult();
		}
		com.obvelin.diagram.Node node = (com.obvelin.diagram.Node) view;
		// An attachment to this same host is left as it is, so running the command twice changes
		// nothing.
		if (node.getAttachment() == hostView) {
			return CommandResult.newOKCommandResult();
		}
		EObject element = ViewUtil.resolveSemanticElement(node);
		EObject hostElement = ViewUtil.resolveSemanticElement(hostView);
		// A node without a semantic element is never attached. It is placed beside the border like
		// a refused one.
		if (element != null
				&& ConnectivityHelper.INSTANCE.canAttach(element, hostElement)
						.getStatus() == ConnectStatus.CONNECTABLE) {
			AttachmentCommand.attach(node, hostView);
		} else {
			placeBesideBorder(node, hostView);
		}
		return CommandResult.newOKCommandResult();
	}

	/**
	 * Gives a refused node bounds at the border point of its angle: relative to the
	 * host's content when the node is inside the host, relative to the host's container otherwise.
	 */
	protected void placeBesideBorder(com.obvelin.diagram.Node node, View hostView) {
		double angle = ViewHelper.getBoundary(node);
		Rectangle hostBounds = ViewHelper.getBounds(host);
		// The location comes from the host's view and the size from its figure, so the border
		// point follows the host as it is drawn.
		Rectangle figure = host.getFigure().getBounds();
		hostBounds.width = figure.width;
		hostBounds.height = figure.height;
		Point point = PolarSystem.getBorderPoint(hostBounds, angle);
		// Inside the host the point is made relative to the host's top-left corner. Example: a
		// host at (100, 50) and a border point at (150, 50) give (50, 0).
		if (node.eContainer() == hostView) {
			point.translate(-hostBounds.x, -hostBounds.y);
		}
		if (!(node.getLayoutConstraint() instanceof Bounds)) {
			Bounds bounds = NotationFactory.eINSTANCE.createBounds();
			// A width and height of -1 leave the size to the figure.
			bounds.setWidth(-1);
			bounds.setHeight(-1);
			node.setLayoutConstraint(bounds);
		}
		// Clamped to 0, so a point left of or above the origin never gives negative coordinates.
		ViewHelper.setLocation(node, Math.max(0, point.x), Math.max(0, point.y));
	}
}
