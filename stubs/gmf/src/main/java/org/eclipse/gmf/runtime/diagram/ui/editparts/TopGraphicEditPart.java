/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.notation.View;

/**
 * An edit part drawn on its own in its container; direct edit goes to its text child.
 */
public abstract class TopGraphicEditPart extends GraphicalEditPart {

	public TopGraphicEditPart(View view) {
		super(view);
	}

	protected void performDirectEditRequest(Request request) {
		EditPart child = getPrimaryChildEditPart();
		if (child instanceof ITextAwareEditPart) {
			child.performRequest(request);
		}
	}
}
