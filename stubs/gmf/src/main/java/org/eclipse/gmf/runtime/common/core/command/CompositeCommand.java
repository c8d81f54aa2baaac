/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.core.command;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Runs its children in order, each on its own; a child that fails or is cancelled undoes those
 * already run. The result's value is the list of the children's return values.
 */
public class CompositeCommand extends AbstractCommand {

	private final List children = new ArrayList();

	public CompositeCommand(String label) {
		super(label);
	}

	public void add(IUndoableOperation operation) {
		if (operation != null) {
			children.add(operation);
		}
	}

	public ICommand compose(IUndoableOperation operation) {
		add(operation);
		return this;
	}

	public ICommand reduce() {
		if (children.size() == 1 && children.get(0) instanceof ICommand) {
			return ((ICommand) children.get(0)).reduce();
		}
		return this;
	}

	public boolean isEmpty() {
		return children.isEmpty();
	}

	public boolean canExecute() {
		for (int i = 0; i < children.size(); i++) {
			if (!((IUndoableOperation) children.get(i)).canExecute()) {
				return false;
			}
		}
		return true;
	}

	public boolean canUndo() {
		for (int i = 0; i < children.size(); i++) {
			if (!((IUndoableOperation) children.get(i)).canUndo()) {
				return false;
			}
		}
		return true;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		for (int i = 0; i < children.size(); i++) {
			IStatus status = ((IUndoableOperation) children.get(i)).execute(monitor, info);
			if (status.getSeverity() >= IStatus.ERROR) {
				for (int j = i - 1; j >= 0; j--) {
					((IUndoableOperation) children.get(j)).undo(monitor, info);
				}
				return new CommandResult(status, null);
			}
		}
		return collect();
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		for (int i = children.size() - 1; i >= 0; i--) {
			((IUndoableOperation) children.get(i)).undo(monitor, info);
		}
		return collect();
	}

	protected CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		for (int i = 0; i < children.size(); i++) {
			((IUndoableOperation) children.get(i)).redo(monitor, info);
		}
		return collect();
	}

	/** OK, with the children's return values (one value, a list, or none). */
	private CommandResult collect() {
		List values = new ArrayList();
		for (int i = 0; i < children.size(); i++) {
			Object child = children.get(i);
			if (child instanceof ICommand && ((ICommand) child).getCommandResult() != null) {
				Object value = ((ICommand) child).getCommandResult().getReturnValue();
				if (value != null) {
					values.add(value);
				}
			}
		}
		return CommandResult.newOKCommandResult(values.isEmpty() ? null
				: values.size() == 1 ? values.get(0) : values);
	}

	public void dispose() {
		for (int i = 0; i < children.size(); i++) {
			((IUndoableOperation) children.get(i)).dispose();
		}
	}
}
