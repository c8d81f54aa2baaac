/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.render.editparts;

import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramRootEditPart;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;

/**
 * The diagram root used where diagrams are also rendered to images and printed.
 */
public class RenderedDiagramRootEditPart extends DiagramRootEditPart {

	public RenderedDiagramRootEditPart() {
	}

	public RenderedDiagramRootEditPart(MeasurementUnit unit) {
		super(unit);
	}
}
