/*
 * Writes a caller-supplied string into a TextAnnotation's text as a transactional command. The
 * caller creates it for one annotation, calls setText with the new value, and then executes it.
 * doExecuteWithResult copies that string into the annotation and reports an OK result.
 */
package com.obvelin.bpmn.diagram.edit.commands;

import com.obvelin.bpmn.TextAnnotation;

import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;

public class ChangeTextCommand extends AbstractTransactionalCommand {

	protected TextAnnotation textAnnotation;

	/**
	 * Stays null until setText is called, so executing without it writes null into the annotation.
	 */
	protected String text;

	public ChangeTextCommand(TransactionalEditingDomain editingDomain, String label, TextAnnotation obj) {
		// The files the command reports as affected are computed from the annotation being edited.
		super(editingDomain, label, getWorkspaceFiles(obj));
		textAnnotation = obj;
	}

	public ChangeTextCommand(TransactionalEditingDomain editingDomain, String label, Map options,
			TextAnnotation obj) {
		super(editingDomain, label, options, getWorkspaceFiles(obj));
		textAnnotation = obj;
	}

	/**
	 * Checks only that an annotation was given; a null or empty text still allows execution.
	 */
	public boolean canExecute() {
		if (textAnnotation != null) {
			return true;
		}

		return false;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor progressMonitor, IAdaptable info)
			throws ExecutionException {
		// Assigns the stored string directly, with no trimming or validation.
		textAnnotation.setText(text);
		return CommandResult.newOKCommandResult();
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
