/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.commands.core.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.workspace.AbstractEMFOperation;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/**
 * A command that runs in a write transaction of its editing domain; undo and redo replay the
 * transaction's recorded changes. A result of error or cancel severity rolls the transaction back.
 */
public abstract class AbstractTransactionalCommand extends AbstractEMFOperation implements ICommand {

	private CommandResult commandResult;

	/**
	 * affectedFiles is ignored here, while GMF keeps the list and checks that those files can be
	 * edited.
	 */
	public AbstractTransactionalCommand(TransactionalEditingDomain domain, String label, List affectedFiles) {
		super(domain, label == null ? "" : label); //$NON-NLS-1$
	}

	public AbstractTransactionalCommand(TransactionalEditingDomain domain, String label, Map options, List affectedFiles) {
		super(domain, label == null ? "" : label, options); //$NON-NLS-1$
	}

	/** The workspace file holding <code>eObject</code>, as a list of none or one. */
	protected static List getWorkspaceFiles(EObject eObject) {
		IFile file = eObject == null || eObject.eResource() == null ? null : WorkspaceSynchronizer.getFile(eObject.eResource());
		return file == null ? Collections.EMPTY_LIST : new ArrayList(Collections.singletonList(file));
	}

	public CommandResult getCommandResult() {
		return commandResult;
	}

	protected final IStatus doExecute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		commandResult = doExecuteWithResult(monitor, info);
		if (commandResult == null) {
			commandResult = CommandResult.newOKCommandResult();
		}
		return commandResult.getStatus();
	}

	protected abstract CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException;

	public ICommand compose(IUndoableOperation operation) {
		if (operation == null) {
			return this;
		}
		return new CompositeTransactionalCommand(getEditingDomain(), getLabel()).compose(this).compose(operation);
	}

	public ICommand reduce() {
		return this;
	}
}
