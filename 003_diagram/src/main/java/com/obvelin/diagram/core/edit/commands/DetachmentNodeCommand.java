package com.obvelin.diagram.core.edit.commands;

import com.obvelin.diagram.core.connectivity.ConnectivityHelper;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Detaches a node from its host's border: the view stays a child of the host's view but no longer
 * refers to it as its attachment, and gets bounds (at its place inside the host, relative to the
 * host's content) instead of its border place; the application connectivity detaches the semantic
 * elements.
 */
public class DetachmentNodeCommand extends AbstractTransactionalCommand {

	private final IGraphicalEditPart child;

	private final GraphicalEditPart host;

	public DetachmentNodeCommand(TransactionalEditingDomain domain,
			IGraphicalEditPart child, GraphicalEditPart host) {
		super(domain, "Detach", getWorkspaceFiles(child.getNotationView()));
		this.child = child;
		this.host = host;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		View view = child.getNotationView();
		if (!(view instanceof com.obvelin.diagram.Node)) {
			return CommandResult.newOKCommandResult();
		}
		com.obvelin.diagram.Node node = (com.obvelin.diagram.Node) view;
		// The attachment is cleared, but the node stays a child of the same host view.
		node.setAttachment(null);
		// An existing Bounds constraint is kept. Only a border place is turned into bounds.
		if (!(node.getLayoutConstraint() instanceof Bounds)) {
			Rectangle r = child.getFigure().getBounds().getCopy();
			// The figure's bounds go to absolute coordinates and back through the content pane,
			// then drop the pane's own offset, so x and y end up relative to the host's content.
			child.getFigure().translateToAbsolute(r);
			IFigure pane = host.getContentPane();
			pane.translateToRelative(r);
			pane.translateFromParent(r);
			Bounds bounds = NotationFactory.eINSTANCE.createBounds();
			// Clamped to 0, so a node hanging over the top or left border is placed inside.
			bounds.setX(Math.max(0, r.x));
			bounds.setY(Math.max(0, r.y));
			bounds.setWidth(-1);
			bounds.setHeight(-1);
			node.setLayoutConstraint(bounds);
		}
		View host = (View) node.eContainer();
		host.removeChild(node); // put back: the host places its children again, this one inside
		host.insertChild(node);
		ConnectivityHelper.INSTANCE.detach(ViewUtil.resolveSemanticElement(node));
		return CommandResult.newOKCommandResult();
	}
}
