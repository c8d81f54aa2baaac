/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.operations.IUndoableOperation;

/**
 * An undoable operation that reports a {@link CommandResult} and composes with others.
 */
public interface ICommand extends IUndoableOperation {

	/** The result of the last execution, undo or redo; null before the first. */
	CommandResult getCommandResult();

	/** Returns a command running this one and then <code>operation</code>. */
	ICommand compose(IUndoableOperation operation);

	/** Returns the simplest command doing the same work. */
	ICommand reduce();
}
