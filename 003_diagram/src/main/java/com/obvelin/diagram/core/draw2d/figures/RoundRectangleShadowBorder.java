package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * A drop shadow below and right of a rounded shape: the shape keeps the figure's area minus the
 * shadow width on the right and bottom, and the shadow is a rounded rectangle of the same corner
 * offset by that width.
 */
public class RoundRectangleShadowBorder extends AbstractBorder {

	private final int alpha;

	private final int shadow;

	private Dimension corner = new Dimension(8, 8);

	private Color color = ColorConstants.gray;

	/**
	 * @param alpha
	 *            opacity of the shadow in percent, 0 (invisible) to 100 (opaque)
	 * @param shadow
	 *            width of the shadow; 0 for none
	 */
	public RoundRectangleShadowBorder(int alpha, int shadow) {
		this.alpha = alpha;
		this.shadow = shadow;
	}

	public void setCorner(Dimension corner) {
		// The corner is copied, so later changes to the caller's Dimension have no effect here.
		this.corner = corner.getCopy();
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public Insets getInsets(IFigure figure) {
		// Only right and bottom, where the shadow is drawn.
		return new Insets(0, 0, shadow, shadow);
	}

	public boolean isOpaque() {
		return false;
	}

	public void paint(IFigure figure, Graphics graphics, Insets insets) {
		if (shadow <= 0 || color == null) {
			return;
		}
		Rectangle p = getPaintRectangle(figure, insets).getCopy();
		Rectangle r = p.getCopy();
		r.width -= shadow;
		r.height -= shadow;
		// The paint area shifted by the shadow width and shrunk by the same amount ends where it
		// does: p = (0,0,100,50) and shadow 4 give r = (4,4,96,46).
		r.translate(shadow, shadow);
		graphics.pushState();
		graphics.setBackgroundColor(color);
		// Percent to the 0 to 255 range after clamping: 50 gives 127.
		graphics.setAlpha(Math.max(0, Math.min(100, alpha)) * 255 / 100);
		graphics.pushState();
		// Two clipped fills cover the right strip, then the bottom strip without the right column.
		// The corner is filled once, so its alpha does not stack, and nothing is drawn under the
		// shape.
		graphics.clipRect(new Rectangle(p.right() - shadow, p.y, shadow, p.height));
		graphics.fillRoundRectangle(r, corner.width, corner.height);
		// restoreState drops the first clip but keeps the colour and alpha; the pushed state stays
		// for the matching popState.
		graphics.restoreState();
		graphics.clipRect(new Rectangle(p.x, p.bottom() - shadow, p.width - shadow, shadow));
		graphics.fillRoundRectangle(r, corner.width, corner.height);
		graphics.popState();
		graphics.popState();
	}
}
