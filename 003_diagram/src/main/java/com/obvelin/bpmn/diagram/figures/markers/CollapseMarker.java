package com.obvelin.bpmn.diagram.figures.markers;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * The "+" box of a collapsed sub-process: the expand box with a vertical bar added.
 */
public class CollapseMarker extends ExpandMarker {

	protected void outlineShape(Graphics g) {
		super.outlineShape(g);
		Rectangle box = getBox();
		// A bar half the box height, centred, crosses the inherited horizontal bar to form a plus.
		int x = box.x + box.width / 2;
		g.drawLine(x, box.y + box.height / 4, x, box.bottom() - box.height / 4);
	}
}
