/*
 * Edit part for a BPMN pool drawn as a swimlane. Its shape and default size depend on the
 * diagram's orientation and on whether the pool's process is abstract. Building the figure runs
 * createNodePlate, then createNodeShape, then setupContentPane, which stores the pane that
 * getContentPane returns from then on. An abstract process gets a plain thin rectangle and no
 * model children. Other pools get a bar rectangle with a separate container for lanes.
 * getMinimizeSize and getChangeMinimumSize stack lane sizes along one axis (height in horizontal
 * diagrams, width in vertical ones) and add the pool's border around its content pane.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ProcessType;
import com.obvelin.bpmn.diagram.edit.policies.PoolCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.PoolGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.PoolItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;
import com.obvelin.bpmn.diagram.pool.polices.PoolCreationEditPolicy;
import com.obvelin.bpmn.diagram.pool.polices.PoolDragDropEditPolicy;
import com.obvelin.bpmn.diagram.pool.polices.PoolFlowLayoutEditPolicy;
import com.obvelin.bpmn.diagram.pool.polices.PoolResizableShapeEditPolicy;
import com.obvelin.diagram.core.draw2d.figures.BarRectangleFigure;
import com.obvelin.diagram.core.draw2d.figures.LocalContainerFigure;
import com.obvelin.diagram.core.draw2d.figures.OverlayLocalDefaultSizeNodeFigure;
import com.obvelin.diagram.core.draw2d.layouts.BorderFillLayout;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;

public class PoolEditPart extends SwimlaneEditPart {

	public static final int VISUAL_ID = 1001;

	/**
	 * Figure that lane children go into; while it is still null, before createNodeFigure runs,
	 * getContentPane falls back to the superclass pane.
	 */
	protected IFigure contentPane;

	/**
	 * Set as a side effect of createNodeShape; null until the figure has been built.
	 */
	protected IFigure primaryShape;

	public PoolEditPart(View view) {
		super(view);
	}

	@Override
	public EditPolicy getPrimaryDragEditPolicy() {
		return new PoolResizableShapeEditPolicy();
	}

	/**
	 * Smallest size that fits every lane at its own minimize size, in logical units; children that
	 * are not lane edit parts are skipped. Example, horizontal: lanes of 400x50 and 500x60 give
	 * 500x110. Bounds of 620x200 around a 590x200 content pane add 30x0, giving 530x110. A figure
	 * minimum height of 120 then lifts the result to 530x120.
	 */
	public Dimension getMinimizeSize() {
		Dimension size = new Dimension();
		boolean horizontal = DiagramHelper
				.isHorizontalDiagram(getNotationView());
		for (Object child : getChildren()) {
			if (child instanceof LaneEditPart) {
				LaneEditPart laneEditPart = (LaneEditPart) child;
				Dimension laneSize = laneEditPart.getMinimizeSize();
				if (horizontal) {
					size.height += laneSize.height;
					if (size.width < laneSize.width) {
						size.width = laneSize.width;
					}
				} else {
					// vertical diagram
					size.width += laneSize.width;
					if (size.height < laneSize.height) {
						size.height = laneSize.height;
					}
				}
			}
		}
		Rectangle bounds = getFigure().getBounds();
		Rectangle contenteBounds = getContentPane().getBounds();
		// The border is whatever the pool figure takes up outside its content pane.
		size.expand(bounds.width - contenteBounds.width, bounds.height
				- contenteBounds.height);
		Dimension miniSize = getFigure().getMinimumSize();
		if (horizontal) {
			// for horizontal
			size.height = Math.max(size.height, miniSize.height);
		} else {
			// for vertical
			size.width = Math.max(size.width, miniSize.width);
		}
		
		return size;
	}

	/**
	 * Space along the stacking axis left for changedChild while the other lanes keep their current
	 * figure bounds, never below zero, returned in device units. Example, horizontal: other lanes
	 * 100 and 80 high with no vertical border sum to 180. A minimum height of 300 then returns a
	 * height of 120. The cross axis keeps the widest lane plus the border and is not subtracted.
	 */
	public Dimension getChangeMinimumSize(EditPart changedChild) {
		Dimension size = new Dimension();
		boolean horizontal = DiagramHelper
				.isHorizontalDiagram(getNotationView());
		for (Object child : getChildren()) {
			if (child instanceof LaneEditPart && child != changedChild) {
				LaneEditPart laneEditPart = (LaneEditPart) child;
				Dimension laneSize = laneEditPart.getFigure().getBounds()
						.getSize();
				if (horizontal) {
					size.height += laneSize.height;
					if (size.width < laneSize.width) {
						size.width = laneSize.width;
					}
				} else {
					size.width += laneSize.width;
					if (size.height < laneSize.height) {
						size.height = laneSize.height;
					}
				}
			}
		}
		Rectangle bounds = getFigure().getBounds();
		Rectangle contenteBounds = getContentPane().getBounds();
		size.expand(bounds.width - contenteBounds.width, bounds.height
				- contenteBounds.height);
		// Invalidates the figure so the minimum size read next is recomputed rather than taken
		// from a cached value.
		getFigure().revalidate();
		Dimension miniSize = getFigure().getMinimumSize();
		if (horizontal) {
			size.height = Math.max(0, miniSize.height - size.height);
		} else {
			size.width = Math.max(miniSize.width - size.width, 0);
		}

		// LPtoDP converts in place, so unlike getMinimizeSize this result is in device units.
		getMapMode().LPtoDP(size);
		return size;
	}

	@Override
	protected void createDefaultEditPolicies() {
		// Installed before the superclass call, so a superclass policy in the same role replaces
		// it; the policies installed after the call override the superclass ones.
		installEditPolicy(EditPolicyRoles.CREATION_ROLE,
				new PoolCreationEditPolicy());
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new PoolItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new PoolGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new PoolCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				new PoolFlowLayoutEditPolicy());

		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new PoolDragDropEditPolicy());
	}

	protected IFigure createNodeShape() {
		if (isAbstractProcess()) {
			return primaryShape = new RectangleFigure();
		}
		return primaryShape = new BarRectangleFigure();
	}

	protected com.obvelin.bpmn.Process getProcess() {
		View view = getNotationView();
		Pool pool = (Pool) view.getElement();
		return pool.getProcess();
	}

	@Override
	public boolean isAbstractProcess() {
		// A pool without a process counts as non-abstract and so gets the bar shape and its lanes.
		if (getProcess() == null) {
			return false;
		}
		if (getProcess().getProcessType() == ProcessType.ABSTRACT_LITERAL) {
			return true;
		}
		return false;
	}

	@Override
	@SuppressWarnings("rawtypes")
	protected List getModelChildren() {
		// No model children means no lane edit parts are created for an abstract pool.
		if (isAbstractProcess()) {
			return Collections.EMPTY_LIST;
		}
		return super.getModelChildren();
	}

	public IFigure getPrimaryShape() {
		return primaryShape;
	}

	protected NodeFigure createNodePlate() {
		// Default size is 600 device pixels along the flow and 30 across for an abstract process,
		// or 120 across otherwise; vertical diagrams swap the two.
		if (DiagramHelper.isHorizontalDiagram(getNotationView())) {
			if (isAbstractProcess()) {
				return new OverlayLocalDefaultSizeNodeFigure(getMapMode()
						.DPtoLP(600), getMapMode().DPtoLP(30));
			}
			return new OverlayLocalDefaultSizeNodeFigure(getMapMode().DPtoLP(
					600), getMapMode().DPtoLP(120));
		} else {
			if (isAbstractProcess()) {
				return new OverlayLocalDefaultSizeNodeFigure(getMapMode()
						.DPtoLP(30), getMapMode().DPtoLP(600));
			}
			return new OverlayLocalDefaultSizeNodeFigure(getMapMode()
					.DPtoLP(120), getMapMode().DPtoLP(600));
		}
	}

	/**
	 * Creates figure for this edit part.
	 */
	@Override
	protected NodeFigure createNodeFigure() {
		// The shape must be added before setupContentPane runs, since the lane container is placed
		// inside it.
		NodeFigure figure = createNodePlate();
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		figure.add(shape);
		contentPane = setupContentPane(shape);
		return figure;
	}

	/**
	 * Sets up the layout and the name label of the node shape and returns the
	 * content pane. Abstract processes use the shape itself as content pane.
	 * Respects layout one may have set for the shape.
	 * 
	 * @param nodeShape
	 *            the node shape figure
	 */
	protected IFigure setupContentPane(IFigure nodeShape) {
		boolean horizontal = this.isHorizontalText();

		if (nodeShape.getLayoutManager() == null) {
			// The shape's layout gets the opposite flag to the lane container's layout created
			// below.
			BorderFillLayout layout = new BorderFillLayout(!horizontal);
			nodeShape.setLayoutManager(layout);
		}
		// The label is added before the container, so it comes first among the shape's children.
		createNameLabel(nodeShape);
		if (isAbstractProcess()) {
			return nodeShape;
		}

		LocalContainerFigure figure = new LocalContainerFigure();
		nodeShape.add(figure);
		BorderFillLayout layout = new BorderFillLayout(horizontal);
		figure.setLayoutManager(layout);
		return figure;
	}

	@Override
	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}

}
