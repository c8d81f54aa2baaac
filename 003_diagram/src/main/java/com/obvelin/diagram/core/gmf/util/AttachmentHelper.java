package com.obvelin.diagram.core.gmf.util;

import com.obvelin.diagram.core.draw2d.util.LocationSide;
import com.obvelin.diagram.core.draw2d.util.LocationZone;
import com.obvelin.diagram.core.draw2d.util.PolarSystem;
import com.obvelin.diagram.core.gmf.edit.parts.IBorderNodeEditPart;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.ui.figures.BorderedNodeFigure;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Geometry and model queries for nodes attached to the border of a host node. An attached node's
 * view is a child of its host's view and refers to it as its attachment; its place is an angle
 * around the host (see {@link PolarSystem}).
 */
public final class AttachmentHelper {

	/**
	 * Half the width, in screen pixels, of the band around a host's outline that counts as its
	 * border.
	 */
	public static final int BORDER_TOLERANCE = 8;

	private AttachmentHelper() {
	}

	/**
	 * True only for an obvelin Node whose attachment is set; views of any other kind are never
	 * attached.
	 */
	public static boolean isAttachedNode(View view) {
		return view instanceof com.obvelin.diagram.Node
				&& ((com.obvelin.diagram.Node) view).getAttachment() != null;
	}

	/**
	 * Null parts and parts whose model is not a View count as not attached.
	 */
	public static boolean isAttachedNode(EditPart editPart) {
		return editPart != null && editPart.getModel() instanceof View
				&& isAttachedNode((View) editPart.getModel());
	}

	/**
	 * The host of an attached node's view; the view itself when it is not attached.
	 */
	public static View getContainer(View view) {
		if (isAttachedNode(view)) {
			return ((com.obvelin.diagram.Node) view).getAttachment();
		}
		return view;
	}

	/**
	 * The bounds of the part's figure in absolute (viewer) coordinates.
	 */
	public static Rectangle getAbsoluteBounds(GraphicalEditPart editPart) {
		IFigure figure = editPart.getFigure();
		// The copy matters: translateToAbsolute changes the rectangle in place, and the figure's
		// own bounds must stay as they are.
		Rectangle bounds = figure.getBounds().getCopy();
		figure.translateToAbsolute(bounds);
		return bounds;
	}

	/**
	 * The angle of an absolute point seen from the centre of the host.
	 */
	public static double ccomputeAngle(GraphicalEditPart host, Point location) {
		return PolarSystem.getAngle(getAbsoluteBounds(host), location);
	}

	/**
	 * Where an absolute point lies relative to the host: on the band of
	 * {@link #BORDER_TOLERANCE} pixels each side of its outline, inside it or outside it.
	 */
	public static LocationZone zoneLocation(GraphicalEditPart host, Point location) {
		if (location == null) {
			return LocationZone.Outside;
		}
		Rectangle bounds = getAbsoluteBounds(host);
		// Both bands are in absolute coordinates, so the tolerance stays the same number of pixels
		// at any zoom.
		Rectangle inner = bounds.getCopy().shrink(BORDER_TOLERANCE, BORDER_TOLERANCE);
		Rectangle outer = bounds.getExpanded(BORDER_TOLERANCE, BORDER_TOLERANCE);
		// A host no wider or no taller than twice the tolerance has no inside, so every point near
		// it counts as border.
		if (inner.width > 0 && inner.height > 0 && inner.contains(location)) {
			return LocationZone.Inside;
		}
		if (outer.contains(location)) {
			return LocationZone.Border;
		}
		return LocationZone.Outside;
	}

	public static LocationZone zoneLocation(GraphicalEditPart host,
			ChangeBoundsRequest request) {
		return zoneLocation(host, request.getLocation());
	}

	/**
	 * The side of the host that the attached child sits on.
	 */
	public static LocationSide getAttachedSide(GraphicalEditPart child,
			GraphicalEditPart host) {
		// The angle comes from the child's stored Boundary constraint; a child without one reads
		// as angle 0.
		double angle = ViewHelper.getBoundary((View) child.getModel());
		return PolarSystem.getSide(getAbsoluteBounds(host), angle);
	}

	/**
	 * Whether a creation request targets the border of a host that carries attached nodes.
	 */
	public static boolean isAttachmentRequest(GraphicalEditPart host,
			CreateRequest request) {
		// Only hosts that implement IBorderNodeEditPart take attached nodes, wherever the request
		// points.
		return host instanceof IBorderNodeEditPart
				&& zoneLocation(host, request.getLocation()) == LocationZone.Border;
	}

	/**
	 * Whether the request creates nodes on the host's border; whether they may stay attached is
	 * decided by the connectivity rules once they exist.
	 */
	public static boolean isAttachmentCreation(GraphicalEditPart host,
			CreateRequest request) {
		return isAttachmentRequest(host, request);
	}

	/**
	 * The bounds of the part's figure together with the nodes attached to its border, in the
	 * coordinates of the figure's bounds.
	 */
	public static Rectangle getExtendedBounds(GraphicalEditPart editPart) {
		IFigure figure = editPart.getFigure();
		Rectangle bounds = figure.getBounds().getCopy();
		// Only bordered figures carry attached nodes; any other figure gives just its own bounds.
		if (figure instanceof BorderedNodeFigure) {
			IFigure container = ((BorderedNodeFigure) figure).getBorderItemContainer();
			for (Object child : container.getChildren()) {
				IFigure item = (IFigure) child;
				// Hidden attached nodes take no room.
				if (item.isVisible()) {
					bounds.union(item.getBounds());
				}
			}
		}
		return bounds;
	}

	/**
	 * The room, in the logical units of its figure and from the container's top left corner, that
	 * the container needs to show its children with their attached nodes and its own insets: the
	 * minimum size of a lane.
	 */
	public static Rectangle getChildernBorderBounds(GraphicalEditPart container) {
		IFigure figure = container.getFigure();
		IFigure pane = container.getContentPane();
		Rectangle origin = figure.getBounds();
		// Starting from 0 keeps right and bottom non-negative, and an empty container needs only
		// its insets.
		int right = 0;
		int bottom = 0;
		for (Object object : container.getChildren()) {
			if (!(object instanceof GraphicalEditPart)) {
				continue;
			}
			GraphicalEditPart child = (GraphicalEditPart) object;
			if (!child.getFigure().isVisible()) {
				continue;
			}
			Rectangle r = getExtendedBounds(child);
			IFigure parent = child.getFigure().getParent();
			// Translating through every ancestor up to the figure's parent puts r in the same
			// coordinates as origin, however deep the child is nested.
			while (parent != null && parent != figure.getParent()) {
				parent.translateToParent(r);
				parent = parent.getParent();
			}
			// A child whose extended right edge is at 180, in a container at x 20, needs 160; a
			// right inset of 5 makes the width 165.
			right = Math.max(right, r.right() - origin.x);
			bottom = Math.max(bottom, r.bottom() - origin.y);
		}
		if (pane != null) {
			right += pane.getInsets().right;
			bottom += pane.getInsets().bottom;
		}
		return new Rectangle(0, 0, right, bottom);
	}
}
