/*
 * Edit part for a sequence flow connection whose marker at the source end follows the flow's
 * condition type. The connection figure is a SequenceConnection with a fixed arrowhead at the
 * target. When a condition-type notification arrives, refreshVisuals asks the figure to rebuild
 * its source decoration from the semantic element. The cast in refreshVisuals holds because
 * createConnectionFigure builds that inner class.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConditionType;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.diagram.edit.policies.SequenceFlowItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.connections.SequenceFlowDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.refactoring.ModelEditPolicy;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow.ModelEditRequest;
import com.obvelin.diagram.core.draw2d.RoundedPolylineConnection;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Sequence Flow Edit Part
 */
public class SequenceFlowEditPart extends BPMNConnectionNodeEditPart {

	public static final int VISUAL_ID = 3001;

	public SequenceFlowEditPart(View view) {
		super(view);
	}

	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new SequenceFlowItemSemanticEditPolicy());
		// The anonymous policy returns no command when the requested value is already the flow's
		// condition type, so re-choosing the current type does nothing. Any other value goes to
		// the inherited behaviour.
		installEditPolicy("bpmn.edit.policy",
				new ModelEditPolicy() {

					@Override
					protected Command getModelEditCommand(
							ModelEditRequest request) {
						View view = getNotationView();
						SequenceFlow sequenceFlow = (SequenceFlow) view
								.getElement();
						if (sequenceFlow.getConditionType() == request
								.getValue()) {
							return null;
						}
						return super.getModelEditCommand(request);
					}
				});
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new SequenceFlowDragDropEditPolicy());
	}

	protected Connection createConnectionFigure() {
		return new SequenceConnection();
	}

	@Override
	protected void handleNotificationEvent(Notification notification) {
		Object feature = notification.getFeature();
		// A condition-type change only needs the decorations redrawn, so it is handled here and
		// not passed on. Every other feature takes the normal path.
		if (BPMNPackage.eINSTANCE.getSequenceFlow_ConditionType().equals(
				feature)) {
			refreshVisuals();
		} else {
			super.handleNotificationEvent(notification);
		}
	}

	@Override
	protected void refreshVisuals() {
		super.refreshVisuals();
		SequenceConnection connection = (SequenceConnection) getConnectionFigure();
		connection.refreshDecorations();
	}

	public class SequenceConnection extends RoundedPolylineConnection {

		public SequenceConnection() {
			// The constructor argument is 8 device pixels converted to logical units. The target
			// arrowhead is set once here, while the source marker is replaced on each refresh.
			super(getMapMode().DPtoLP(8));
			setTargetDecoration(createTargetDecoration());
		}

		/**
		 * Returns without change while there is no notation view or its semantic element cannot be
		 * resolved.
		 */
		public void refreshDecorations() {
			if (getNotationView() == null) {
				return;
			}
			SequenceFlow sequenceFlow = (SequenceFlow) ViewUtil
					.resolveSemanticElement(getNotationView());
			if(sequenceFlow == null){
				return;
			}
			// NONE removes the source marker, EXPRESSION sets a diamond and DEFAULT a slash. Any
			// other value keeps the current decoration. Each call makes a new decoration object.
			switch (sequenceFlow.getConditionType().getValue()) {
			case ConditionType.NONE:
				setSourceDecoration(null);
				break;
			case ConditionType.EXPRESSION:
				setSourceDecoration(createConditionalDecoration());
				break;
			case ConditionType.DEFAULT:
				setSourceDecoration(createDefaultDecoration());
				break;
			default:
				break;
			}
		}

		private RotatableDecoration createTargetDecoration() {
			org.eclipse.draw2d.PolygonDecoration df = new org.eclipse.draw2d.PolygonDecoration();
			df.setForegroundColor(ColorConstants.black);
			org.eclipse.draw2d.geometry.PointList pl = new org.eclipse.draw2d.geometry.PointList();
			// Triangle with its tip at the origin. Scaled 8 along the line and 5 across, (-2,-1)
			// becomes (-16,-5), so the base sits 16 pixels back and is 10 pixels wide.
			pl.addPoint(0, 0);
			pl.addPoint(-2, -1);
			pl.addPoint(-2, 1);
			df.setTemplate(pl);
			df.setScale(
					getMapMode().DPtoLP(8),
					getMapMode().DPtoLP(5));
			return df;
		}

		private RotatableDecoration createDefaultDecoration() {
			PolylineDecoration df = new PolylineDecoration();
			df.setForegroundColor(ColorConstants.black);
			org.eclipse.draw2d.geometry.PointList pl = new org.eclipse.draw2d.geometry.PointList();
			// At scale 5 the stroke runs from (-15,-5) to (-5,5), crossing the line.
			pl.addPoint(-3, -1);
			pl.addPoint(-1, 1);
			df.setTemplate(pl);
			df.setScale(getMapMode().DPtoLP(5),
					getMapMode().DPtoLP(5));
			return df;
		}

		private RotatableDecoration createConditionalDecoration() {
			PolygonDecoration df = new PolygonDecoration();
			df.setBackgroundColor(ColorConstants.white);
			org.eclipse.draw2d.geometry.PointList pl = new org.eclipse.draw2d.geometry.PointList();
			// Diamond from x=-2 to 0; at scale 8 by 5 it is 16 pixels long and 10 wide, filled
			// white.
			pl.addPoint(-2, 0);
			pl.addPoint(-1, -1);
			pl.addPoint(0, 0);
			pl.addPoint(-1, 1);
			df.setTemplate(pl);
			df.setScale(
					getMapMode().DPtoLP(8),
					getMapMode().DPtoLP(5));
			return df;
		}
	}
}
