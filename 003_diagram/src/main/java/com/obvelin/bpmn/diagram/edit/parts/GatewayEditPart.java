/*
 * Edit part for a gateway node. It builds a diamond plate sized from the parent's default for the
 * Gateway class, then stacks a gateway figure on that plate and uses the figure as the content
 * pane that holds the name label. createNodeShape and createNodeFigure fill the primaryShape and
 * contentPane fields, so getPrimaryShape and getContentPane only return the gateway figure after
 * figure creation. A conversion policy turns the gateway into another element type by running a
 * conversion and then a style reset.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Gateway;
import com.obvelin.bpmn.diagram.edit.commands.BPMNConversionCommand;
import com.obvelin.bpmn.diagram.edit.commands.ResetStyleCommand;
import com.obvelin.bpmn.diagram.edit.policies.GatewayCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.GatewayGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.GatewayItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.refactoring.GroupRefactoringEditPolicy;
import com.obvelin.bpmn.diagram.figures.GatewayFigure;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;
import com.obvelin.diagram.core.draw2d.figures.DefaultSizeDiamandFigure;
import com.obvelin.diagram.core.draw2d.figures.label.IBoundAdvisor;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;
import com.obvelin.diagram.core.gmf.ui.DimensionAdvisorHelper;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.internal.figures.LineBorderEx;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;

public class GatewayEditPart extends BpmnNamedShapeNodeEditPart {

	public static final int VISUAL_ID = 2043;
	/**
	 * Set by createNodeFigure to the gateway figure. It stays null until then, and getContentPane
	 * falls back to the superclass in that case.
	 */
	protected IFigure contentPane;
	/**
	 * Assigned as a side effect of createNodeShape. getPrimaryShape casts it and returns null
	 * before the figure exists.
	 */
	protected IFigure primaryShape;

	public GatewayEditPart(View view) {
		super(view);
	}

	@Override
	protected IBoundAdvisor getTextBoundAdvisor() {
		return new IBoundAdvisor() {
			public AdvisedType getAdvisedType() {
				return AdvisedType.MinSpend;
			}

			public Dimension getDimension(Dimension bounds) {
				return bounds;
			}
		};
	}

	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new GatewayItemSemanticEditPolicy());
		installEditPolicy(EditPolicyRoles.GRAPHICAL_NODE_ROLE, new GatewayGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new GatewayCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new ConstrainedToolbarLayoutEditPolicy() {
			protected EditPolicy createChildEditPolicy(EditPart child) {
				// Text-aware children that have no "PrimaryDrag Policy" get text selection
				// handles. Every other child falls through to the toolbar layout default.
				if (child.getEditPolicy("PrimaryDrag Policy") == null) {//$NON-NLS-1$
					if (child instanceof ITextAwareEditPart) {
						return new CoreTextSelectionEditPolicy();
					}
				}
				return super.createChildEditPolicy(child);
			}
		});

		installEditPolicy("bpmn.edit.policy", new GroupRefactoringEditPolicy() {
					@Override
					protected Command getConversionCommand(ConversionTypeEditRequest request) {
						// Convert this gateway to the requested element type
						IElementType type = request.getTargetType();
						// Asking for the gateway's own element type yields no command, so the
						// request cannot run. The check compares identity, not equality.
						if (type == (IElementType) GatewayEditPart.this.getAdapter(IElementType.class)) {
							return null;
						}
						ICommand command = new BPMNConversionCommand(GatewayEditPart.this.getEditingDomain(), type, GatewayEditPart.this);
						// The style reset runs after the conversion inside one composed command.
						command = command.compose(new ResetStyleCommand(GatewayEditPart.this.getEditingDomain(), type, GatewayEditPart.this));
						return new ICommandProxy(command);
					}
				});
	}

	protected String getModelName() {
		View view = getNotationView();
		// Assumes the view's element is a Gateway; any other element fails the cast.
		Gateway model = (Gateway) view.getElement();
		return model.getName();
	}

	protected IFigure createNodeShape() {
		return primaryShape = new GatewayFigure();
	}

	protected NodeFigure createNodePlate() {
		return new DefaultSizeDiamandFigure(getDefaultSize());
	}

	protected Dimension getDefaultSize() {
		// The parent must be a graphical edit part. The returned size is in logical units and
		// feeds the diamond plate.
		return DimensionAdvisorHelper.INSTANCE.getLPDefaultSize((IGraphicalEditPart) getParent(),
				BPMNPackage.eINSTANCE.getGateway());
	}

	public GatewayFigure getPrimaryShape() {
		return (GatewayFigure) primaryShape;
	}

	protected IFigure setupContentPane(IFigure nodeShape) {
		// An existing layout on the shape is kept; BorderLayout is only a default before the name
		// label is added.
		if (nodeShape.getLayoutManager() == null) {
			nodeShape.setLayoutManager(new BorderLayout());
		}
		createNameLabel(nodeShape);
		return nodeShape;
	}

	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		figure.add(shape);
		contentPane = setupContentPane(shape);
		// Invisible border that insets the content by half the label's smaller side
		LineBorderEx border = new LineBorderEx() {
			public int getWidth() {
				// The width is the label's smaller side, halved. For a 40 by 10 label, length is
				// 50 and the max is 40, so diff is 10 logical units, which are converted to device
				// units and halved.
				Dimension size = labelWrapper.getPreferredSize();
				int length = size.width + size.height;
				int diff = length - Math.max(size.width, size.height);
				return getMapMode().LPtoDP(diff) / 2;
			}

			@Override
			public void paint(IFigure figure, Graphics g, Insets insets) {
			}
		};
		contentPane.setBorder(border);
		return figure;
	}

	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}
}
