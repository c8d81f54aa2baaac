/*
 * Renames any ProcessObject by setting its "Name" structural feature through reflective EMF
 * access. The caller sets newName before execution. canExecute and doExecuteWithResult each look
 * up the feature on the object's EClass, so the command works for every subclass whose model
 * defines that feature.
 */
package com.obvelin.bpmn.diagram.edit.commands;

import com.obvelin.bpmn.ProcessObject;

import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;

public class RenameCommand extends AbstractTransactionalCommand {

	protected ProcessObject processObject;

	/**
	 * Null until setNewName is called; executing without it stores null as the name.
	 */
	protected String newName;

	public RenameCommand(TransactionalEditingDomain editingDomain, String label, ProcessObject obj) {
		super(editingDomain, label, getWorkspaceFiles(obj));
		processObject = obj;
	}

	public RenameCommand(TransactionalEditingDomain editingDomain, String label, Map options,
			ProcessObject obj) {
		super(editingDomain, label, options, getWorkspaceFiles(obj));
		processObject = obj;
	}

	public boolean canExecute() {
		// The lookup is by the exact string "Name", which is case sensitive, so a model that calls
		// the feature "name" makes the command non-executable.
		if (processObject != null && processObject.eClass().getEStructuralFeature("Name") != null) {
			return true;
		}

		return false;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor progressMonitor, IAdaptable info)
			throws ExecutionException {
		// Repeats the lookup rather than caching it, because canExecute may have been called on a
		// different occasion or not at all.
		EStructuralFeature feature = processObject.eClass().getEStructuralFeature("Name");
		// The generic eSet call lets one command rename every element type that has the feature,
		// without casting to a concrete interface.
		processObject.eSet(feature, newName);
		return CommandResult.newOKCommandResult();
	}

	public String getNewName() {
		return newName;
	}

	public void setNewName(String newName) {
		this.newName = newName;
	}

}
