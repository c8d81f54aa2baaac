/*
 * Edit part for a gateway node whose notation size is held at -1 by -1, with its children laid out
 * by a toolbar layout inside the gateway figure. createNodeFigure stacks a GatewayFigure on a
 * DefaultSizeDiamandFigure plate sized by getDefaultSize, and stores that shape as both
 * primaryShape and contentPane. createDefaultEditPolicies installs semantic, connection, canonical
 * and layout policies. It also installs a conversion policy that builds a type conversion followed
 * by a style reset. Width and height notifications are handled here and never reach the
 * superclass; all others are passed on.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.edit.commands.BPMNConversionCommand;
import com.obvelin.bpmn.diagram.edit.commands.ResetStyleCommand;
import com.obvelin.bpmn.diagram.edit.policies.GatewayCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.GatewayGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.GatewayItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.refactoring.GroupRefactoringEditPolicy;
import com.obvelin.bpmn.diagram.figures.GatewayFigure;
import com.obvelin.bpmn.diagram.gmf.edit.policies.BPMNNonResizableEditPolicy;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;
import com.obvelin.diagram.core.draw2d.figures.DefaultSizeDiamandFigure;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;
import com.obvelin.diagram.core.gmf.ui.DimensionAdvisorHelper;
import com.obvelin.diagram.core.gmf.util.ViewHelper;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.ConstrainedToolbarLayout;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;

public class AbstractGatewayEditPart extends LaneElementEditPart {

	protected IFigure contentPane;

	protected IFigure primaryShape;

	public AbstractGatewayEditPart(View view) {
		super(view);
	}

	@Override
	public EditPolicy getPrimaryDragEditPolicy() {
		return new BPMNNonResizableEditPolicy();
	}

	@Override
	protected void createDefaultEditPolicies() {
		// Calling the superclass first lets the installs below replace any policy it put in the
		// same roles.
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new GatewayItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new GatewayGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new GatewayCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				new ConstrainedToolbarLayoutEditPolicy() {
					@Override
					protected EditPolicy createChildEditPolicy(EditPart child) {
						// Text-aware children with no drag policy of their own get text selection;
						// all others get the toolbar layout's default child policy.
						if (child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) == null
								&& child instanceof ITextAwareEditPart) {
							return new CoreTextSelectionEditPolicy();
						}
						return super.createChildEditPolicy(child);
					}
				});

		installEditPolicy("bpmn.edit.policy", //$NON-NLS-1$
				new GroupRefactoringEditPolicy() {
					@Override
					protected Command getConversionCommand(
							ConversionTypeEditRequest request) {
						IElementType elementType = request.getTargetType();
						// Converting to the type this part already adapts to yields null, so no
						// command is offered.
						if (elementType == AbstractGatewayEditPart.this
								.getAdapter(IElementType.class)) {
							return null;
						}

						ICommand command = new BPMNConversionCommand(
								AbstractGatewayEditPart.this.getEditingDomain(), elementType,
								AbstractGatewayEditPart.this);
						// The composed command runs the conversion and then the style reset as one
						// step, and ICommandProxy wraps it for GEF.
						command = command.compose(new ResetStyleCommand(
								AbstractGatewayEditPart.this.getEditingDomain(), elementType,
								AbstractGatewayEditPart.this));
						return new ICommandProxy(command);
					}
				});
	}

	protected LayoutEditPolicy createLayoutEditPolicy() {
		// Children keep their own primary drag policy or get a NonResizableEditPolicy; moving and
		// creating children through this policy give null commands.
		LayoutEditPolicy lep = new LayoutEditPolicy() {
			protected EditPolicy createChildEditPolicy(EditPart child) {
				Object rv = child
						.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE);
				if (rv == null) {
					rv = new NonResizableEditPolicy();
				}
				return (EditPolicy) rv;
			}

			protected Command getMoveChildrenCommand(Request request) {
				return null;
			}

			protected Command getCreateCommand(CreateRequest request) {
				return null;
			}
		};
		return lep;
	}

	@Override
	protected void handleNotificationEvent(Notification notification) {
		Object feature = notification.getFeature();
		if (NotationPackage.eINSTANCE.getSize_Width().equals(feature)
				|| NotationPackage.eINSTANCE.getSize_Height().equals(feature)) {
			// gateways keep their default size
			View view = getNotationView();
			// setSize fires width and height notifications that re-enter this method; this check
			// then sees -1 for both and stops, so the reset runs once. For example, a resize to 60
			// by 40 is written, noticed, set back to -1 by -1, and the bounds are redrawn.
			if (ViewHelper.getHeight(view) != -1
					|| ViewHelper.getWidth(view) != -1) {
				ViewHelper.setSize(view, -1, -1);
				refreshBounds();
			}
		} else {
			super.handleNotificationEvent(notification);
		}
	}

	protected IFigure createNodeShape() {
		// getPrimaryShape casts this field, so an override must still return a GatewayFigure.
		return primaryShape = new GatewayFigure();
	}

	protected NodeFigure createNodePlate() {
		// getDefaultSize casts the parent to IGraphicalEditPart, so the plate can only be built
		// while the part has such a parent.
		return new DefaultSizeDiamandFigure(getDefaultSize());
	}

	public GatewayFigure getPrimaryShape() {
		return (GatewayFigure) primaryShape;
	}

	protected IFigure setupContentPane(IFigure nodeShape) {
		// A layout manager already set on the shape is kept; otherwise children stack with 5
		// device pixels of spacing, converted to logical units.
		if (nodeShape.getLayoutManager() == null) {
			ConstrainedToolbarLayout layout = new ConstrainedToolbarLayout();
			layout.setSpacing(getMapMode().DPtoLP(5));
			nodeShape.setLayoutManager(layout);
		}
		return nodeShape; // use nodeShape itself as contentPane
	}

	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		figure.add(shape);
		// The shape doubles as the content pane; until this runs, contentPane is null and
		// getContentPane falls back to the superclass.
		contentPane = setupContentPane(shape);
		return figure;
	}

	@Override
	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}

	protected Dimension getDefaultSize() {
		// Default size in logical units, looked up for the Gateway class in the context of the
		// parent edit part.
		return DimensionAdvisorHelper.INSTANCE.getLPDefaultSize(
				(IGraphicalEditPart) getParent(),
				BPMNPackage.eINSTANCE.getGateway());
	}
}
