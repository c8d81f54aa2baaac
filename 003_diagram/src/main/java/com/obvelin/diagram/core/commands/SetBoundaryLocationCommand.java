package com.obvelin.diagram.core.commands;

import com.obvelin.diagram.Boundary;
import com.obvelin.diagram.DiagramFactory;

import java.util.Collections;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.LayoutConstraint;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Stores the place of a node on its host's border: the node's layout constraint becomes a
 * {@link Boundary} holding the angle (radians) around the host. The node is given by its edit part
 * or, for a node still to be created, by its view descriptor (read when the command runs).
 */
public class SetBoundaryLocationCommand extends AbstractTransactionalCommand {

	private final IAdaptable viewAdapter;

	private final double angle;

	public SetBoundaryLocationCommand(TransactionalEditingDomain domain,
			IGraphicalEditPart editPart, double angle) {
		super(domain, "Set boundary location", getWorkspaceFiles(editPart
				.getNotationView()));
		this.viewAdapter = editPart;
		this.angle = angle;
	}

	public SetBoundaryLocationCommand(TransactionalEditingDomain domain,
			IAdaptable viewDescriptor, double angle) {
		// The view does not exist yet, so no affected files can be named.
		super(domain, "Set boundary location", Collections.EMPTY_LIST);
		this.viewAdapter = viewDescriptor;
		this.angle = angle;
	}

	public double getAngle() {
		return angle;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		// Read only when the command runs, because a descriptor's view exists only after its
		// creation has run.
		View view = viewAdapter.getAdapter(View.class);
		// A missing or non-node view leaves the model untouched, yet the command still reports OK.
		if (view instanceof Node) {
			setBoundary((Node) view, angle);
		}
		return CommandResult.newOKCommandResult();
	}

	/**
	 * Gives node a boundary constraint at angle.
	 */
	public static void setBoundary(Node node, double angle) {
		LayoutConstraint constraint = node.getLayoutConstraint();
		Boundary boundary;
		// An existing Boundary is reused. Any other constraint, such as bounds, is replaced and
		// its values are lost.
		if (constraint instanceof Boundary) {
			boundary = (Boundary) constraint;
		} else {
			boundary = DiagramFactory.eINSTANCE.createBoundary();
			node.setLayoutConstraint(boundary);
		}
		// Setting the angle only when it differs avoids a change notification for an unchanged
		// angle.
		if (boundary.getAngle() != angle) {
			boundary.setAngle(angle);
		}
	}
}
