/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import java.util.Collection;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.requests.SetRequest;

/**
 * Sets the request's feature of its element to its value (a collection replaces a many-valued
 * feature's contents).
 */
public class SetValueCommand extends EditElementCommand {

	public SetValueCommand(SetRequest request) {
		super(request.getLabel(), request.getElementToEdit(), request);
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		SetRequest request = (SetRequest) getRequest();
		EObject element = getElementToEdit();
		if (request.getFeature().isMany()) {
			Collection values = (Collection) element.eGet(request.getFeature());
			values.clear();
			if (request.getValue() instanceof Collection) {
				values.addAll((Collection) request.getValue());
			} else if (request.getValue() != null) {
				values.add(request.getValue());
			}
		} else {
			element.eSet(request.getFeature(), request.getValue());
		}
		return CommandResult.newOKCommandResult();
	}
}
