/*
 * Move feedback for non-resizable BPMN shapes: an attached node dragged onto its parent's border
 * gets a ghost centered on the border at the drag angle, plus a dash-dot tether from the parent's
 * center; otherwise default feedback shows. The tether is made lazily and removed on erase.
 */
package com.obvelin.bpmn.diagram.gmf.edit.policies;

import com.obvelin.bpmn.diagram.edit.parts.BpmnShapeNodeEditPart;
import com.obvelin.diagram.core.draw2d.util.LocationZone;
import com.obvelin.diagram.core.draw2d.util.PolarSystem;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.NonResizableEditPolicyEx;

public class BPMNNonResizableEditPolicy extends NonResizableEditPolicyEx {

	/**
	 * Null whenever no tether is shown; set by getDragGuideLineFeedbackFigure and cleared by
	 * hideDragSourceFeedbackFigure.
	 */
	private Polyline tether = null;

	@Override
	protected void eraseChangeBoundsFeedback(ChangeBoundsRequest request) {
		super.eraseChangeBoundsFeedback(request);
		hideDragSourceFeedbackFigure();
	}

	protected void hideDragSourceFeedbackFigure() {
		if (tether != null) {
			removeFeedback(tether);
		}
		tether = null;
	}

	protected Polyline createDragGuideLineFeedbackFigure() {
		Polyline figure = new Polyline();
		figure.setLineStyle(Graphics.LINE_DASHDOT);
		figure.setForegroundColor(((IGraphicalEditPart) getHost()).getFigure()
				.getForegroundColor());
		addFeedback(figure);
		return figure;
	}

	protected Polyline getDragGuideLineFeedbackFigure() {
		if (tether == null) {
			tether = createDragGuideLineFeedbackFigure();
		}
		return tether;
	}

	@Override
	protected void showChangeBoundsFeedback(ChangeBoundsRequest request) {
		IGraphicalEditPart sourceEditPart = (IGraphicalEditPart) getHost();
		GraphicalEditPart targetEditPart = (GraphicalEditPart) sourceEditPart
				.getParent();
		// an attached node dragged onto its container's border snaps to the
		// border, with a guide line from the container's center
		if (BpmnShapeNodeEditPart.isAttachedNode(sourceEditPart) && AttachmentHelper.zoneLocation(targetEditPart, request) == LocationZone.Border) {
			IFigure feedbackFigure = getDragSourceFeedbackFigure();
			Rectangle targetBound = AttachmentHelper
					.getAbsoluteBounds(targetEditPart);
			// Converts the parent's absolute bounds into the feedback layer's coordinates, so the
			// border point and tether ends are in that space.
			feedbackFigure.translateToRelative(targetBound);
			double angle = AttachmentHelper.ccomputeAngle(targetEditPart,
					request.getLocation().getCopy());
			Point point = PolarSystem.getBorderPoint(targetBound, angle);
			Rectangle sourceBounds = AttachmentHelper
					.getAbsoluteBounds(sourceEditPart);
			// Centers the node on the border point rather than placing its top-left corner there;
			// e.g. a 20x20 node at border point (100,50) goes to (90,40).
			point.translate(-sourceBounds.width / 2, -sourceBounds.height / 2);
			feedbackFigure.setLocation(point);
			feedbackFigure.setSize(sourceBounds.width, sourceBounds.height);

			Polyline tether = getDragGuideLineFeedbackFigure();
			tether.setStart(targetBound.getCenter());
			tether.setEnd(feedbackFigure.getBounds().getCenter());
		} else {
			// Drops any tether left from an earlier border drag before the default feedback is
			// shown.
			hideDragSourceFeedbackFigure();
			super.showChangeBoundsFeedback(request);
		}
	}
}
