/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest.ViewDescriptor;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Makes the view a descriptor describes, through the view service, in a container view; an edge
 * also gets its source and target views (adapters, so they may be views still to be made).
 */
public class CreateCommand extends AbstractTransactionalCommand {

	private final ViewDescriptor descriptor;

	private final View containerView;

	private final IAdaptable sourceAdapter;

	private final IAdaptable targetAdapter;

	public CreateCommand(TransactionalEditingDomain domain, ViewDescriptor descriptor, View containerView) {
		this(domain, descriptor, containerView, null, null);
	}

	public CreateCommand(TransactionalEditingDomain domain, ViewDescriptor descriptor, View containerView,
			IAdaptable sourceAdapter, IAdaptable targetAdapter) {
		super(domain, "Create View", getWorkspaceFiles(containerView)); //$NON-NLS-1$
		this.descriptor = descriptor;
		this.containerView = containerView;
		this.sourceAdapter = sourceAdapter;
		this.targetAdapter = targetAdapter;
	}

	public boolean canExecute() {
		return containerView != null;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		View view;
		// Views are always made persisted here, unlike GMF, which passes the descriptor's own
		// persisted flag.
		if (Edge.class.equals(descriptor.getViewKind())) {
			Edge edge = ViewService.getInstance().createEdge(descriptor.getElementAdapter(), containerView,
					descriptor.getSemanticHint(), ViewUtil.APPEND, true, descriptor.getPreferencesHint());
			if (edge != null) {
				edge.setSource(sourceAdapter.getAdapter(View.class));
				edge.setTarget(targetAdapter.getAdapter(View.class));
			}
			view = edge;
		} else {
			view = ViewService.getInstance().createNode(descriptor.getElementAdapter(), containerView,
					descriptor.getSemanticHint(), ViewUtil.APPEND, true, descriptor.getPreferencesHint());
		}
		if (view == null) {
			return CommandResult.newErrorCommandResult("No view provider made the view"); //$NON-NLS-1$
		}
		descriptor.setView(view);
		return CommandResult.newOKCommandResult(descriptor);
	}
}
