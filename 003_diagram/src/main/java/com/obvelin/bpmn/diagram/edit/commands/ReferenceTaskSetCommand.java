/*
 * Defines a GMF command that, inside the editing domain's transaction, makes a ReferenceTask point
 * at a given Task. The constructors store both objects and report the reference's workspace files
 * to the superclass. The model change happens only when doExecuteWithResult runs.
 */
package com.obvelin.bpmn.diagram.edit.commands;

import com.obvelin.bpmn.ReferenceTask;
import com.obvelin.bpmn.Task;

import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;

/**
 * The transactional base class gives the change undo and redo support.
 */
public class ReferenceTaskSetCommand extends AbstractTransactionalCommand {
	protected ReferenceTask referenceTask;
	protected Task task;

	/**
	 * Construct
	 * @param domain
	 * @param referenceTask
	 * @param task
	 */
	public ReferenceTaskSetCommand(TransactionalEditingDomain domain, ReferenceTask referenceTask, Task task) {
		// Only the files of referenceTask's resource are reported as affected, so the target
		// task's files are left out.
		super (domain, "Set Task Reference", getWorkspaceFiles(referenceTask));		 //$NON-NLS-1$	
		this.referenceTask = referenceTask;
		this.task = task;
	}
	/**
	 * Construct
	 * @param domain
	 * @param options 
	 * @param referenceTask
	 * @param task
	 */
	public ReferenceTaskSetCommand(TransactionalEditingDomain domain, Map options, ReferenceTask referenceTask, Task task) {
		// The options map is passed to the transaction that runs this command.
		super (domain, "Set Task Reference", options, getWorkspaceFiles(referenceTask)); //$NON-NLS-1$
		this.referenceTask = referenceTask;
		this.task = task;
	}

	/**
	 * Execute command.
	 */
	@SuppressWarnings("unchecked")
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// Overwrites the current reference with the stored task, without checking it first.
		referenceTask.setTask(task);
		return CommandResult.newOKCommandResult();
	}
}
