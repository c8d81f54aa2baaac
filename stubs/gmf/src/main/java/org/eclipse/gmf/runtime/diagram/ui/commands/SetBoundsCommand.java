/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.LayoutConstraint;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.Size;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Sets the location and/or size of a node view; the adapter gives the view when the command runs
 * (so it may stand for a view still to be created).
 */
public class SetBoundsCommand extends AbstractTransactionalCommand {

	private final IAdaptable adapter;

	private final Point location;

	private final Dimension size;

	public SetBoundsCommand(TransactionalEditingDomain domain, String label, IAdaptable adapter, Rectangle bounds) {
		this(domain, label, adapter, bounds.getLocation(), bounds.getSize());
	}

	public SetBoundsCommand(TransactionalEditingDomain domain, String label, IAdaptable adapter, Point location) {
		this(domain, label, adapter, location, null);
	}

	public SetBoundsCommand(TransactionalEditingDomain domain, String label, IAdaptable adapter, Dimension size) {
		this(domain, label, adapter, null, size);
	}

	private SetBoundsCommand(TransactionalEditingDomain domain, String label, IAdaptable adapter, Point location,
			Dimension size) {
		super(domain, label, null);
		this.adapter = adapter;
		this.location = location == null ? null : location.getCopy();
		this.size = size == null ? null : size.getCopy();
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		View view = adapter.getAdapter(View.class);
		if (!(view instanceof Node)) {
			return CommandResult.newErrorCommandResult("No node to set the bounds of"); //$NON-NLS-1$
		}
		Node node = (Node) view;
		LayoutConstraint constraint = node.getLayoutConstraint();
		if (constraint == null) {
			constraint = NotationFactory.eINSTANCE.createBounds();
			node.setLayoutConstraint(constraint);
		}
		if (location != null && constraint instanceof Location) {
			((Location) constraint).setX(location.x);
			((Location) constraint).setY(location.y);
		}
		if (size != null && constraint instanceof Size) {
			((Size) constraint).setWidth(size.width);
			((Size) constraint).setHeight(size.height);
		}
		return CommandResult.newOKCommandResult();
	}
}
