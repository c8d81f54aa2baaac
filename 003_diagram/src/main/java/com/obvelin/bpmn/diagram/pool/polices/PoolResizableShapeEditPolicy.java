/*
 * Shapes the move and resize feedback for a pool. The pool changes only along the axis pools are
 * stacked on, cannot shrink below the minimum size from DiagramHelper, and cannot place its
 * leading edge inside a sibling pool. On each drag update, showChangeBoundsFeedback clamps the
 * size delta with computeSizeDelta, limits the move delta with correctLimitDeltaX or
 * correctLimitDeltaY (both use findOverlayPart), and writes both back into the request. Besides
 * the superclass drag source figure, the policy owns a dashed XOR rectangle showing blocked
 * requested bounds, and one ghost rectangle per sibling pool previewing its alignment with the
 * resized host. Both kinds are removed on erase and on deactivate.
 */
package com.obvelin.bpmn.diagram.pool.polices;

import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;
import com.obvelin.bpmn.diagram.gmf.util.LocationComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionDimension;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Handle;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.handles.MoveHandle;
import org.eclipse.gef.handles.ResizableHandleKit;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.SetBoundsCommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ResizableShapeEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;

public class PoolResizableShapeEditPolicy extends ResizableShapeEditPolicy {

	/**
	 * Created lazily by getDisableFeedback and added to the feedback layer. It is null whenever it
	 * is not shown, so removeDisableFeedback may be called any number of times.
	 */
	protected IFigure disableFeedback = null;
	/**
	 * Ghost figures keyed by sibling pool edit part, filled by getAttachedFeedback.
	 * removeAttachedFeedbacks drops the whole map, so a null map means no sibling preview is on
	 * screen.
	 */
	protected HashMap<GraphicalEditPart, IFigure> attachedFeebacks = null;

	/**
	 * @return IFigure The Figure drawn upon the "disable" feedback layer
	 */
	protected IFigure getDisableFeedback() {
		if (disableFeedback == null) {
			disableFeedback = createDisableDragSourceFeedbackFigure();
		}
		return disableFeedback;
	}

	/**
	 * Create the disable feedback
	 */
	protected IFigure createDisableDragSourceFeedbackFigure() {
		RectangleFigure r = new RectangleFigure();
		r.setBackgroundColor(ColorConstants.black);
		// XOR fill and outline invert the pixels underneath, so the dashed rectangle stands out
		// over any background.
		r.setFillXOR(true);
		r.setOutlineXOR(true);
		r.setLineStyle(Graphics.LINE_DASH);
		r.setForegroundColor(ColorConstants.white);
		r.setBounds(getInitialFeedbackBounds());
		// Adding the figure here makes it visible as soon as getDisableFeedback first asks for it.
		addFeedback(r);
		return r;
	}

	@Override
	public void deactivate() {
		// The two extra feedback kinds owned by this policy are removed before the superclass
		// deactivates, so none are left on the feedback layer.
		removeDisableFeedback();
		removeAttachedFeedbacks();
		super.deactivate();
	}

	public void removeDisableFeedback() {
		if (disableFeedback != null) {
			removeFeedback(disableFeedback);
			disableFeedback = null;
		}
	}

	@Override
	protected Command getAutoSizeCommand(Request request) {
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		TransactionalEditingDomain editingDomain = host.getEditingDomain();
		PrecisionDimension size = new PrecisionDimension(getHostFigure().getBounds().getSize());
		// Only the stacking axis is set to -1, GMF's value for using the preferred size, while the
		// other axis keeps the current figure size. For example, a horizontal 600x200 pool yields
		// 600x-1.
		if (DiagramHelper.isHorizontalPool(host)) {
			size.preciseHeight = -1;
		} else {
			size.preciseWidth = -1;
		}
		// The int fields are refreshed from the precise values because the Dimension passed to
		// SetBoundsCommand is also read through them.
		size.updateInts();

		ICommand resizeCommand = new SetBoundsCommand(editingDomain, DiagramUIMessages.SetAutoSizeCommand_Label, new EObjectAdapter((View) host.getModel()), size);
		return new ICommandProxy(resizeCommand);
	}

	@Override
	protected void eraseChangeBoundsFeedback(ChangeBoundsRequest request) {
		// The superclass call handles its own drag source figure, while the attached and disabled
		// figures are owned here and must be removed separately.
		removeAttachedFeedbacks();
		removeDisableFeedback();
		super.eraseChangeBoundsFeedback(request);
	}

	public void removeAttachedFeedbacks() {
		if (attachedFeebacks == null) {
			return;
		}
		for (IFigure figure : attachedFeebacks.values()) {
			removeFeedback(figure);
		}
		// Dropping the map means the next getAttachedFeedback call builds fresh figures.
		attachedFeebacks = null;
	}

	/**
	 * @see org.eclipse.gef.editpolicies.NonResizableEditPolicy#createSelectionHandles()
	 */
	@Override
	protected List createSelectionHandles() {

		PoolEditPart part = (PoolEditPart) getHost();

		List<Handle> selectionhandles = new ArrayList<Handle>(9);
		// Every pool gets a move handle plus EAST and SOUTH_EAST resize handles; the other handles
		// depend on orientation.
		MoveHandle moveHandle = new MoveHandle(part);
		selectionhandles.add(moveHandle);
		// right
		ResizableHandleKit.addHandle((GraphicalEditPart) getHost(), selectionhandles, PositionConstants.EAST);
		// bottom right
		ResizableHandleKit.addHandle((GraphicalEditPart) getHost(), selectionhandles, PositionConstants.SOUTH_EAST);

		// Horizontal pools can also be resized from the top (NORTH, NORTH_EAST), and only
		// abstract-process pools get a SOUTH handle.
		if (DiagramHelper.isHorizontalPool(getHost())) {
			ResizableHandleKit.addHandle((GraphicalEditPart) getHost(), selectionhandles, PositionConstants.NORTH);
			ResizableHandleKit.addHandle((GraphicalEditPart) getHost(), selectionhandles, PositionConstants.NORTH_EAST);
			if (part.isAbstractProcess()) {
				ResizableHandleKit.addHandle((GraphicalEditPart) getHost(), selectionhandles, PositionConstants.SOUTH);
			}
		} else {
			ResizableHandleKit.addHandle((GraphicalEditPart) getHost(), selectionhandles, PositionConstants.EAST);
			ResizableHandleKit.addHandle((GraphicalEditPart) getHost(), selectionhandles, PositionConstants.SOUTH_EAST);
			// In a vertical pool, only abstract-process pools get a WEST handle.
			if (part.isAbstractProcess()) {
				ResizableHandleKit.addHandle((GraphicalEditPart) getHost(), selectionhandles, PositionConstants.WEST);
			}
		}

		return selectionhandles;
	}

	/**
	 * Obtain the figure bounds that should be used to draw the initial feedback.
	 * The bounds are always taken from the host figure.
	 * 
	 * @return {@link Rectangle} for the drag source feedback figure.
	 */
	protected Rectangle getInitialFeedbackBounds(GraphicalEditPart editPart) {
		// The editPart argument is ignored. The host figure's own bounds object is returned, so
		// callers copy it before changing it, as computeSizeDelta does.
		return ((GraphicalEditPart) getHost()).getFigure().getBounds();
	}

	protected IFigure getAttachedFeedback(GraphicalEditPart editPart) {
		if (attachedFeebacks == null) {
			attachedFeebacks = new HashMap<GraphicalEditPart, IFigure>();
		}
		IFigure figure = attachedFeebacks.get(editPart);
		// A figure is built only the first time a sibling is seen in a feedback cycle; later drag
		// updates reuse it and only change its bounds.
		if (figure == null) {
			RectangleFigure r = new RectangleFigure();
			FigureUtilities.makeGhostShape(r);
			r.setLineStyle(Graphics.LINE_DOT);
			r.setForegroundColor(ColorConstants.white);
			r.setBounds(getInitialFeedbackBounds());
			addFeedback(r);
			figure = r;
			attachedFeebacks.put(editPart, figure);
		}
		return figure;
	}

	protected void showAttachedFeedbacks(ChangeBoundsRequest request) {
		PoolEditPart host = (PoolEditPart) getHost();
		boolean horizontalPool = DiagramHelper.isHorizontalPool(host);

		// An absolute copy of the host bounds, grown by the request's size delta, marks the edge
		// the siblings align to. showChangeBoundsFeedback has already replaced that delta with the
		// clamped value.
		Rectangle mainBounds = host.getFigure().getBounds().getCopy();
		host.getFigure().translateToAbsolute(mainBounds);
		mainBounds.resize(request.getSizeDelta());

		Dimension dimension = computeSizeDelta(request);
		Point moveDelta = request.getMoveDelta();
		// The delta is copied so zeroing components below does not change the request's move
		// delta.
		PrecisionPoint delta = (moveDelta instanceof PrecisionPoint) ? ((PrecisionPoint) moveDelta.getCopy()) : (new PrecisionPoint(moveDelta));
		// NORTH_EAST on a horizontal pool and SOUTH_WEST on a vertical one keep the siblings in
		// place, so the move delta is dropped.
		if (horizontalPool) {
			delta.preciseX = 0;
			if (request.getResizeDirection() == PositionConstants.NORTH_EAST) {
				delta.preciseY = 0;
			}
			// Siblings follow only the cross-axis size change: width for horizontal pools, height
			// for vertical ones.
			dimension = new PrecisionDimension(dimension.width, 0);
		} else {
			delta.preciseY = 0;
			if (request.getResizeDirection() == PositionConstants.SOUTH_WEST) {
				delta.preciseX = 0;
			}
			dimension = new PrecisionDimension(0, dimension.height);
		}
		delta.updateInts();

		Dimension alignementDimension = new Dimension();

		List list = host.getParent().getChildren();
		for (Object object : list) {
			// The host itself is skipped, so only the other pools in the same parent get a
			// preview.
			if (object instanceof PoolEditPart && object != host) {
				PoolEditPart poolEditPart = (PoolEditPart) object;
				IFigure figure = poolEditPart.getFigure();
				IFigure feedback = getAttachedFeedback(poolEditPart);
				PrecisionRectangle rect = new PrecisionRectangle(figure.getBounds());
				figure.translateToAbsolute(rect);
				rect.translate(delta);
				rect.resize(dimension);

				// align the far edge of the other pool with the resized pool
				alignementDimension.width = 0;
				alignementDimension.height = 0;
				if (horizontalPool) {
					// Example: the host is resized to a right edge of 510, and a sibling at x 10,
					// width 380, grown by the width delta 100 ends at 490. Its width then grows a
					// further 20, so it also ends at 510.
					alignementDimension.width = mainBounds.getRight().x - rect.getRight().x;
				} else {
					alignementDimension.height = mainBounds.getBottom().y - rect.getBottom().y;
				}
				rect.resize(alignementDimension);
				// Bounds are computed in absolute coordinates and converted back into the feedback
				// layer's coordinates before they are set.
				feedback.translateToRelative(rect);
				feedback.setBounds(rect);
			}
		}

	}

	@Override
	protected void showChangeBoundsFeedback(ChangeBoundsRequest request) {
		request.getExtendedData().clear();
		boolean showAttachedPool = false;
		Object type = request.getType();
		boolean resizeRequest = REQ_RESIZE.equals(type);
		boolean moveRequest = org.eclipse.gef.RequestConstants.REQ_MOVE.equals(type);

		// Only move and resize requests produce feedback here; other types leave every figure as
		// it is.
		if (!(moveRequest || resizeRequest)) {
			return;
		}

		IFigure feedback = getDragSourceFeedbackFigure();
		PrecisionRectangle rect = new PrecisionRectangle(getInitialFeedbackBounds());
		getHostFigure().translateToAbsolute(rect);

		// The size delta is already clamped to the minimum size, and correctLimitDeltaX or
		// correctLimitDeltaY may shrink it further in place.
		Dimension dimension = computeSizeDelta(request);
		Point point = request.getMoveDelta();

		if (DiagramHelper.isHorizontalPool(getHost())) {
			// A horizontal pool moves only vertically: the x component is dropped, and y is
			// limited against the pool it would overlap.
			point = new PrecisionPoint(0, correctLimitDeltaY(request, point.y, rect, dimension));
			if (resizeRequest) {
				switch (request.getResizeDirection()) {
				case PositionConstants.EAST:
				case PositionConstants.NORTH_EAST:
				case PositionConstants.SOUTH_EAST:
					// Only resizes on the east side of a horizontal pool change the width that
					// sibling previews follow.
					showAttachedPool = true;
					break;
				}
			}
		} else {
			// A vertical pool moves only horizontally: the y component is dropped, and x is
			// limited against the pool it would overlap.
			point = new PrecisionPoint(correctLimitDeltaX(request, point.x, rect, dimension), 0);
			if (resizeRequest) {
				switch (request.getResizeDirection()) {
				case PositionConstants.SOUTH:
				case PositionConstants.SOUTH_EAST:
				case PositionConstants.SOUTH_WEST:
					// Only resizes on the south side of a vertical pool change the height that
					// sibling previews follow.
					showAttachedPool = true;
					break;
				}
			}
		}
		// The limited deltas are written back, so anything reading this request afterwards,
		// including showAttachedFeedbacks, sees them rather than the raw pointer movement.
		request.setMoveDelta(point);
		rect.translate(point);
		if (resizeRequest) {
			request.setSizeDelta(dimension);
			rect.resize(dimension);
		}
		feedback.translateToRelative(rect);
		feedback.setBounds(rect);
		// Sibling previews appear only for far-edge resizes; otherwise any left over from an
		// earlier update are removed.
		if (showAttachedPool) {
			showAttachedFeedbacks(request);
		} else {
			removeAttachedFeedbacks();
		}
	}

	protected void showDisabledFeedback(ChangeBoundsRequest request) {
		IFigure feedback = getDisableFeedback();
		PrecisionRectangle rect = new PrecisionRectangle(getInitialFeedbackBounds());
		getHostFigure().translateToAbsolute(rect);
		// The move delta is still the unconstrained pointer value here, because the limit methods
		// call this before showChangeBoundsFeedback stores the limited delta. The figure therefore
		// shows where the user tried to go.
		Point point = request.getMoveDelta().getCopy();
		if (DiagramHelper.isHorizontalPool(getHost())) {
			point = new PrecisionPoint(0, point.y);
		} else {
			point = new PrecisionPoint(point.x, 0);
		}
		rect.translate(point);

		Dimension dimension = computeSizeDelta(request);
		rect.resize(dimension);
		feedback.translateToRelative(rect);
		feedback.setBounds(rect);
	}

	/**
	 * Returns the requested size delta, limited so that the pool does not get
	 * smaller than its minimum size.
	 */
	private Dimension computeSizeDelta(ChangeBoundsRequest request) {
		Dimension dimension = request.getSizeDelta().getCopy();
		Rectangle bounds = getInitialFeedbackBounds().getCopy();
		getHostFigure().translateToAbsolute(bounds);

		PoolEditPart host = (PoolEditPart) getHost();
		Dimension minimizeSize = DiagramHelper.computeMinimizeSize(host).getCopy();
		// The minimum size is in the figure's own coordinates, so it is scaled by the
		// absolute-to-relative ratio to match the zoomed delta. For example, at 200% zoom a 100x50
		// minimum becomes 200x100.
		minimizeSize.scale((double) bounds.width / (double) getInitialFeedbackBounds().width, (double) bounds.height / (double) getInitialFeedbackBounds().height);

		Dimension initialDimension = bounds.getSize();

		bounds.resize(dimension);
		Dimension estimatedDimension = bounds.getSize();
		// Example: absolute width 300, minimum 200 and delta -150 would give 150, so the delta
		// becomes 200 - 300 = -100 and the pool stops at its minimum.
		if (estimatedDimension.width < minimizeSize.width) {
			dimension.width = minimizeSize.width - initialDimension.width;
		}
		if (estimatedDimension.height < minimizeSize.height) {
			dimension.height = minimizeSize.height - initialDimension.height;
		}

		// A PrecisionDimension is returned so the limit methods can also adjust its precise
		// fields.
		return new PrecisionDimension(dimension);
	}

	private int correctLimitDeltaX(ChangeBoundsRequest request, int x, Rectangle rect, Dimension dimension) {
		// The leading edge's absolute position once the requested move is applied.
		int location = rect.x + x;
		PoolEditPart previousEditPart = findOverlayPart(request, false, location);
		if (previousEditPart == null) {
			// With no pool to run into, a NORTH_WEST resize that would move the left edge
			// rightward keeps that edge in place.
			if (request.getResizeDirection() == PositionConstants.NORTH_WEST && location > rect.x) {
				x = 0;
			}
			removeDisableFeedback();
			return x;
		}
		Rectangle rectangle = previousEditPart.getFigure().getBounds().getCopy();
		previousEditPart.getFigure().translateToAbsolute(rectangle);
		int xRight = rectangle.getRight().x;
		int xLeft = rectangle.getLeft().x;
		// The overlap test is strict, so an edge exactly on the other pool's border is not
		// corrected.
		if (location < xRight && location > xLeft) {
			// Example: rect.x 200 and delta -50 put the edge at 150, inside a pool spanning
			// 100..180. x becomes -20 so the edge sits at 180, and the width shrinks by 30 so the
			// opposite edge stays where the request put it.
			x = xRight - rect.x;
			dimension.shrink(xRight - location, 0);
			if (dimension instanceof PrecisionDimension) {
				PrecisionDimension dimension2d = (PrecisionDimension) dimension;
				dimension2d.preciseWidth = dimension2d.preciseWidth - (xRight - location);
				dimension2d.updateInts();
			}
			// The blocked requested bounds are shown for every direction except NORTH_WEST.
			if (request.getResizeDirection() != PositionConstants.NORTH_WEST) {
				showDisabledFeedback(request);
			} else {
				removeDisableFeedback();
			}
		} else {
			if (request.getResizeDirection() == PositionConstants.NORTH_WEST && location > rect.x) {
				x = 0;
			}
			removeDisableFeedback();
		}
		return x;
	}

	private int correctLimitDeltaY(ChangeBoundsRequest request, int y, Rectangle rect, Dimension dimension) {
		int location = rect.y + y;
		PoolEditPart previousEditPart = findOverlayPart(request, true, location);
		if (previousEditPart == null) {
			// With no pool to run into, a NORTH_EAST resize that would move the top edge downward
			// keeps that edge in place.
			if (request.getResizeDirection() == PositionConstants.NORTH_EAST && location > rect.y) {
				y = 0;
			}
			removeDisableFeedback();
			return y;
		}
		Rectangle rectangle = previousEditPart.getFigure().getBounds().getCopy();
		previousEditPart.getFigure().translateToAbsolute(rectangle);
		int yBottom = rectangle.getBottom().y;
		int yTop = rectangle.getTop().y;
		// This applies the same rule on the y axis: the top edge snaps to the bottom of the
		// overlapped pool, and the height shrinks by the overlap, keeping the bottom edge.
		if (location < yBottom && location > yTop) {
			y = yBottom - rect.y;
			dimension.shrink(0, yBottom - location);

			if (dimension instanceof PrecisionDimension) {
				PrecisionDimension dimension2d = (PrecisionDimension) dimension;
				dimension2d.preciseHeight = dimension2d.preciseHeight - (yBottom - location);
				dimension2d.updateInts();
			}
			// The blocked requested bounds are shown for every direction except NORTH_EAST.
			if (request.getResizeDirection() != PositionConstants.NORTH_EAST) {
				showDisabledFeedback(request);
			} else {
				removeDisableFeedback();
			}
		} else {
			if (request.getResizeDirection() == PositionConstants.NORTH_EAST && location > rect.y) {
				y = 0;
			}
			removeDisableFeedback();
		}
		return y;
	}

	/**
	 * Finds the unselected sibling pool that the given location overlaps, or
	 * the pool preceding the host.
	 */
	private PoolEditPart findOverlayPart(ChangeBoundsRequest request, boolean isVertical, int value) {
		List<PoolEditPart> parts = new ArrayList<PoolEditPart>();
		EditPart host = getHost();
		List selectedEditParts = request.getEditParts();
		for (Object object : host.getParent().getChildren()) {
			// Candidates are sibling pools that are not part of the request, so pools dragged
			// together never block each other.
			if (object instanceof PoolEditPart && !selectedEditParts.contains(object)) {
				parts.add((PoolEditPart) object);
			}
		}
		// A single candidate is returned whatever its position, and with none there is nothing to
		// collide with.
		if (parts.size() <= 1) {
			if (parts.size() == 1) {
				return parts.get(0);
			}
			return null;
		}
		// For moves, the first candidate whose span strictly contains the value is returned, using
		// the y span when isVertical is true and the x span otherwise.
		if (org.eclipse.gef.RequestConstants.REQ_MOVE.equals(request.getType())) {
			Iterator<PoolEditPart> iterator = parts.iterator();
			while (iterator.hasNext()) {
				PoolEditPart editPart = iterator.next();
				Rectangle bounds = editPart.getFigure().getBounds().getCopy();
				editPart.getFigure().translateToAbsolute(bounds);
				if (isVertical) {
					if (bounds.y < value && value < bounds.getBottom().y) {
						return editPart;
					}
				} else {
					if (bounds.x < value && value < bounds.getRight().x) {
						return editPart;
					}
				}
			}
		}
		// Fallback: candidates are sorted with LocationComparator along the axis, and the entry
		// just before the host is returned. The result is null when the host is first or not among
		// the candidates.
		Collections.sort(parts, new LocationComparator(isVertical));
		int indexOf = parts.indexOf(host);
		if (indexOf > 0) {
			return parts.get(indexOf - 1);
		}
		return null;
	}

	@Override
	public Command getCommand(Request request) {
		// Child resize requests are turned into this policy's resize command instead of going to
		// the superclass.
		if (request.getType().equals(RequestConstants.REQ_RESIZE_CHILDREN)) {
			return getResizeCommand((ChangeBoundsRequest) request);

		} else {
			return super.getCommand(request);
		}
	}

	@Override
	public boolean understandsRequest(Request request) {
		// Child resize and child move requests are accepted on top of whatever the superclass
		// understands.
		return request.getType().equals(RequestConstants.REQ_RESIZE_CHILDREN)
				|| request.getType().equals(RequestConstants.REQ_MOVE_CHILDREN) || super.understandsRequest(request);
	}

}
