/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.commands.core.command;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.workspace.CompositeEMFOperation;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/**
 * Runs its children in one write transaction, so they undo and redo as one.
 */
public class CompositeTransactionalCommand extends CompositeEMFOperation implements ICommand {

	public CompositeTransactionalCommand(TransactionalEditingDomain domain, String label) {
		super(domain, label == null ? "" : label); //$NON-NLS-1$
	}

	public final ICommand compose(IUndoableOperation operation) {
		if (operation != null) {
			add(operation);
		}
		return this;
	}

	public ICommand reduce() {
		if (size() == 1 && iterator().next() instanceof ICommand) {
			return ((ICommand) iterator().next()).reduce();
		}
		return this;
	}

	public boolean isEmpty() {
		return size() == 0;
	}

	/** OK, with the children's return values (one value, a list, or none). */
	public CommandResult getCommandResult() {
		// The status is always OK here, while GMF's composite merges its children's statuses into
		// the result.
		List values = new ArrayList();
		for (Iterator i = iterator(); i.hasNext();) {
			Object child = i.next();
			CommandResult result = child instanceof ICommand ? ((ICommand) child).getCommandResult() : null;
			if (result != null && result.getReturnValue() != null) {
				values.add(result.getReturnValue());
			}
		}
		return CommandResult.newOKCommandResult(values.isEmpty() ? null : values.size() == 1 ? values.get(0) : values);
	}
}
