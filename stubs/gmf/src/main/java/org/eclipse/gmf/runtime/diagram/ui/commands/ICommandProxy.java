/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/**
 * A GEF command carrying out a GMF command. A run that ends cancelled or in error counts as not
 * done: it cannot be undone (the diagram command stack drops it).
 */
public class ICommandProxy extends Command {

	private final ICommand command;

	private boolean failed;

	public ICommandProxy(ICommand command) {
		super(command.getLabel());
		this.command = command;
	}

	public ICommand getICommand() {
		return command;
	}

	public boolean canExecute() {
		return command.canExecute();
	}

	public boolean canUndo() {
		return !failed && command.canUndo();
	}

	/** True when the last run was cancelled or failed. */
	public boolean isFailed() {
		return failed;
	}

	public void execute() {
		failed = !run(0);
	}

	public void undo() {
		run(1);
	}

	public void redo() {
		run(2);
	}

	private boolean run(int kind) {
		try {
			NullProgressMonitor monitor = new NullProgressMonitor();
			IStatus status = kind == 0 ? command.execute(monitor, null)
					: kind == 1 ? command.undo(monitor, null) : command.redo(monitor, null);
			if (status.getSeverity() == IStatus.ERROR) {
				Platform.getLog(ICommandProxy.class).log(status);
			}
			return status.getSeverity() < IStatus.ERROR;
		} catch (ExecutionException e) {
			Platform.getLog(ICommandProxy.class).error(e.getMessage(), e);
			return false;
		}
	}

	public void dispose() {
		command.dispose();
	}
}
