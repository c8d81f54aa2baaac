/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.swt.graphics.RGB;

/**
 * draw2d's figure utilities, with the integer form of colors the notation model keeps.
 */
public class FigureUtilities extends org.eclipse.draw2d.FigureUtilities {

	public static Integer RGBToInteger(RGB rgb) {
		return Integer.valueOf((rgb.blue << 16) | (rgb.green << 8) | rgb.red);
	}

	public static RGB integerToRGB(Integer color) {
		int value = color.intValue();
		return new RGB(value & 0xFF, (value >> 8) & 0xFF, (value >> 16) & 0xFF);
	}
}
