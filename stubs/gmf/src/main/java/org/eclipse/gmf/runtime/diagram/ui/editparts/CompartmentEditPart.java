/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.graphics.Color;

/**
 * A part drawn inside its shape's figure (e.g. a name label); it shows the shape's element and
 * takes the font color.
 */
public abstract class CompartmentEditPart extends GraphicalEditPart {

	public CompartmentEditPart(EObject model) {
		super(model);
	}

	protected void setFontColor(Color color) {
		getFigure().setForegroundColor(color);
	}
}
