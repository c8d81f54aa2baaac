/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Asks for the root edit part of a diagram.
 */
public class CreateRootEditPartOperation implements IEditPartOperation {

	private final Diagram diagram;

	public CreateRootEditPartOperation(Diagram diagram) {
		this.diagram = diagram;
	}

	public View getView() {
		return diagram;
	}

	public Object execute(IProvider provider) {
		return ((IEditPartProvider) provider).createRootEditPart(diagram);
	}
}
