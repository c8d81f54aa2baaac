package com.obvelin.diagram.core.gmf.edit.policies;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Draws the highlight of a target on a feedback layer: an outline around the part's figure, or,
 * when the drop attaches to the border, a wide translucent band along the outline.
 */
public class HighlightPlayer {

	/** Width of the attachment band, in pixels. */
	private static final int BAND = 8;

	private IFigure feedback;

	private boolean borderAttachement;

	public HighlightPlayer() {
	}

	public void setBorderAttachement(boolean borderAttachement) {
		this.borderAttachement = borderAttachement;
	}

	public boolean isBorderAttachement() {
		return borderAttachement;
	}

	public void showHighlight(GraphicalEditPart part, IFigure feedbackLayer) {
		// Only one highlight figure exists at a time; an earlier one is removed first.
		hideHighlight(part, feedbackLayer);
		Rectangle bounds = part.getFigure().getBounds().getCopy();
		part.getFigure().translateToAbsolute(bounds);
		feedbackLayer.translateToRelative(bounds);
		// Captures the mode when the highlight is shown, so changing it later does not alter a
		// figure already drawn.
		final boolean band = borderAttachement;
		RectangleFigure figure = new RectangleFigure() {
			protected void outlineShape(Graphics graphics) {
				Rectangle r = getBounds().getCopy();
				int width = band ? BAND : 2;
				// Strokes are centred on the rectangle's edge. Shrinking by half the width keeps
				// the whole stroke inside the figure's bounds.
				r.shrink(width / 2, width / 2);
				graphics.setLineWidth(width);
				if (band) {
					// Draws the band at half opacity, so the part stays visible under it.
					graphics.setAlpha(128);
				}
				graphics.drawRectangle(r);
			}
		};
		figure.setFill(false);
		figure.setForegroundColor(band ? ColorConstants.orange : ColorConstants.blue);
		// Grows by half the line width so the stroke sits on the part's outline. For the band,
		// that is 4 pixels outward and an 8-pixel stroke drawn 4 pixels inward.
		int grow = band ? BAND / 2 : 2;
		figure.setBounds(bounds.expand(grow, grow));
		feedbackLayer.add(figure);
		feedback = figure;
	}

	public void hideHighlight(GraphicalEditPart part, IFigure feedbackLayer) {
		if (feedback != null) {
			// The figure may already have been taken off its layer; it is then only forgotten.
			if (feedback.getParent() != null) {
				feedback.getParent().remove(feedback);
			}
			feedback = null;
		}
	}
}
