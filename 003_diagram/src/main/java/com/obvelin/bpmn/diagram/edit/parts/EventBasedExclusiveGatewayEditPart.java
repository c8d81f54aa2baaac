/*
 * Edit part for event-based exclusive gateways that draws an EventBasedXORGatewayFigure and
 * installs gateway-specific semantic, graphical-node, canonical, layout and drag-drop policies on
 * top of the inherited ones. createNodeFigure builds the node by stacking that shape inside the
 * inherited plate. The shape then also serves as the content pane that child figures are placed
 * into.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.EventBasedExclusiveGatewayCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.EventBasedExclusiveGatewayDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.EventBasedExclusiveGatewayGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.EventBasedExclusiveGatewayItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.figures.EventBasedXORGatewayFigure;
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
 * EventBasedExclusiveGatewayEditPart
 * 
 */
public class EventBasedExclusiveGatewayEditPart extends AbstractGatewayEditPart {

  public static final int VISUAL_ID = 2029;

  /**
   * Set by createNodeFigure; until then getContentPane falls back to the inherited pane.
   */
  protected IFigure contentPane;

  protected IFigure primaryShape;

  public EventBasedExclusiveGatewayEditPart(View view) {
    super(view);
  }

  protected void createDefaultEditPolicies() {
    super.createDefaultEditPolicies();
    installEditPolicy(
      EditPolicyRoles.SEMANTIC_ROLE,
      new EventBasedExclusiveGatewayItemSemanticEditPolicy());
    installEditPolicy(
      EditPolicy.GRAPHICAL_NODE_ROLE,
      new EventBasedExclusiveGatewayGraphicalNodeEditPolicy());
    installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new EventBasedExclusiveGatewayCanonicalEditPolicy());
    // Text-aware children that lack a primary drag policy get CoreTextSelectionEditPolicy for
    // selection; other children get the layout's default policy.
    installEditPolicy(
      EditPolicy.LAYOUT_ROLE,
      new ConstrainedToolbarLayoutEditPolicy() {

        protected EditPolicy createChildEditPolicy(EditPart child) {
          if (child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) == null
            && child instanceof ITextAwareEditPart) {
            return new CoreTextSelectionEditPolicy();
          }
          return super.createChildEditPolicy(child);
        }
      });
    installEditPolicy(
      EditPolicyRoles.DRAG_DROP_ROLE,
      new EventBasedExclusiveGatewayDragDropEditPolicy());
  }

  protected IFigure createNodeShape() {
    primaryShape = new EventBasedXORGatewayFigure();
    return primaryShape;
  }

  public EventBasedXORGatewayFigure getPrimaryShape() {
    // The result is only set once createNodeShape has run; before that primaryShape is null and
    // the cast returns null.
    return (EventBasedXORGatewayFigure) primaryShape;
  }

  protected NodeFigure createNodePlate() {
    return super.createNodePlate();
  }

  protected NodeFigure createNodeFigure() {
    // Order matters here. The plate needs its StackLayout before the shape is added so that the
    // shape fills it, and the content pane can only be set up once the shape exists.
    NodeFigure figure = createNodePlate();
    figure.setLayoutManager(new StackLayout());
    IFigure shape = createNodeShape();
    figure.add(shape);
    contentPane = setupContentPane(shape);
    return figure;
  }

  protected IFigure setupContentPane(IFigure nodeShape) {
    // A layout the shape already has is kept. Otherwise children are stacked with a toolbar layout
    // spaced 5 device pixels apart, converted to logical units by the map mode.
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

}
