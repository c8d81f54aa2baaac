/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;

/**
 * A label that says whether its text is to wrap.
 */
public class WrapLabel extends Label implements PositionConstants {

	private boolean textWrap;

	public WrapLabel() {
	}

	public WrapLabel(String text) {
		super(text);
	}

	public boolean isTextWrapped() {
		return textWrap;
	}

	/**
	 * Only stored; this label never breaks its text into lines, unlike GMF's WrapLabel.
	 */
	public void setTextWrap(boolean textWrap) {
		this.textWrap = textWrap;
		revalidate();
	}
}
