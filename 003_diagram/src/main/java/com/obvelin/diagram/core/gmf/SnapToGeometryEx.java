package com.obvelin.diagram.core.gmf;

import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.SnapToGeometry;

/**
 * Snapping to the edges and centres of the container's visible nodes; nodes attached to a
 * border and hidden nodes are not snapped to.
 */
public class SnapToGeometryEx extends SnapToGeometry {

	public SnapToGeometryEx(GraphicalEditPart container) {
		super(container);
	}

	protected List generateSnapPartsList(List exclusions) {
		List<Object> parts = new ArrayList<Object>();
		for (Object object : super.generateSnapPartsList(exclusions)) {
			GraphicalEditPart part = (GraphicalEditPart) object;
			// Hidden figures and border-attached nodes are dropped, so they give no snap lines.
			if (part.getFigure().isVisible() && !AttachmentHelper.isAttachedNode(part)) {
				parts.add(part);
			}
		}
		return parts;
	}
}
