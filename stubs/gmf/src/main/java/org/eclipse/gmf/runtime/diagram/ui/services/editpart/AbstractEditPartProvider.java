/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import org.eclipse.gef.RootEditPart;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Base of the edit part providers: it makes nothing until a subclass does.
 */
public abstract class AbstractEditPartProvider extends AbstractProvider implements IEditPartProvider {

	/**
	 * Always null in this stub; GMF's base builds one by reflection.
	 */
	public IGraphicalEditPart createGraphicEditPart(View view) {
		return null;
	}

	public RootEditPart createRootEditPart(Diagram diagram) {
		return null;
	}
}
