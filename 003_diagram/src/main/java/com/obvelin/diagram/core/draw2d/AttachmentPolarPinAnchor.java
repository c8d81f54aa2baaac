package com.obvelin.diagram.core.draw2d;

import com.obvelin.diagram.core.draw2d.util.PolarSystem;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * The anchor of a node attached to the border of a host: the node sits centred on the host's
 * border at the angle, and the connection leaves from the node's outer side, away from the host.
 */
public class AttachmentPolarPinAnchor extends PolarPinAnchor {

	private final IFigure host;

	/**
	 * @param host
	 *            the figure whose bounds the node is pinned to
	 * @param owner
	 *            the attached node's figure
	 */
	public AttachmentPolarPinAnchor(IFigure host, IFigure owner) {
		super(owner);
		this.host = host;
	}

	/**
	 * The host's bounds rather than the owner's, so the angle picks a point on the host's border,
	 * in absolute coordinates like the owner's bounds below.
	 */
	protected Rectangle getPinBounds() {
		Rectangle r = host.getBounds().getCopy();
		host.translateToAbsolute(r);
		return r;
	}

	public Point getLocation(Point reference) {
		Point center = PolarSystem.getBorderPoint(getPinBounds(), getAngle());
		Rectangle own = getOwner().getBounds().getCopy();
		getOwner().translateToAbsolute(own);
		// A box of the node's size centred on the host's border point; for a 20x20 node centred at
		// (100,50) this is (90,40,20,20).
		Rectangle around = new Rectangle(center.x - own.width / 2, center.y
				- own.height / 2, own.width, own.height);
		// The same angle on that box gives the node's side facing away from the host.
		return PolarSystem.getBorderPoint(around, getAngle());
	}
}
