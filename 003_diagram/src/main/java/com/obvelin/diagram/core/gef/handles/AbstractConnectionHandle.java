package com.obvelin.diagram.core.gef.handles;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.handles.AbstractHandle;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.handles.ConnectionHandle;
import org.eclipse.swt.graphics.Image;

/**
 * A handle shown next to a node that starts a connection when dragged. Subclasses give the icon
 * and the drag tool; the locator (a {@link ConnectionHandleLocator}) tells which side of the node
 * the handle is on.
 */
public abstract class AbstractConnectionHandle extends AbstractHandle {

	private static final int DEFAULT_SIZE = 16;

	private final ConnectionHandle.HandleDirection direction;

	public AbstractConnectionHandle(IGraphicalEditPart ownerEditPart,
			ConnectionHandle.HandleDirection direction, String tooltip) {
		// There is no locator yet: the policy showing the handle sets it later, and until then the
		// handle has the default size.
		super(ownerEditPart, null);
		this.direction = direction;
		if (tooltip != null) {
			setToolTip(new Label(tooltip));
		}
		setOpaque(false);
	}

	public GraphicalEditPart getOwner() {
		return super.getOwner();
	}

	/**
	 * Set by the policy showing the handle; a {@link ConnectionHandleLocator}.
	 */
	public void setLocator(Locator locator) {
		super.setLocator(locator);
	}

	/** Whether the handle creates connections ending at its owner. */
	public boolean isIncoming() {
		// Every direction other than OUTGOING counts as incoming.
		return direction != ConnectionHandle.HandleDirection.OUTGOING;
	}

	public ConnectionHandle.HandleDirection getDirection() {
		return direction;
	}

	/** The icon painted for the handle. */
	protected abstract Image getImage();

	public Dimension getPreferredSize(int wHint, int hHint) {
		// Without a locator the image is not asked for, so the size is the 16-pixel default.
		Image image = getLocator() == null ? null : getImage();
		if (image == null) {
			return new Dimension(DEFAULT_SIZE, DEFAULT_SIZE);
		}
		Rectangle b = new Rectangle(image.getBounds());
		return new Dimension(b.width, b.height);
	}

	protected void paintFigure(Graphics graphics) {
		Image image = getImage();
		if (image != null) {
			// The icon is drawn unscaled at the top-left corner of the bounds.
			graphics.drawImage(image, getBounds().getLocation());
		}
	}
}
