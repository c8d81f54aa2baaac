package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.DataBasedExclusiveGatewayCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.DataBasedExclusiveGatewayDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.DataBasedExclusiveGatewayGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.DataBasedExclusiveGatewayItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.figures.DataBasedXORGatewayFigure;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.ConstrainedToolbarLayout;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class DataBasedExclusiveGatewayEditPart extends
		AbstractGatewayEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 2030;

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
	public DataBasedExclusiveGatewayEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(
				EditPolicyRoles.SEMANTIC_ROLE,
				new DataBasedExclusiveGatewayItemSemanticEditPolicy());
		installEditPolicy(
				EditPolicy.GRAPHICAL_NODE_ROLE,
				new DataBasedExclusiveGatewayGraphicalNodeEditPolicy());
		installEditPolicy(
				EditPolicyRoles.CANONICAL_ROLE,
				new DataBasedExclusiveGatewayCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				new ConstrainedToolbarLayoutEditPolicy() {

					protected EditPolicy createChildEditPolicy(
							EditPart child) {
						if (child
								.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) == null
								&& child instanceof ITextAwareEditPart) {
							return new CoreTextSelectionEditPolicy();
						}
						return super.createChildEditPolicy(child);
					}
				});
		installEditPolicy(
				EditPolicyRoles.DRAG_DROP_ROLE,
				new DataBasedExclusiveGatewayDragDropEditPolicy());
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeShape() {
		return primaryShape = new DataBasedXORGatewayFigure();
	}

	/**
	 * @generated
	 */
	public DataBasedXORGatewayFigure getPrimaryShape() {
		return (DataBasedXORGatewayFigure) primaryShape;
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodePlate() {
		return super.createNodePlate();
	}

	/**
	 * Creates figure for this edit part.
	 * 
	 * Body of this method does not depend on settings in generation model so
	 * you may safely remove <i>generated</i> tag and modify it.
	 * 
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
	 * Default implementation treats passed figure as content pane. Respects
	 * layout one may have set for generated figure.
	 * 
	 * @param nodeShape
	 *            instance of generated figure class
	 * @generated
	 */
	protected IFigure setupContentPane(IFigure nodeShape) {
		if (nodeShape.getLayoutManager() == null) {
			ConstrainedToolbarLayout layout = new ConstrainedToolbarLayout();
			layout.setSpacing(getMapMode().DPtoLP(5));
			nodeShape.setLayoutManager(layout);
		}
		return nodeShape; // use nodeShape itself as contentPane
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

}
