/*
 * Resize policy for lanes inside a pool. Its selection handles are a move handle plus east and
 * south resize handles. A resize along the pool's extent, east for a horizontal pool and south for
 * a vertical one, is handed to the parent pool for the command, the feedback and the feedback
 * erasure. The request's edit parts are switched to the pool before it is forwarded. Any other
 * resize stays with the lane, and its feedback is clamped so the lane cannot become smaller than
 * the larger of its own minimize size and the pool's change minimum size. Move feedback is
 * suppressed.
 */
package com.obvelin.bpmn.diagram.lane.polices;

import com.obvelin.bpmn.diagram.edit.parts.LaneEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Handle;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.handles.MoveHandle;
import org.eclipse.gef.handles.ResizableHandleKit;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.SetBoundsCommand;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ResizableShapeEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;

public class LaneResizableShapeEditPolicy extends ResizableShapeEditPolicy {

	/**
	 * Erasure has to follow the same rule as showChangeBoundsFeedback. Feedback that was drawn on
	 * the pool for an extent resize is erased on the pool too; otherwise it would stay on screen.
	 */
	public void eraseSourceFeedback(Request request) {
		if (REQ_RESIZE.equals(request.getType()) && request instanceof ChangeBoundsRequest) {
			ChangeBoundsRequest reuest = (ChangeBoundsRequest) request;
			if (DiagramHelper.isHorizontalPool(getHost())) {
				if (reuest.getResizeDirection() == PositionConstants.EAST) {
					EditPart target = getHost().getParent();
					reuest.setEditParts(target);
					target.eraseSourceFeedback(request);
					return;
				}
			} else {
				if (reuest.getResizeDirection() == PositionConstants.SOUTH) {
					EditPart target = getHost().getParent();
					reuest.setEditParts(target);
					target.eraseSourceFeedback(request);
					return;
				}
			}
		}
		super.eraseSourceFeedback(request);
	}

	/**
	 * Only east and south resize handles are added, so a lane can be resized from its right and
	 * bottom edges only. The list size of 9 is just an initial capacity.
	 */
	protected List createSelectionHandles() {
		GraphicalEditPart gep = (GraphicalEditPart) getHost();
		List<Handle> list = new ArrayList<Handle>(9);

		MoveHandle mh = new MoveHandle(gep);

		list.add(mh);

		ResizableHandleKit.addHandle((GraphicalEditPart) getHost(), list, PositionConstants.EAST);
		ResizableHandleKit.addHandle((GraphicalEditPart) getHost(), list, PositionConstants.SOUTH);

		return list;
	}

	@Override
	protected Command getResizeCommand(ChangeBoundsRequest request) {
		// resizing along the pool's extent is delegated to the parent pool
		if (REQ_RESIZE.equals(request.getType())) {
			if (DiagramHelper.isHorizontalPool(getHost())) {
				if (request.getResizeDirection() == PositionConstants.EAST) {
					EditPart target = getHost().getParent();
					request.setEditParts(target);
					return target.getCommand(request);
				}
			} else {
				if (request.getResizeDirection() == PositionConstants.SOUTH) {
					EditPart target = getHost().getParent();
					request.setEditParts(target);
					return target.getCommand(request);
				}
			}
		}
		LaneEditPart host = (LaneEditPart) getHost();
		IFigure figure = host.getFigure();
		Rectangle bounds = figure.getBounds().getCopy();
		View target = (View) host.getModel();

		Dimension sizeDelta = request.getSizeDelta().getCopy();
		Point moveDelta = request.getMoveDelta().getCopy();
		// The move delta is wrapped as a Dimension so translateToRelative only scales it like a
		// size and does not shift it by parent offsets as it would a point.
		Dimension moveSize = new Dimension(moveDelta.x, moveDelta.y);
		figure.translateToRelative(sizeDelta);
		figure.translateToRelative(moveSize);

		// E.g. bounds 0,0 400x100 with size delta 0x30 and no move become 0,0 400x130.
		bounds.resize(sizeDelta);
		bounds.translate(moveSize.width, moveSize.height);
		ICommand command = new SetBoundsCommand(host.getEditingDomain(),
				DiagramUIMessages.SetLocationCommand_Label_Resize, new EObjectAdapter(target), bounds);

		Command c = super.getResizeCommand(request);
		// The lane's bounds are set first, and the base policy's resize command runs after it in
		// the same chain.
		return new ICommandProxy(command).chain(c);
	}

	@Override
	protected void showChangeBoundsFeedback(ChangeBoundsRequest request) {
		// resizing along the pool's extent is delegated to the parent pool
		if (REQ_RESIZE.equals(request.getType())) {
			if (DiagramHelper.isHorizontalPool(getHost())) {
				if (request.getResizeDirection() == PositionConstants.EAST) {
					EditPart target = getHost().getParent();
					request.setEditParts(target);
					target.showSourceFeedback(request);
					return;
				}
			} else {
				if (request.getResizeDirection() == PositionConstants.SOUTH) {
					EditPart target = getHost().getParent();
					request.setEditParts(target);
					target.showSourceFeedback(request);
					return;
				}
			}
		}
		/**
		 * ignore move requests
		 */
		if (REQ_MOVE.equals(request.getType())) {
			return;
		}

		// A resize with no size change has nothing to clamp and shows no feedback.
		Dimension sizeDelta = request.getSizeDelta();
		if (sizeDelta.width == 0 && sizeDelta.height == 0) {
			return;
		}

		LaneEditPart host = (LaneEditPart) getHost();
		IFigure figure = host.getFigure();
		Rectangle bounds = figure.getBounds().getCopy();
		figure.translateToAbsolute(bounds);
		// The old size is kept in absolute units so it matches the absolute minimum that is
		// computed next.
		int oldWidth = bounds.width;
		int oldHeight = bounds.height;

		Dimension minimizeSize = host.getMinimizeSize();
		// The minimize size is in logical units and is scaled by the ratio of absolute to relative
		// bounds to match the zoom; e.g. at zoom 2, 200/100 turns a minimum of 50 into 100.
		minimizeSize.scale((double) bounds.width / (double) figure.getBounds().width, (double) bounds.height
				/ (double) figure.getBounds().height);

		PoolEditPart poolEditPart = (PoolEditPart) host.getParent();
		// The pool supplies its own minimum for this lane, and the larger of it and the lane's
		// minimum limits the shrink.
		Dimension bigest = poolEditPart.getChangeMinimumSize(host);

		// This is the request's own size delta, so the changes below act on the request before it
		// is set again.
		Dimension newSize = request.getSizeDelta();
		bounds.resize(newSize);

		// the lane cannot shrink below its own or the pool's minimum size
		if (DiagramHelper.isHorizontalPool(host)) {
			minimizeSize.height = Math.max(bigest.height, minimizeSize.height);
			if (bounds.height > minimizeSize.height) {
				super.showChangeBoundsFeedback(request);
			} else {
				// When the resized height would not stay above the minimum, no feedback is drawn
				// and the delta is rewritten to end exactly at the minimum; e.g. old height 100,
				// minimum 80 and delta -40 give 60, so the delta becomes -20.
				newSize.height = minimizeSize.height - oldHeight;
			}
		} else {
			minimizeSize.width = Math.max(bigest.width, minimizeSize.width);
			if (bounds.width > minimizeSize.width) {
				super.showChangeBoundsFeedback(request);
			} else {
				// Same clamp on width for a vertical pool; e.g. old width 120, minimum 90 and
				// delta -50 make the delta -30.
				newSize.width = minimizeSize.width - oldWidth;
			}
		}
		request.setSizeDelta(newSize);

	}
}
