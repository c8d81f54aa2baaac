/*
 * Edit part for end events that draws an EndEventFigure whose marker follows the semantic
 * element's result value. The marker is set when the shape is created, and set again whenever a
 * notification reports a change to that result; all other notifications go to the inherited
 * handling. It adds end-event semantic, graphical-node, canonical, layout and drag-drop policies
 * to the inherited ones. It marks EndEventNameEditPart children, including the numbered subclasses
 * that extend it, as external labels.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EndEvent;
import com.obvelin.bpmn.diagram.edit.policies.EndEventCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.EndEventDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.EndEventGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.EndEventItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.figures.EndEventFigure;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.diagram.core.draw2d.util.FigureHelper;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

/**
 * EndEventEditPart
 * 
 */
public class EndEventEditPart extends EventEditPart {

  public static final int VISUAL_ID = 2017;

  public EndEventEditPart(View view) {
    super(view);
  }

  protected void createDefaultEditPolicies() {
    super.createDefaultEditPolicies();
    installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new EndEventItemSemanticEditPolicy());
    installEditPolicy(
      EditPolicy.GRAPHICAL_NODE_ROLE,
      new EndEventGraphicalNodeEditPolicy());
    installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new EndEventCanonicalEditPolicy());
    // Text-aware children that have no primary drag policy of their own get
    // CoreTextSelectionEditPolicy; every other child gets the toolbar layout's default child
    // policy.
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
    installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE, new EndEventDragDropEditPolicy());
  }

  protected IFigure createNodeShape() {
    EndEventFigure figure = new EndEventFigure();
    View view = (View) getModel();
    // The view may resolve to no semantic element, and then the figure keeps its default marker.
    EndEvent endEvent = (EndEvent) ViewUtil.resolveSemanticElement(view);
    if (endEvent != null) {
      figure.setMarkerType(endEvent.getResult());
    }
    primaryShape = figure;
    return primaryShape;
  }

  protected void refreshFigure() {
    EndEventFigure figure =
      (EndEventFigure) FigureHelper.findFigure(getFigure(), EndEventFigure.class);
    View view = (View) getModel();
    EndEvent endEvent = (EndEvent) ViewUtil.resolveSemanticElement(view);
    if (endEvent != null) {
      figure.setMarkerType(endEvent.getResult());
    }
    super.refreshVisuals();
  }

  protected void handleNotificationEvent(Notification notification) {
    EStructuralFeature feature = (EStructuralFeature) notification.getFeature();

    // A change of the result value only refreshes the marker and is not passed on to the inherited
    // handler.
    if (feature == BPMNPackage.eINSTANCE.getEndEvent_Result()) {
      refreshFigure();
    } else {
      super.handleNotificationEvent(notification);
    }
  }

  public EditPart getPrimaryChildEditPart() {
    return getChildBySemanticHint(BpmnVisualIDRegistry.getType(EndEventNameEditPart.VISUAL_ID));
  }

  /**
   * Returning true makes EventEditPart.addChildVisual put the name label's figure on the external
   * labels layer instead of inside this node's figure.
   */
  protected boolean isExternalLabel(EditPart childEditPart) {
    if (childEditPart instanceof EndEventNameEditPart) {
      return true;
    }
    return false;
  }

}
