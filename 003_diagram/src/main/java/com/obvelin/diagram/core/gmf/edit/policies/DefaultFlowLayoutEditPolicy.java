package com.obvelin.diagram.core.gmf.edit.policies;

import com.obvelin.diagram.core.draw2d.layouts.BorderFillLayout;
import com.obvelin.diagram.core.gmf.util.ViewHelper;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.FlowLayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.SetBoundsCommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Flow layout of containers whose children are stacked (lanes in a pool): a child dragged within
 * the container is moved to its new place in the stack; a child created in the container comes
 * last, the children already there keeping the size they show; children are not added from other
 * containers here.
 */
public class DefaultFlowLayoutEditPolicy extends FlowLayoutEditPolicy {

	/**
	 * Moves a child view to the place before another child of the same container view, or to
	 * the end.
	 */
	static class MoveChildViewCommand extends AbstractTransactionalCommand {

		private final View child;

		private final View before;

		MoveChildViewCommand(IGraphicalEditPart host, View child, View before) {
			// The files of the child's resource are the ones this command records as modified.
			super(host.getEditingDomain(), "Move", getWorkspaceFiles(child));
			this.child = child;
			this.before = before;
		}

		@SuppressWarnings("unchecked")
		protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
				IAdaptable info) throws ExecutionException {
			View container = (View) child.eContainer();
			EList<Object> children = container.getPersistedChildren();
			int from = children.indexOf(child);
			// With no child to go before, the target is the last index, which is where the child
			// ends up after the move.
			int to = before == null ? children.size() - 1 : children.indexOf(before);
			// When the child or the reference child is no longer in the list, nothing moves, and
			// the command still reports success.
			if (from < 0 || to < 0) {
				return CommandResult.newOKCommandResult();
			}
			// EList.move takes the child out before inserting it, so every later index drops by
			// one. For example, moving A before C in [A, B, C, D] gives from 0 and to 2, which
			// becomes 1, and the result is [B, A, C, D].
			if (from < to && before != null) {
				to--;
			}
			if (from != to) {
				children.move(to, from);
			}
			return CommandResult.newOKCommandResult();
		}
	}

	public DefaultFlowLayoutEditPolicy() {
	}

	/**
	 * Children stacked one under another (a {@link BorderFillLayout} that fills horizontally) are
	 * vertical; children lined up across are horizontal.
	 */
	protected boolean isHorizontal() {
		LayoutManager layout = getLayoutContainer().getLayoutManager();
		if (layout instanceof BorderFillLayout) {
			return !((BorderFillLayout) layout).isFillHorizontal();
		}
		return super.isHorizontal();
	}

	/**
	 * Children dragged in from other containers are refused here.
	 */
	protected Command createAddCommand(EditPart child, EditPart after) {
		return null;
	}

	protected Command createMoveChildCommand(EditPart child, EditPart after) {
		// Dropping a child just before itself is no move.
		if (!(getHost() instanceof IGraphicalEditPart) || child == after) {
			return null;
		}
		View before = after == null ? null : (View) after.getModel();
		return new ICommandProxy(new MoveChildViewCommand(
				(IGraphicalEditPart) getHost(), (View) child.getModel(), before));
	}

	/**
	 * A view created here comes last: the children already there store the size they show, so that
	 * the one that showed the room left in the container keeps it.
	 */
	protected Command getCreateCommand(CreateRequest request) {
		if (!(request instanceof CreateViewRequest)) {
			return null;
		}
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		CompositeTransactionalCommand command = new CompositeTransactionalCommand(host.getEditingDomain(), "Keep sizes");
		for (Object child : host.getChildren()) {
			View view = ((IGraphicalEditPart) child).getNotationView();
			// The figure size is what the layout actually shows, and it can differ from the stored
			// size. Only children whose stored size differs are updated.
			Dimension shown = ((IGraphicalEditPart) child).getFigure().getSize();
			if (ViewHelper.getWidth(view) != shown.width || ViewHelper.getHeight(view) != shown.height) {
				command.compose(new SetBoundsCommand(host.getEditingDomain(), "Keep size", new EObjectAdapter(view), shown));
			}
		}
		// When every stored size already matches, this policy gives no command at all.
		return command.isEmpty() ? null : new ICommandProxy(command);
	}

	protected Command getDeleteDependantCommand(org.eclipse.gef.Request request) {
		return null;
	}
}
