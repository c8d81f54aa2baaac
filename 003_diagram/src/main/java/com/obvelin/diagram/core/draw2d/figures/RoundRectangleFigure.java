package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * The rounded rectangle of activities. With a gradient it is filled from white at the top to the
 * background colour at the bottom; an expanded container is filled plainly so the nodes inside it
 * stay readable, and a collapsed container is outlined twice as thick.
 */
public class RoundRectangleFigure extends RoundedRectangle {

	private boolean gradient;

	private boolean container;

	private boolean collapsed;

	public RoundRectangleFigure() {
	}

	public void setCorner(Dimension corner) {
		setCornerDimensions(corner);
	}

	public void setGradient(boolean gradient) {
		if (this.gradient != gradient) {
			this.gradient = gradient;
			repaint();
		}
	}

	public boolean isGradient() {
		return gradient;
	}

	public void setContainer(boolean container) {
		if (this.container != container) {
			this.container = container;
			repaint();
		}
	}

	public boolean isContainer() {
		return container;
	}

	public void setCollapsed(boolean collapsed) {
		if (this.collapsed != collapsed) {
			this.collapsed = collapsed;
			repaint();
		}
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	protected boolean useLocalCoordinates() {
		return true;
	}

	/**
	 * The area of the shape itself: the bounds less the border's insets.
	 */
	protected Rectangle getShapeBounds() {
		Rectangle r = getBounds().getCopy();
		if (getBorder() != null) {
			// A shadow border's right and bottom insets are cut off here, leaving room for the
			// shadow.
			r.crop(getBorder().getInsets(this));
		}
		return r;
	}

	protected void fillShape(Graphics graphics) {
		Rectangle r = getShapeBounds();
		graphics.fillRoundRectangle(r, corner.width, corner.height);
		// The gradient is skipped only for an expanded container; plain activities and collapsed
		// containers get it.
		if (gradient && !(container && !collapsed)) {
			// Half the corner height is cut from top and bottom so the square gradient stays off
			// the rounded corners: corner 8 on a shape 40 high gives a band 32 high, starting 4
			// down.
			Rectangle band = r.getCopy().crop(
					new Insets(corner.height / 2, 0, corner.height / 2, 0));
			graphics.pushState();
			// fillGradient runs vertically from the foreground colour (white) to the background
			// colour.
			graphics.setForegroundColor(ColorConstants.white);
			graphics.fillGradient(band, true);
			graphics.popState();
		}
	}

	protected void outlineShape(Graphics graphics) {
		Rectangle r = getShapeBounds();
		// Line width 0 or 1 becomes 1, doubled for a collapsed container.
		int width = Math.max(1, getLineWidth()) * (container && collapsed ? 2 : 1);
		// The outline is pulled in by half its width so a thick stroke stays inside the shape:
		// width 2 moves x by 1 and shrinks the width by 2.
		r.x += width / 2;
		r.y += width / 2;
		r.width -= width;
		r.height -= width;
		graphics.setLineWidth(width);
		graphics.drawRoundRectangle(r, corner.width, corner.height);
	}
}
