/*
 * Abstract base for event node edit parts: it builds a circular node plate sized from the advised
 * default for the Event type, stacks the subclass's shape inside it and uses that shape as the
 * content pane. Stored width and height are reset to -1 whenever they change, so the event keeps
 * its default size, and dragging uses a non-resizable policy. Children that a subclass flags as
 * external labels are drawn on the root's external labels layer instead of inside the node.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.figures.EventFigure;
import com.obvelin.bpmn.diagram.gmf.edit.policies.BPMNNonResizableEditPolicy;
import com.obvelin.diagram.core.draw2d.AttachmentPolarPinAnchor;
import com.obvelin.diagram.core.draw2d.figures.BorderedNodeFigure;
import com.obvelin.diagram.core.gmf.ui.DimensionAdvisorHelper;
import com.obvelin.diagram.core.gmf.util.ViewHelper;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.draw2d.ui.figures.ConstrainedToolbarLayout;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.gef.ui.internal.figures.CircleFigure;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;

public abstract class EventEditPart extends LaneElementEditPart {
	@Override
	public EditPolicy getPrimaryDragEditPolicy() {
		return new BPMNNonResizableEditPolicy();
	}

	/**
	 * Circle plate whose source anchor changes when isAttachedNode reports true: connections are
	 * then pinned at the angle from getAngle, instead of using the inherited anchor at the given
	 * point.
	 */
	class EventCircleFigure extends CircleFigure {
		public EventCircleFigure(Dimension dim) {
			super(dim);
		}

		public EventCircleFigure(int width, int height) {
			super(width, height);
		}

		public EventCircleFigure(int diameter) {
			super(diameter);
		}

		@Override
		public ConnectionAnchor getSourceConnectionAnchorAt(Point p) {
			if (isAttachedNode()) {
				return createAttachmentAnchor();
			}
			return super.getSourceConnectionAnchorAt(p);
		}

		public ConnectionAnchor createAttachmentAnchor() {
			// Inside this inner class, getFigure is the enclosing edit part's figure, and the
			// anchor is built against the figure that BorderedNodeFigure reports as its bounds
			// figure.
			IFigure parent = BorderedNodeFigure.getBoundsFigure(getFigure());
			AttachmentPolarPinAnchor anchor = new AttachmentPolarPinAnchor(parent, getFigure());
			anchor.setAngle(getAngle());
			return anchor;
		}
	}

	protected NodeFigure createNodePlate() {
		return new EventCircleFigure(getDefaultSize());
	}

	protected Dimension getDefaultSize() {
		return DimensionAdvisorHelper.INSTANCE.getLPDefaultSize((IGraphicalEditPart) getParent(),
				BPMNPackage.eINSTANCE.getEvent());
	}

	public EventFigure getPrimaryShape() {
		return (EventFigure) primaryShape;
	}

	protected IFigure primaryShape;
	protected IFigure contentPane;

	public EventEditPart(View view) {
		super(view);
	}

	@Override
	protected void handleNotificationEvent(Notification notification) {
		Object feature = notification.getFeature();
		if (NotationPackage.eINSTANCE.getSize_Width().equals(feature)
				|| NotationPackage.eINSTANCE.getSize_Height().equals(feature)) {
			// Example: a resize stores a width of 50, so the check sees 50, writes -1 for both
			// values and refreshes the bounds. When both are already -1 nothing happens, and size
			// notifications never reach the inherited handler.
			View view = getNotationView();
			if (ViewHelper.getHeight(view) != -1 || ViewHelper.getWidth(view) != -1) {
				ViewHelper.setSize(view, -1, -1);
				refreshBounds();
			}
		} else {
			super.handleNotificationEvent(notification);
		}
	}

	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		figure.add(shape);
		contentPane = setupContentPane(shape);
		return figure;
	}

	protected abstract IFigure createNodeShape();

	protected IFigure setupContentPane(IFigure nodeShape) {
		if (nodeShape.getLayoutManager() == null) {
			ConstrainedToolbarLayout layout = new ConstrainedToolbarLayout();
			layout.setSpacing(getMapMode().DPtoLP(5));
			nodeShape.setLayoutManager(layout);
		}
		return nodeShape;
	}

	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}

	protected IFigure getExternalLabelsContainer() {
		LayerManager root = (LayerManager) getRoot();
		return root.getLayer("External Node Labels"); //$NON-NLS-1$
	}

	protected abstract boolean isExternalLabel(EditPart childEditPart);

	@Override
	protected void addChildVisual(EditPart childEditPart, int index) {
		// External label figures go onto the layer rather than into this node's figure; every
		// other child is appended at the end (index -1), whatever index is passed in.
		if (isExternalLabel(childEditPart)) {
			IFigure labelFigure = ((GraphicalEditPart) childEditPart).getFigure();
			getExternalLabelsContainer().add(labelFigure);
			return;
		}
		super.addChildVisual(childEditPart, -1);
	}

	@Override
	protected void removeChildVisual(EditPart childEditPart) {
		// Mirrors addChildVisual, so a label is removed from the same layer it was added to.
		if (isExternalLabel(childEditPart)) {
			IFigure labelFigure = ((GraphicalEditPart) childEditPart).getFigure();
			getExternalLabelsContainer().remove(labelFigure);
			return;
		}
		super.removeChildVisual(childEditPart);
	}
}
