/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ResizableShapeEditPolicy;
import org.eclipse.gmf.runtime.notation.LayoutConstraint;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.Size;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A shape placed by its node's bounds (a size of -1 takes the figure's preferred size).
 */
public abstract class ShapeEditPart extends TopGraphicEditPart implements IPrimaryEditPart {

	public ShapeEditPart(View view) {
		super(view);
	}

	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, getPrimaryDragEditPolicy());
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new ComponentEditPolicy() {
			// a shape dragged into another part is orphaned from its parent as GEF asks
		});
	}

	/** The policy that moves and resizes this shape. */
	public EditPolicy getPrimaryDragEditPolicy() {
		return new ResizableShapeEditPolicy();
	}

	protected void refreshVisuals() {
		super.refreshVisuals();
		refreshBounds();
	}

	protected void refreshBounds() {
		if (!(getModel() instanceof Node) || !(getParent() instanceof org.eclipse.gef.GraphicalEditPart)) {
			return;
		}
		LayoutConstraint constraint = ((Node) getModel()).getLayoutConstraint();
		Rectangle bounds = new Rectangle(0, 0, -1, -1);
		if (constraint instanceof Location) {
			bounds.setLocation(new Point(((Location) constraint).getX(), ((Location) constraint).getY()));
		}
		if (constraint instanceof Size) {
			bounds.width = ((Size) constraint).getWidth();
			bounds.height = ((Size) constraint).getHeight();
		}
		((org.eclipse.gef.GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), bounds);
	}
}
