/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.l10n;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.gmf.runtime.draw2d.ui.figures.FigureUtilities;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * The colors of the diagrams, by their integer value (red | green &lt;&lt; 8 | blue &lt;&lt; 16); made
 * once and kept.
 */
public class DiagramColorRegistry {

	private static final DiagramColorRegistry INSTANCE = new DiagramColorRegistry();

	private final Map colors = new HashMap();

	public static DiagramColorRegistry getInstance() {
		return INSTANCE;
	}

	public Color getColor(Integer color) {
		Color result = (Color) colors.get(color);
		if (result == null) {
			result = new Color(Display.getDefault(), FigureUtilities.integerToRGB(color));
			colors.put(color, result);
		}
		return result;
	}
}
