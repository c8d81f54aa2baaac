/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

/**
 * Creates a relationship element between the request's source and target.
 */
public class CreateRelationshipCommand extends CreateElementCommand {

	public CreateRelationshipCommand(CreateRelationshipRequest request) {
		super(request);
	}

	public EObject getSource() {
		return ((CreateRelationshipRequest) getRequest()).getSource();
	}

	public EObject getTarget() {
		return ((CreateRelationshipRequest) getRequest()).getTarget();
	}

	protected EObject getElementToEdit() {
		EObject container = super.getElementToEdit();
		return container != null ? container : getSource();
	}

	/** Without a target it answers whether a relationship may start at the source. */
	public boolean canExecute() {
		return getSource() != null && (getTarget() == null || super.canExecute());
	}
}
