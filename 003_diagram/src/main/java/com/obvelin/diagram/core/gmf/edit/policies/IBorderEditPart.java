package com.obvelin.diagram.core.gmf.edit.policies;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;

/**
 * An edit part that can be attached to the border of a host.
 */
public interface IBorderEditPart extends IGraphicalEditPart {

	/** Whether the part is attached to its host's border. */
	boolean isAttachedNode();

	/** The point its place on the border is measured from: the top left of its host's figure. */
	Point getReferencePoint();
}
