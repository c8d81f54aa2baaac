package com.obvelin.diagram.core.draw2d;

import com.obvelin.diagram.core.draw2d.util.PolarSystem;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * An anchor pinned on the border of its owner at a polar angle (radians, see
 * {@link PolarSystem}), whatever the reference point.
 */
public class PolarPinAnchor extends AbstractConnectionAnchor {

	private double angle;

	public PolarPinAnchor(IFigure owner) {
		super(owner);
	}

	public double getAngle() {
		return angle;
	}

	/**
	 * Re-pins the anchor; connections using it are told to re-route.
	 */
	public void setAngle(double angle) {
		// Only a real change fires anchorMoved, so re-setting the same angle never re-routes
		// connections.
		if (this.angle != angle) {
			this.angle = angle;
			fireAnchorMoved();
		}
	}

	/**
	 * The bounds, in absolute coordinates, of the figure the anchor is pinned to.
	 */
	protected Rectangle getPinBounds() {
		Rectangle r = getOwner().getBounds().getCopy();
		getOwner().translateToAbsolute(r);
		return r;
	}

	/**
	 * The reference is ignored: the point depends only on the pin bounds and the angle.
	 */
	public Point getLocation(Point reference) {
		return PolarSystem.getBorderPoint(getPinBounds(), angle);
	}

	/**
	 * The reference point is the pinned point itself, so the far end of a connection aims straight
	 * at it.
	 */
	public Point getReferencePoint() {
		return getLocation(null);
	}
}
