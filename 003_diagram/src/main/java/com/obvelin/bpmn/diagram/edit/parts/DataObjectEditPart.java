package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.edit.policies.DataObjectCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.DataObjectDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.DataObjectGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.DataObjectItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;
import com.obvelin.diagram.core.gmf.ui.DimensionAdvisorHelper;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.ConstrainedToolbarLayout;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Data object: a page with a folded corner, its name label drawn in the external label layer.
 * 
 * @generated
 */
public class DataObjectEditPart extends LaneElementEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 2040;

	/**
	 * @generated
	 */
	protected IFigure contentPane;

	/**
	 * @generated
	 */
	protected IFigure primaryShape;

	/**
	 * @generated
	 */
	public DataObjectEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new DataObjectItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new DataObjectGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new DataObjectCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new ConstrainedToolbarLayoutEditPolicy() {
			protected EditPolicy createChildEditPolicy(EditPart child) {
				if (child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) == null
						&& child instanceof ITextAwareEditPart) {
					return new CoreTextSelectionEditPolicy();
				}
				return super.createChildEditPolicy(child);
			}
		});
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE, new DataObjectDragDropEditPolicy());
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeShape() {
		return primaryShape = new DataObjectFigure();
	}

	/**
	 * @generated
	 */
	public DataObjectFigure getPrimaryShape() {
		return (DataObjectFigure) primaryShape;
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodePlate() {
		return new DefaultSizeNodeFigure(getDefaultSize());
	}

	/**
	 * The default size the dimension advisor gives a data object in its container.
	 */
	protected Dimension getDefaultSize() {
		return DimensionAdvisorHelper.INSTANCE.getLPDefaultSize((IGraphicalEditPart) getParent(),
				BPMNPackage.eINSTANCE.getDataObject());
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		figure.add(shape);
		contentPane = setupContentPane(shape);
		return figure;
	}

	/**
	 * @generated
	 */
	protected IFigure setupContentPane(IFigure nodeShape) {
		if (nodeShape.getLayoutManager() == null) {
			ConstrainedToolbarLayout layout = new ConstrainedToolbarLayout();
			layout.setSpacing(getMapMode().DPtoLP(5));
			nodeShape.setLayoutManager(layout);
		}
		return nodeShape;
	}

	/**
	 * @generated
	 */
	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}

	/**
	 * @generated
	 */
	public EditPart getPrimaryChildEditPart() {
		return getChildBySemanticHint(BpmnVisualIDRegistry.getType(DataObjectNameEditPart.VISUAL_ID));
	}

	/**
	 * @generated
	 */
	protected IFigure getExternalLabelsContainer() {
		LayerManager root = (LayerManager) getRoot();
		return root.getLayer(BpmnEditPartFactory.EXTERNAL_NODE_LABELS_LAYER);
	}

	/**
	 * The name label goes to the external label layer, so it can sit under the data object.
	 * 
	 * @generated
	 */
	protected void addChildVisual(EditPart childEditPart, int index) {
		if (childEditPart instanceof DataObjectNameEditPart) {
			getExternalLabelsContainer().add(((GraphicalEditPart) childEditPart).getFigure());
			return;
		}
		super.addChildVisual(childEditPart, -1);
	}

	/**
	 * @generated
	 */
	protected void removeChildVisual(EditPart childEditPart) {
		if (childEditPart instanceof DataObjectNameEditPart) {
			getExternalLabelsContainer().remove(((GraphicalEditPart) childEditPart).getFigure());
			return;
		}
		super.removeChildVisual(childEditPart);
	}

	/**
	 * A page whose top right corner is folded down.
	 * 
	 * @generated
	 */
	public class DataObjectFigure extends Figure {

		public void paintFigure(Graphics graphics) {
			Rectangle r = getBounds().getCopy();
			r.width -= 1;
			r.height -= 1;
			int fold = Math.min(r.width, r.height) / 4;
			PointList page = new PointList(5);
			page.addPoint(r.x, r.y);
			page.addPoint(r.right() - fold, r.y);
			page.addPoint(r.right(), r.y + fold);
			page.addPoint(r.right(), r.bottom());
			page.addPoint(r.x, r.bottom());
			graphics.fillPolygon(page);
			graphics.drawPolygon(page);
			PointList corner = new PointList(3);
			corner.addPoint(r.right() - fold, r.y);
			corner.addPoint(r.right() - fold, r.y + fold);
			corner.addPoint(r.right(), r.y + fold);
			graphics.drawPolyline(corner);
		}
	}
}
