package com.obvelin.diagram.core.draw2d.figures.locators;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Places a toolbar at its preferred size just above the reference figure, aligned with the
 * reference's right edge.
 */
public class ToolBarLocator implements Locator {

	private final IFigure reference;

	public ToolBarLocator(IFigure reference) {
		this.reference = reference;
	}

	public void relocate(IFigure target) {
		Rectangle bounds = reference.getBounds().getCopy();
		// The reference's bounds are in its parent's coordinates. Going through absolute
		// coordinates makes them usable in the target's coordinates, even when the target sits in
		// another layer.
		reference.translateToAbsolute(bounds);
		target.translateToRelative(bounds);
		Dimension size = target.getPreferredSize();
		target.setBounds(new Rectangle(bounds.right() - size.width, bounds.y
				- size.height, size.width, size.height));
	}
}
