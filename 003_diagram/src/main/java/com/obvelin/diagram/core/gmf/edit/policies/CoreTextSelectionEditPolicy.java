/*
 * Draws one unfilled rectangle on the feedback layer around the host label's text bounds, or
 * around the whole figure's bounds for other figures, solid when selected and dotted when focused.
 * Focus changes only set the flag, and redraw the outline if one is already shown.
 */
package com.obvelin.diagram.core.gmf.edit.policies;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

/**
 * Selection feedback of text labels: an outline around the label's text (dotted when the label
 * has the focus).
 */
public class CoreTextSelectionEditPolicy extends SelectionEditPolicy {

	private IFigure selectionFeedback;

	private boolean focus;

	public CoreTextSelectionEditPolicy() {
	}

	protected Rectangle getFeedbackBounds() {
		IFigure figure = getHostFigure();
		Rectangle bounds = figure instanceof Label ? ((Label) figure).getTextBounds()
				.getCopy() : figure.getBounds().getCopy();
		figure.translateToAbsolute(bounds);
		getFeedbackLayer().translateToRelative(bounds);
		// Bounds pass through absolute into feedback-layer coordinates, then grow 2 each way: text
		// at 10,10 sized 50x12 becomes 8,8 sized 54x16.
		return bounds.expand(2, 2);
	}

	protected void showSelection() {
		// Removing the previous outline first keeps at most one on the layer, so a focus change
		// redraws it rather than stacking a second.
		hideSelection();
		RectangleFigure figure = new RectangleFigure();
		figure.setFill(false);
		figure.setForegroundColor(ColorConstants.menuBackgroundSelected);
		figure.setLineStyle(focus ? org.eclipse.swt.SWT.LINE_DOT
				: org.eclipse.swt.SWT.LINE_SOLID);
		figure.setBounds(getFeedbackBounds());
		addFeedback(figure);
		selectionFeedback = figure;
	}

	protected void hideSelection() {
		if (selectionFeedback != null) {
			removeFeedback(selectionFeedback);
			selectionFeedback = null;
		}
	}

	protected void showFocus() {
		focus = true;
		if (selectionFeedback != null) {
			showSelection();
		}
	}

	protected void hideFocus() {
		focus = false;
		if (selectionFeedback != null) {
			showSelection();
		}
	}
}
