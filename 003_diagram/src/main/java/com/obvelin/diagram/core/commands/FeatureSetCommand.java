/*
 * Wraps a single eSet in a transactional command. Owner, feature and value are all fixed at
 * construction, and canExecute refuses the command unless the feature belongs to the owner's class
 * and may be changed. Execution then writes the value and reports success.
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
 * Sets one feature of an object to a value, undoably.
 */
public class FeatureSetCommand extends AbstractTransactionalCommand {

	private final EObject owner;

	private final EStructuralFeature feature;

	private final Object value;

	public FeatureSetCommand(TransactionalEditingDomain domain, String label,
			EObject owner, EStructuralFeature feature, Object value) {
		super(domain, label, getWorkspaceFiles(owner));
		this.owner = owner;
		this.feature = feature;
		this.value = value;
	}

	public boolean canExecute() {
		// The feature must be changeable and one of the owner's class, inherited ones included, so
		// the single eSet below is reached only for a feature the object has and allows to be
		// written.
		return owner != null && feature != null && feature.isChangeable()
				&& owner.eClass().getEAllStructuralFeatures().contains(feature)
				&& super.canExecute();
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		owner.eSet(feature, value);
		return CommandResult.newOKCommandResult();
	}
}
