/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Asks for the edit part of a view.
 */
public class CreateGraphicEditPartOperation implements IEditPartOperation {

	private final View view;

	public CreateGraphicEditPartOperation(View view) {
		this.view = view;
	}

	public View getView() {
		return view;
	}

	public Object execute(IProvider provider) {
		return ((IEditPartProvider) provider).createGraphicEditPart(view);
	}
}
