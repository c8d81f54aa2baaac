/*
 * Defines an undoable GMF command that, when run, links a ReferenceSubProcess to the SubProcess it
 * should point to. Both constructors record the two model objects and report the workspace files
 * of the reference's resource to the superclass. The only model change happens in
 * doExecuteWithResult, inside the editing domain's write transaction.
 */
package com.obvelin.bpmn.diagram.edit.commands;

import com.obvelin.bpmn.ReferenceSubProcess;
import com.obvelin.bpmn.SubProcess;

import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;

/**
 * Extends AbstractTransactionalCommand, so the model change is recorded for undo and redo.
 */
public class ReferenceSubProcessSetCommand extends AbstractTransactionalCommand {
	/**
	 * The element whose reference is changed.
	 */
	protected ReferenceSubProcess referenceSubProcess;
	/**
	 * The new target of the reference, stored as given and applied unchanged.
	 */
	protected SubProcess subProcess;

	/**
	 * Construct
	 * @param domain
	 * @param referenceSubProcess
	 * @param subProcess
	 */
	public ReferenceSubProcessSetCommand(TransactionalEditingDomain domain, ReferenceSubProcess referenceSubProcess, SubProcess subProcess) {
		// getWorkspaceFiles is called on the referencing element, not on the target, so only that
		// element's files count as modified.
		super (domain, "Set SubProcess Reference", getWorkspaceFiles(referenceSubProcess)); //$NON-NLS-1$	
		this.referenceSubProcess = referenceSubProcess;
		this.subProcess = subProcess;
	}
	/**
	 * Construct
	 * @param domain
	 * @param options 
	 * @param referenceSubProcess
	 * @param subProcess
	 */
	public ReferenceSubProcessSetCommand(TransactionalEditingDomain domain, Map options, ReferenceSubProcess referenceSubProcess, SubProcess subProcess) {
		// Same as the other constructor, but passes transaction options through to the domain.
		super (domain, "Set SubProcess Reference", options, getWorkspaceFiles(referenceSubProcess)); //$NON-NLS-1$
		this.referenceSubProcess = referenceSubProcess;
		this.subProcess = subProcess;
	}
	
	/**
	 * Execute command.
	 */
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// Replaces any existing reference with the stored subProcess.
		referenceSubProcess.setSubProcess(subProcess);
		// Always reports OK, because no check is made before or after the set.
		return CommandResult.newOKCommandResult();
	}
}
