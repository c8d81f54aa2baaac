/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

/**
 * draw2d's colors and the diagram's own.
 */
public interface DiagramColorConstants extends ColorConstants {

	Color diagramBlue = new Color(null, 0, 0, 204);

	Color diagramLightBlue = new Color(null, 204, 204, 255);

	Color diagramBurgundyRed = new Color(null, 153, 0, 51);

	Color diagramGray = new Color(null, 128, 128, 128);
}
