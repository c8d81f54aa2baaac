/*
 * Edit part for an intermediate event whose figure shows a marker taken from the semantic
 * element's trigger. The marker is set when the shape is created and set again on each change to
 * the trigger feature; those changes bypass the inherited notification handling. When the event is
 * attached to another node, its connections use the circle figure's attachment anchor, and polar
 * pin anchors on its connections are turned to the part's current angle. Otherwise anchors come
 * from the superclass. The name child counts as an external label and serves as the primary child.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.diagram.edit.policies.IntermediateEventCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.IntermediateEventDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.IntermediateEventGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.IntermediateEventItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.figures.IntermediateEventFigure;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.diagram.core.draw2d.PolarPinAnchor;
import com.obvelin.diagram.core.draw2d.util.FigureHelper;
import com.obvelin.diagram.core.draw2d.util.LocationSide;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;

import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.Routing;
import org.eclipse.gmf.runtime.notation.RoutingStyle;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint;

public class IntermediateEventEditPart extends EventEditPart {

	public static final int VISUAL_ID = 2008;

	public IntermediateEventEditPart(View view) {
		super(view);
	}

	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		// These are installed after the superclass defaults, so they replace any policies the
		// superclass put under the same roles.
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new IntermediateEventItemSemanticEditPolicy());
		installEditPolicy(EditPolicyRoles.GRAPHICAL_NODE_ROLE, new IntermediateEventGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new IntermediateEventCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new ConstrainedToolbarLayoutEditPolicy() {
			protected EditPolicy createChildEditPolicy(EditPart child) {
				// Text-aware children without a "PrimaryDrag Policy" get text selection handles;
				// the rest take the layout default.
				if (child.getEditPolicy("PrimaryDrag Policy") == null) {//$NON-NLS-1$
					if (child instanceof ITextAwareEditPart) {
						return new CoreTextSelectionEditPolicy();
					}
				}
				return super.createChildEditPolicy(child);
			}
		});
		// Registered under its own key, so it adds to the role-based policies instead of replacing
		// one.
		installEditPolicy("DragDropPolicy", new IntermediateEventDragDropEditPolicy());
	}

	protected IFigure createNodeShape() {
		IntermediateEventFigure figure = new IntermediateEventFigure();
		View view = (View) getModel();
		IntermediateEvent element = (IntermediateEvent) ViewUtil
				.resolveSemanticElement(view);
		// With no resolvable semantic element, the figure keeps its default marker.
		if (element != null) {
			figure.setMarkerType(element.getTrigger());
		}
		return primaryShape = figure;
	}

	public IntermediateEventFigure getPrimaryShape() {
		return (IntermediateEventFigure) primaryShape;
	}

	protected void refreshFigure() {
		// Looks up the event figure inside the node figure instead of reading primaryShape.
		IntermediateEventFigure figure = (IntermediateEventFigure) FigureHelper.findFigure(this.getFigure(),
				IntermediateEventFigure.class);
		View view = (View) getModel();
		IntermediateEvent element = (IntermediateEvent) ViewUtil
				.resolveSemanticElement(view);
		if (element != null) {
			figure.setMarkerType(element.getTrigger());
		}
		// The rest of the visuals are refreshed through the superclass after the marker is set.
		super.refreshVisuals();
	}

	protected void handleNotificationEvent(Notification notification) {
		EStructuralFeature structuralFeature = (EStructuralFeature) notification
				.getFeature();
		// Trigger changes only refresh the figure and are not passed on to the superclass handler.
		if (structuralFeature == BPMNPackage.eINSTANCE
				.getIntermediateEvent_Trigger()) {
			refreshFigure();
		} else {
			super.handleNotificationEvent(notification);
		}
	}

	public ConnectionAnchor getSourceConnectionAnchor(
			ConnectionEditPart connEditPart) {
		// Only attached events take this path; free-standing events use the inherited anchor.
		if (isAttachedNode()) {
			Edge edge = (Edge) connEditPart.getModel();
			RoutingStyle routingStyle = (RoutingStyle) edge.getStyle(NotationPackage.eINSTANCE.getRoutingStyle());
			// The bendpoint lookup below applies only to rectilinear edges drawn as polylines.
			if (routingStyle != null && Routing.RECTILINEAR_LITERAL == routingStyle.getRouting()) {
				IFigure connFigure = connEditPart.getFigure();
				if (connFigure instanceof PolylineConnection) {
					// The edge's first bendpoint, or a new one when it has none
					RelativeBendpoints bendpoints = (RelativeBendpoints) edge.getBendpoints();
					List modelConstraint = bendpoints.getPoints();
					RelativeBendpoint xyBendpoint = null;
					if (!modelConstraint.isEmpty()) {
						xyBendpoint = (RelativeBendpoint) modelConstraint.get(0);
					}
					// Rectilinear edges from an attached event start from a new first bendpoint
					// when they have none; the model is not changed during anchor lookup.
					if (xyBendpoint == null) {
						xyBendpoint = new RelativeBendpoint();
					}

					LocationSide attachedSide = getAttachedSide();
					switch (attachedSide) {
					default:
						break;
					}
				}
			}
			// Whatever the routing, an attached event returns the anchor its circle figure
			// creates.
			EventCircleFigure nodeFigure = (EventCircleFigure) getNodeFigure();
			return nodeFigure.createAttachmentAnchor();
		} else {
			return super.getSourceConnectionAnchor(connEditPart);
		}
	}

	protected void refreshAttachments() {
		// Pins on both source and target connections are set to the part's current angle; anchors
		// of other types are left alone.
		if (isAttachedNode()) {
			EventCircleFigure nodeFigure = (EventCircleFigure) getNodeFigure();
			for (Object conn : getSourceConnections()) {
				ConnectionEditPart connEdiPart = (ConnectionEditPart) conn;
				Connection connF = (Connection) connEdiPart.getFigure();
				ConnectionAnchor anchor = connF.getSourceAnchor();
				if (anchor instanceof PolarPinAnchor) {
					PolarPinAnchor pinAnchor = (PolarPinAnchor) anchor;
					pinAnchor.setAngle(getAngle());
				}
			}
			for (Object conn : getTargetConnections()) {
				ConnectionEditPart connEdiPart = (ConnectionEditPart) conn;
				Connection connF = (Connection) connEdiPart.getFigure();
				ConnectionAnchor anchor = connF.getTargetAnchor();
				if (anchor instanceof PolarPinAnchor) {
					PolarPinAnchor pinAnchor = (PolarPinAnchor) anchor;
					pinAnchor.setAngle(getAngle());
				}
			}
		}
		// The superclass refresh runs for attached and free events alike, after the pins are set.
		super.refreshAttachments();
	}

	public EditPart getPrimaryChildEditPart() {
		// Finds the child view typed with the name label's visual ID. The numbered subclasses
		// point this at their own name part.
		return getChildBySemanticHint(BpmnVisualIDRegistry
				.getType(IntermediateEventNameEditPart.VISUAL_ID));
	}

	protected boolean isExternalLabel(EditPart childEditPart) {
		// Subclasses of the name part also match through instanceof, so the numbered name labels
		// count as external too.
		if (childEditPart instanceof IntermediateEventNameEditPart) {
			return true;
		}
		return false;
	}

}
