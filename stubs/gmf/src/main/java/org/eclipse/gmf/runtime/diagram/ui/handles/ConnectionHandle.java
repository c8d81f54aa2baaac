/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.handles;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.RelativeLocator;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.handles.AbstractHandle;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.internal.tools.ConnectionHandleTool;

/**
 * A small arrow next to a shape: dragging it creates a connection leaving (or entering) the shape.
 */
public class ConnectionHandle extends AbstractHandle {

	/**
	 * The direction of the connections a handle creates.
	 */
	public static final class HandleDirection {

		public static final HandleDirection INCOMING = new HandleDirection();

		public static final HandleDirection OUTGOING = new HandleDirection();

		private HandleDirection() {
		}
	}

	private final HandleDirection direction;

	public ConnectionHandle(IGraphicalEditPart ownerEditPart, HandleDirection relationshipDirection, String tooltip) {
		super(ownerEditPart, new RelativeLocator(ownerEditPart.getFigure(), PositionConstants.EAST));
		this.direction = relationshipDirection;
		setSize(new Dimension(14, 14));
		setToolTip(new Label(tooltip));
		setOpaque(true);
	}

	public org.eclipse.gef.GraphicalEditPart getOwner() {
		return super.getOwner();
	}

	public boolean isIncoming() {
		return direction == HandleDirection.INCOMING;
	}

	public void setLocator(Locator locator) {
		super.setLocator(locator);
	}

	protected DragTracker createDragTracker() {
		return new ConnectionHandleTool(this);
	}

	protected void paintFigure(Graphics g) {
		Rectangle r = getBounds().getCopy().shrink(1, 1);
		g.setBackgroundColor(ColorConstants.white);
		g.fillRectangle(r);
		g.setForegroundColor(ColorConstants.darkBlue);
		g.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
		int y = r.y + r.height / 2;
		int left = r.x + 3;
		int right = r.right() - 4;
		g.drawLine(left, y, right, y);
		int tip = isIncoming() ? left : right;
		int back = isIncoming() ? 3 : -3;
		g.drawLine(tip, y, tip + back, y - 3);
		g.drawLine(tip, y, tip + back, y + 3);
	}
}
