package com.obvelin.diagram.core.draw2d.layouts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Stacks the children one after another and stretches each of them over the whole client area
 * across the stacking axis. With fillHorizontal (the default) every child fills the width and the
 * children are stacked top to bottom; otherwise every child fills the height and they are lined
 * up left to right. Along the stacking axis a child takes the size of its Rectangle or Dimension
 * constraint when one is set (and not -1), its preferred size otherwise; the last child takes
 * exactly the room that is left.
 */
public class BorderFillLayout extends AbstractLayout {

	private final boolean fillHorizontal;

	/**
	 * Kept beside the superclass's copy so that getConstraint and getExtent read back exactly what
	 * was set. A null constraint removes the entry.
	 */
	private final Map<IFigure, Object> constraints = new HashMap<IFigure, Object>();

	public BorderFillLayout() {
		this(true);
	}

	public BorderFillLayout(boolean fillHorizontal) {
		this.fillHorizontal = fillHorizontal;
	}

	public boolean isFillHorizontal() {
		return fillHorizontal;
	}

	public Object getConstraint(IFigure child) {
		return constraints.get(child);
	}

	public void setConstraint(IFigure child, Object constraint) {
		super.setConstraint(child, constraint);
		if (constraint == null) {
			constraints.remove(child);
		} else {
			constraints.put(child, constraint);
		}
	}

	public void remove(IFigure child) {
		super.remove(child);
		constraints.remove(child);
	}

	/**
	 * The extent of child along the stacking axis.
	 */
	protected int getExtent(IFigure child, int across) {
		Object constraint = constraints.get(child);
		int size = -1;
		if (constraint instanceof Rectangle) {
			Rectangle r = (Rectangle) constraint;
			size = fillHorizontal ? r.height : r.width;
		} else if (constraint instanceof Dimension) {
			Dimension d = (Dimension) constraint;
			size = fillHorizontal ? d.height : d.width;
		}
		// A negative size (no constraint, or -1 on the stacking axis) falls back to the preferred
		// size. It is measured with the across hint, so a wrapping child is measured at the width
		// or height it will get.
		if (size < 0) {
			Dimension pref = fillHorizontal ? child.getPreferredSize(across, -1)
					: child.getPreferredSize(-1, across);
			size = fillHorizontal ? pref.height : pref.width;
		}
		return size;
	}

	protected Dimension calculatePreferredSize(IFigure container, int wHint,
			int hHint) {
		int along = 0;
		int across = 0;
		for (Object object : container.getChildren()) {
			IFigure child = (IFigure) object;
			if (!child.isVisible()) {
				continue;
			}
			// The -1 hint measures each child unconstrained, since the container's size across the
			// stacking axis is not known yet.
			along += getExtent(child, -1);
			Dimension pref = child.getPreferredSize();
			across = Math.max(across, fillHorizontal ? pref.width : pref.height);
		}
		Dimension d = fillHorizontal ? new Dimension(across, along)
				: new Dimension(along, across);
		return d.expand(container.getInsets().getWidth(), container.getInsets()
				.getHeight());
	}

	public void layout(IFigure container) {
		Rectangle area = container.getClientArea();
		List<?> children = container.getChildren();
		int position = fillHorizontal ? area.y : area.x;
		int end = fillHorizontal ? area.bottom() : area.right();
		int across = fillHorizontal ? area.width : area.height;
		int count = children.size();
		for (int i = 0; i < count; i++) {
			IFigure child = (IFigure) children.get(i);
			if (!child.isVisible()) {
				continue;
			}
			int extent = getExtent(child, across);
			// Only the last child in the list stretches, and it may also shrink to fit. If that
			// child is hidden, the visible ones keep their own extents. A negative remainder gives
			// 0. Example: area.y 10, bottom 110, extents 20 and 30 place children at 10 and 30,
			// and a third child runs from 60 to 110.
			if (i == count - 1) {
				extent = Math.max(0, end - position);
			}
			if (fillHorizontal) {
				child.setBounds(new Rectangle(area.x, position, area.width, extent));
			} else {
				child.setBounds(new Rectangle(position, area.y, extent, area.height));
			}
			position += extent;
		}
	}
}
