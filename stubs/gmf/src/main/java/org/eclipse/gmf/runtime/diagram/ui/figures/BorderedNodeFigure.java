/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;

/**
 * A node figure holding a main figure and, above it, a container for the figures attached to its
 * border (placed by their own bounds).
 */
public class BorderedNodeFigure extends NodeFigure {

	private final IFigure mainFigure;

	private final IFigure borderItemContainer;

	public BorderedNodeFigure(IFigure mainFigure) {
		this.mainFigure = mainFigure;
		setLayoutManager(new StackLayout());
		add(mainFigure);
		borderItemContainer = new Figure() {
			/** A repaint touching a border item reaches it too. */
	public boolean intersects(Rectangle rect) {
		return super.intersects(rect) || intersectsItem(rect);
	}

	private boolean intersectsItem(Rectangle rect) {
		for (int i = 0; i < borderItemContainer.getChildren().size(); i++) {
			IFigure item = (IFigure) borderItemContainer.getChildren().get(i);
			if (item.isVisible() && item.intersects(rect)) {
				return true;
			}
		}
		return false;
	}

	public boolean containsPoint(int x, int y) {
				for (int i = 0; i < getChildren().size(); i++) {
					if (((IFigure) getChildren().get(i)).containsPoint(x, y)) {
						return true;
					}
				}
				return false;
			}

			/** A border item hangs over the node's border: it is painted whole. */
			protected void paintChildren(Graphics graphics) {
				for (int i = 0; i < getChildren().size(); i++) {
					IFigure item = (IFigure) getChildren().get(i);
					if (item.isVisible()) {
						graphics.pushState();
						graphics.setClip(item.getBounds());
						item.paint(graphics);
						graphics.popState();
					}
				}
			}

			/** The places the items leave and take are repainted in the node's parent, past the node. */
			protected void layout() {
				repaintItems();
				super.layout();
				repaintItems();
			}

			private void repaintItems() {
				IFigure parent = BorderedNodeFigure.this.getParent();
				for (int i = 0; parent != null && i < getChildren().size(); i++) {
					Rectangle area = ((IFigure) getChildren().get(i)).getBounds().getCopy();
					translateToParent(area);
					BorderedNodeFigure.this.translateToParent(area);
					parent.repaint(area);
				}
			}
		};
		add(borderItemContainer);
	}

	public IFigure getMainFigure() {
		return mainFigure;
	}

	public IFigure getBorderItemContainer() {
		return borderItemContainer;
	}

	/** The figure holding <code>figure</code> as one of its border items, else its parent. */
	public static IFigure getParentFigure(IFigure figure) {
		IFigure parent = figure.getParent();
		return parent != null && parent.getParent() instanceof BorderedNodeFigure
				&& ((BorderedNodeFigure) parent.getParent()).getBorderItemContainer() == parent ? parent.getParent() : parent;
	}

	public Rectangle getHandleBounds() {
		return mainFigure.getBounds();
	}

	public boolean containsPoint(int x, int y) {
		return mainFigure.containsPoint(x, y) || borderItemContainer.containsPoint(x, y);
	}
}
