/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.ToolbarLayout;

/**
 * A vertical toolbar layout whose children fill its width.
 */
public class ConstrainedToolbarLayout extends ToolbarLayout {

	public ConstrainedToolbarLayout() {
		super(false);
		setStretchMinorAxis(true);
	}
}
