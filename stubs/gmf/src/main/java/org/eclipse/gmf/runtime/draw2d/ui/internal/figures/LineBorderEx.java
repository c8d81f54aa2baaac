/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.internal.figures;

import org.eclipse.draw2d.LineBorder;

/**
 * A line border.
 */
public class LineBorderEx extends LineBorder {

	public LineBorderEx() {
	}
}
