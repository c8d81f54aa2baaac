/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrapLabel;
import org.eclipse.gmf.runtime.notation.LayoutConstraint;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.graphics.Color;

/**
 * A label placed next to what it labels: its node's location (else the offset registered for its
 * type) is an offset from the middle of a connection, or from the bottom middle of a shape; it
 * follows when that moves.
 */
public class LabelEditPart extends TopGraphicEditPart {

	private static final Map SNAP_BACK_POSITIONS = new HashMap();

	private IFigure reference;

	private final FigureListener follower = new FigureListener() {
		public void figureMoved(IFigure source) {
			refreshBounds();
		}
	};

	public LabelEditPart(View view) {
		super(view);
	}

	protected IFigure createFigure() {
		return new WrapLabel();
	}

	/** Keeps the default offset of the labels of that view type. */
	public static void registerSnapBackPosition(String semanticHint, Point offset) {
		SNAP_BACK_POSITIONS.put(semanticHint, offset.getCopy());
	}

	public void activate() {
		super.activate();
		if (getParent() instanceof org.eclipse.gef.GraphicalEditPart) {
			reference = ((org.eclipse.gef.GraphicalEditPart) getParent()).getFigure();
			reference.addFigureListener(follower);
		}
		refreshBounds();
	}

	public void deactivate() {
		if (reference != null) {
			reference.removeFigureListener(follower);
			reference = null;
		}
		super.deactivate();
	}

	protected void setFontColor(Color color) {
		getFigure().setForegroundColor(color);
	}

	protected void refreshVisuals() {
		super.refreshVisuals();
		refreshBounds();
	}

	protected void refreshBounds() {
		if (reference == null || getFigure().getParent() == null) {
			return;
		}
		LayoutConstraint constraint = getModel() instanceof Node ? ((Node) getModel()).getLayoutConstraint() : null;
		Point offset = (Point) SNAP_BACK_POSITIONS.get(getNotationView().getType());
		offset = offset == null ? new Point() : offset.getCopy();
		if (constraint instanceof Location) {
			offset.setLocation(((Location) constraint).getX(), ((Location) constraint).getY());
		}
		Dimension size = getFigure().getPreferredSize();
		boolean connection = reference instanceof Connection;
		Point location = connection ? ((Connection) reference).getPoints().getMidpoint().getCopy()
				: reference.getBounds().getBottom();
		reference.translateToAbsolute(location);
		getFigure().getParent().translateToRelative(location);
		location.translate(-size.width / 2, connection ? -size.height / 2 : 0);
		getFigure().setBounds(new Rectangle(location.translate(offset), size));
	}
}
