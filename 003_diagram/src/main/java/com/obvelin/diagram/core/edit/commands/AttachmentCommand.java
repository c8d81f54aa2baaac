package com.obvelin.diagram.core.edit.commands;

import com.obvelin.diagram.core.commands.SetBoundaryLocationCommand;
import com.obvelin.diagram.core.connectivity.ConnectivityHelper;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Attaches an existing node to the border of a host: its view moves into the host's view (if it
 * is not there yet), refers to the host as its attachment and is placed on the border; the
 * application connectivity attaches the semantic elements.
 */
public class AttachmentCommand extends AbstractTransactionalCommand {

	private final IGraphicalEditPart child;

	private final GraphicalEditPart host;

	public AttachmentCommand(TransactionalEditingDomain domain,
			IGraphicalEditPart child, GraphicalEditPart host) {
		super(domain, "Attach", getWorkspaceFiles(child.getNotationView()));
		this.child = child;
		this.host = host;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		View view = child.getNotationView();
		View hostView = (View) host.getModel();
		attach(view, hostView);
		return CommandResult.newOKCommandResult();
	}

	/**
	 * Puts view on the border of hostView, in the view and in the model.
	 */
	static void attach(View view, View hostView) {
		// Only diagram nodes carry an attachment. Other views are left as they are.
		if (!(view instanceof com.obvelin.diagram.Node)
				|| !(hostView instanceof com.obvelin.diagram.Node)) {
			return;
		}
		com.obvelin.diagram.Node node = (com.obvelin.diagram.Node) view;
		if (node.eContainer() == hostView) {
			hostView.removeChild(node); // put back below: the host places its children again, this one on its border
		}
		// insertChild appends, so the node ends up as the host view's last child, whether it came
		// from the host or from elsewhere.
		hostView.insertChild(node);
		// A node that already has a Boundary keeps its place on the border. Any other constraint
		// is replaced by a boundary of 0.
		if (!(node.getLayoutConstraint() instanceof com.obvelin.diagram.Boundary)) {
			SetBoundaryLocationCommand.setBoundary(node, 0);
		}
		node.setAttachment((com.obvelin.diagram.Node) hostView);
		ConnectivityHelper.INSTANCE.attach(ViewUtil.resolveSemanticElement(node),
				ViewUtil.resolveSemanticElement(hostView));
	}
}
