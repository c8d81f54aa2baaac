/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;

/**
 * A polyline connection that may be dashed and carries its routing flags (closest distance,
 * avoid obstructions).
 */
public class PolylineConnectionEx extends PolylineConnection {

	private int[] lineDash;

	private boolean closestDistance;

	private boolean avoidObstacles;

	/** How near (in pixels) the pointer must come to the line to be on it. */
	private static final int TOLERANCE = 2;

	/** The tolerance in the logical units of the diagram the line is shown in. */
	public void addNotify() {
		super.addNotify();
		setTolerance(MapModeUtil.getMapMode(this).DPtoLP(TOLERANCE));
	}

	public void setLineDash(int[] dash) {
		lineDash = dash == null ? null : dash.clone();
		repaint();
	}

	public void setRoutingStyles(boolean closestDistance, boolean avoidObstacles) {
		this.closestDistance = closestDistance;
		this.avoidObstacles = avoidObstacles;
		revalidate();
	}

	public final boolean isClosestDistanceRouting() {
		return closestDistance;
	}

	public final boolean isAvoidObstacleRouting() {
		return avoidObstacles;
	}

	protected void outlineShape(Graphics g) {
		if (lineDash != null) {
			g.setLineStyle(Graphics.LINE_CUSTOM);
			g.setLineDash(lineDash);
		}
		super.outlineShape(g);
	}
}
