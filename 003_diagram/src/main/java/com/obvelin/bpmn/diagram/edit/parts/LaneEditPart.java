/*
 * Edit part for a lane node. It builds a stacked figure: a bar-shaped rectangle that holds a name
 * label and a bordered freeform content pane for child shapes. createNodeFigure creates the plate,
 * then the shape, then the pane, and stores them in primaryShape and contentPane, which
 * getPrimaryShape and getContentPane return later. getTargetEditPart sends lane creation, message
 * flow ends and message flow reconnects to the parent edit part, so these act on the container and
 * not inside the lane. autoExpandSize grows the figure to at least the children's border bounds
 * that getMinimizeSize reports.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.DimensionAdvisor;
import com.obvelin.bpmn.diagram.edit.policies.LaneCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.LaneGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.LaneItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;
import com.obvelin.bpmn.diagram.lane.polices.LaneCreationEditPolicy;
import com.obvelin.bpmn.diagram.lane.polices.LaneCreationTargetHighlightEditPolicy;
import com.obvelin.bpmn.diagram.lane.polices.LaneDragDropEditPolicy;
import com.obvelin.bpmn.diagram.lane.polices.LaneXYLayoutEditPolicy;
import com.obvelin.diagram.core.draw2d.figures.BarBorder;
import com.obvelin.diagram.core.draw2d.figures.BarRectangleFigure;
import com.obvelin.diagram.core.draw2d.figures.LocalContainerFigure;
import com.obvelin.diagram.core.draw2d.figures.OverlayLocalDefaultSizeNodeFigure;
import com.obvelin.diagram.core.draw2d.layouts.BorderFillLayout;
import com.obvelin.diagram.core.gmf.RootSnapToGrid;
import com.obvelin.diagram.core.gmf.SnapToGeometryEx;
import com.obvelin.diagram.core.gmf.edit.policies.SnapFeedbackPolicyEx;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.CompoundSnapToHelper;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.SnapToGeometry;
import org.eclipse.gef.SnapToGuides;
import org.eclipse.gef.SnapToHelper;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gef.rulers.RulerProvider;
import org.eclipse.gmf.runtime.diagram.core.edithelpers.CreateElementRequestAdapter;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.internal.tools.RubberbandDragTracker;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateConnectionViewAndElementRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateConnectionViewRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;

public class LaneEditPart extends SwimlaneEditPart {

	public static final int VISUAL_ID = 2001;

	/**
	 * Freeform pane built by setupContentPane; it stays null until createNodeFigure runs, and in
	 * that case getContentPane falls back to the superclass pane.
	 */
	protected IFigure contentPane;

	protected IFigure primaryShape;

	public LaneEditPart(View view) {
		super(view);
	}

	/**
	 * Enlarges width and height separately up to the children's minimum and calls setBounds only
	 * when one of them changed. For example, bounds 100x50 with a minimum of 80x120 become
	 * 100x120. It returns the resulting size, or the minimum itself when the size is unset.
	 */
	public Dimension autoExpandSize() {
		Dimension min =  getMinimizeSize();

		Rectangle bounds = getFigure().getBounds().getCopy();
		int oldBoundWidth = bounds.width;
		int oldBoundHeight = bounds.height;
		// A -1 width or height means the size is not set yet, so the figure is left alone and the
		// minimum is reported.
		if (bounds.width != -1 && bounds.height != -1) {
			// check enlarge width
			if (bounds.width < min.width) {
				bounds.width = min.width;
			}
			if (bounds.height < min.height) {
				bounds.height = min.height;
			}
			if (oldBoundWidth != bounds.width
					|| oldBoundHeight != bounds.height) {
				getFigure().setBounds(bounds);
			}
			return bounds.getSize();
		} else {
			return min;
		}
	}

	/**
	 * For SnapToHelper it collects, in order: guide snapping when rulers are visible, geometry
	 * snapping in every case, and grid snapping when snapping is enabled. A single helper is
	 * returned as is; several are wrapped in a CompoundSnapToHelper. A missing viewer property
	 * counts as false.
	 */
	public Object getAdapter(Class adapter) {
		if (adapter == SnapToHelper.class) {
			List snapStrategies = new ArrayList();
			Boolean val = (Boolean) getViewer().getProperty(
					RulerProvider.PROPERTY_RULER_VISIBILITY);
			if (val != null && val.booleanValue())
				snapStrategies.add(new SnapToGuides(this));
			snapStrategies.add(new SnapToGeometryEx(this));
			val = (Boolean) getViewer().getProperty(
					SnapToGeometry.PROPERTY_SNAP_ENABLED);
			if (val != null && val.booleanValue())
				snapStrategies.add(new RootSnapToGrid(this));
			if (snapStrategies.size() == 0) {
				return null;
			}
			if (snapStrategies.size() == 1) {
				return  snapStrategies.get(0);
			}
			SnapToHelper ss[] = new SnapToHelper[snapStrategies.size()];
			for (int i = 0; i < snapStrategies.size(); i++)
				ss[i] = (SnapToHelper) snapStrategies.get(i);
			return new CompoundSnapToHelper(ss);
		}
		return super.getAdapter(adapter);
	}

	/**
	 * An unselected lane gets the superclass tracker; once selected in any way, dragging on it
	 * starts a rubber-band selection.
	 */
	public DragTracker getDragTracker(Request req) {
		if (getSelected() == EditPart.SELECTED_NONE)
			return super.getDragTracker(req);
		return new RubberbandDragTracker();
	}

	protected IFigure createNodeShape() {
		return primaryShape = new BarRectangleFigure();
	}

	public BarRectangleFigure getPrimaryShape() {
		return (BarRectangleFigure) primaryShape;
	}

	public EditPart getTargetEditPart(Request request) {
		// In each branch below, a matching request is delegated to the parent; anything else falls
		// through to the superclass.
		if (request.getType().equals(RequestConstants.REQ_CREATE)) {
			if (request instanceof CreateViewAndElementRequest) {
				CreateElementRequestAdapter adapter = ((CreateViewAndElementRequest) request)
						.getViewAndElementDescriptor()
						.getCreateElementRequestAdapter();
				IElementType type = (IElementType) adapter
						.getAdapter(IElementType.class);
				EClass childType = type.getEClass();
				// The check runs the opposite way to the connection case: it matches when the
				// requested type is Lane or a supertype of Lane, so creating a lane while over a
				// lane targets the parent.
				if (childType.isSuperTypeOf(BPMNPackage.eINSTANCE.getLane())) {
					return this.getParent().getTargetEditPart(request);
				}
			}
		} else if (request.getType().equals(REQ_CONNECTION_END)) {
			if (request instanceof CreateConnectionViewAndElementRequest) {
				CreateConnectionViewRequest.ConnectionViewDescriptor viewDescriptor = ((CreateConnectionViewAndElementRequest) request)
						.getConnectionViewDescriptor();
				IElementType type = viewDescriptor
						.getElementAdapter().getAdapter(IElementType.class);
				EClass childType = type.getEClass();
				// A message flow, or any subtype of it, is always handled by the parent and never
				// ends on the lane itself.
				if (BPMNPackage.eINSTANCE.getMessageFlow().isSuperTypeOf(
						childType)) {
					return this.getParent().getTargetEditPart(request);
				}
			}
		} else if (request.getType().equals(REQ_RECONNECT_SOURCE)
				|| request.getType().equals(REQ_RECONNECT_TARGET)) {
			if (request instanceof ReconnectRequest) {
				ReconnectRequest reconnectRequest = (ReconnectRequest) request;
				// Dragging either end of an existing message flow is also handed to the parent,
				// which keeps it consistent with creation.
				if (reconnectRequest.getConnectionEditPart() instanceof MessageFlowEditPart) {
					return this.getParent().getTargetEditPart(request);
				}
			}
		}
		return super.getTargetEditPart(request);
	}

	/**
	 * The creation policy goes in before the superclass call, so any creation policy the
	 * superclass installs under that role would replace it. The roles installed after the call
	 * override whatever the superclass set for them.
	 */
	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicyRoles.CREATION_ROLE,
				new LaneCreationEditPolicy());
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new LaneItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new LaneGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new LaneCanonicalEditPolicy());
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE,
				new LaneCreationTargetHighlightEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new LaneXYLayoutEditPolicy());
		installEditPolicy(EditPolicyRoles.SNAP_FEEDBACK_ROLE,
				new SnapFeedbackPolicyEx());
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new LaneDragDropEditPolicy());
	}

	/**
	 * Returns the size of the children's border bounds in logical units, as the figure bounds.
	 */
	public Dimension getMinimizeSize() {
		// Size of the rectangle that encloses the children's borders; autoExpandSize uses it as
		// the lower limit for the lane.
		Rectangle bounds = AttachmentHelper.getChildernBorderBounds(this);
		return bounds.getSize();
	}

	protected NodeFigure createNodePlate() {
		// The default plate size is 40x40 device pixels, converted to logical units through the
		// map mode.
		return new OverlayLocalDefaultSizeNodeFigure(getMapMode().DPtoLP(40), getMapMode().DPtoLP(40));
	}

	/**
	 * Creates figure for this edit part.
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();
		// StackLayout makes the shape fill the plate.
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		figure.add(shape);
		// The shape must exist first, because setupContentPane attaches the label and the pane to
		// it.
		contentPane = setupContentPane(shape); // use shape container for
		// content
		return figure;
	}

	/**
	 * Adds the name label and a bordered content pane to the given shape.
	 * Respects layout one may have set for the shape.
	 * 
	 * @param nodeShape
	 *            instance of generated figure class
	 * @return the created content pane
	 */
	protected IFigure setupContentPane(IFigure nodeShape) {
		// BorderFillLayout is given the inverse of the diagram's horizontal flag. A layout already
		// set on the shape is kept.
		boolean isHorizontal = DiagramHelper
				.isHorizontalDiagram(getNotationView());
		if (nodeShape.getLayoutManager() == null) {
			BorderFillLayout bfl = new BorderFillLayout(!isHorizontal);
			nodeShape.setLayoutManager(bfl);
		}

		// The label is added before the pane, so the shape's children are ordered label first,
		// then pane.
		createNameLabel(nodeShape);

		LocalContainerFigure contentPane = new LocalContainerFigure();
		nodeShape.add(contentPane);

		BarBorder bb = new BarBorder();
		// The bar border width comes from DimensionAdvisor and sets the inset between the shape
		// and the children's area.
		bb.setWidth(DimensionAdvisor.LaneBorderWidth);
		contentPane.setBorder(bb);
		contentPane.setLayoutManager(new FreeformLayout() {

			public Object getConstraint(IFigure figure) {
				Object constraint = constraints.get(figure);
				if (constraint == null) {
					// initial position at 0,0 with size -1,-1 for autosizing
					constraint = new Rectangle(0, 0, -1, -1);
				}
				return constraint;
			}
		});
		return contentPane;
	}

	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}

}
