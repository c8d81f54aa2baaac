/*
 * Orders graphical edit parts by the y of their bounds when horizontal, which is the default, and
 * otherwise by their x.
 */
package com.obvelin.bpmn.diagram.gmf.util;

import java.util.Comparator;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;

public class LocationComparator<T extends IGraphicalEditPart> implements Comparator<T> {
	protected boolean horizontal = true;

	public LocationComparator() {
	}

	public LocationComparator(boolean horiontal) {
		super();
		this.horizontal = horiontal;
	}

	@Override
	public int compare(T l1, T l2) {
		Rectangle bound1 = ViewHelper.getBounds(l1);
		Rectangle bound2 = ViewHelper.getBounds(l2);
		if (horizontal) {
			// Plain subtraction gives the sign; e.g. y 40 against y 100 yields -60, so the first
			// part sorts before the second.
			return bound1.y - bound2.y;
		}
		return bound1.x - bound2.x;
	}

}
