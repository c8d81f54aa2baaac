/*
 * Builds a transactional command around one model element and fills in the feature and value
 * afterwards through the setters. canExecute stays false until a changeable feature of the
 * element's class has been set. Execution then writes the value, null included, with one eSet
 * call.
 */
package com.obvelin.diagram.core.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;

/**
 * Sets a feature of a model element, undoably; the feature and the value (null included) are
 * given after construction.
 */
public class ModelFeatureSetCommand extends AbstractTransactionalCommand {

	private final EObject element;

	/**
	 * Null until setFeature is called, and canExecute refuses the command while it stays null.
	 */
	private EStructuralFeature feature;

	/**
	 * Left null when setValue is never called, and then null is what eSet writes.
	 */
	private Object value;

	public ModelFeatureSetCommand(TransactionalEditingDomain domain, String label,
			EObject element) {
		super(domain, label, getWorkspaceFiles(element));
		this.element = element;
	}

	public void setFeature(EStructuralFeature feature) {
		this.feature = feature;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public boolean canExecute() {
		return element != null && feature != null && feature.isChangeable()
				&& element.eClass().getEAllStructuralFeatures().contains(feature)
				&& super.canExecute();
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		element.eSet(feature, value);
		return CommandResult.newOKCommandResult();
	}
}
