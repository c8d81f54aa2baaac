/*
 * Edit part for a message flow connection, drawn as a dashed polyline with a white circle at the
 * source and a white-filled arrowhead at the target. On top of the superclass defaults it installs
 * message-flow semantic and drag-drop policies.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.MessageFlowItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.connections.MessageFlowDragDropEditPolicy;
import com.obvelin.diagram.core.draw2d.figures.CircleDecoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.SWT;

public class MessageFlowEditPart extends BPMNConnectionNodeEditPart {

	public static final int VISUAL_ID = 3003;

	/**
	 * Dash pattern shared by every MessageFlowConnection: 8 units drawn, then 4 skipped.
	 */
	static int[] dashes = { 8, 4 };

	/**
	 * Constructor.
	 * 
	 * @param view
	 */
	public MessageFlowEditPart(View view) {
		super(view);
	}

	/**
	 * Installs customized EditPolicies
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new MessageFlowItemSemanticEditPolicy());
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new MessageFlowDragDropEditPolicy());
	}

	/**
	 * Creates the figure.
	 * 
	 * @return Connection
	 */
	protected Connection createConnectionFigure() {
		return new MessageFlowConnection();
	}

	/**
	 * Connection figure.
	 */
	public class MessageFlowConnection extends PolylineConnectionEx {

		/**
		 * Constructor
		 */
		public MessageFlowConnection() {
			// SWT applies a dash array only with the LINE_CUSTOM line style, so this must be set
			// for the dashes to appear.
			setLineStyle(SWT.LINE_CUSTOM);
			setLineDash(dashes);
			setSourceDecoration(createSourceDecoration());
			setTargetDecoration(createTargetDecoration());
		}

		/**
		 * Creates source decoration.
		 * 
		 * @return decoration
		 */
		private PolygonDecoration createSourceDecoration() {
			CircleDecoration decorator = new CircleDecoration();
			// The scale is the logical size of 4 device pixels divided by 100. For example, if the
			// map mode returns 4 unchanged, the circle is scaled by 0.04.
			double scale = getMapMode().DPtoLP(4) / 100.0;
			decorator.setScale(scale, scale);
			decorator.setBackgroundColor(ColorConstants.white);
			return decorator;
		}

		/**
		 * Creates target decoration.
		 * 
		 * @return decoration.
		 */
		private PolygonDecoration createTargetDecoration() {
			PolygonDecoration df = new PolygonDecoration();
			df.setBackgroundColor(ColorConstants.white);
			PointList pl = new PointList();
			// Template points (-2,-2), (0,0) and (-2,2) form an arrowhead whose tip is at the
			// connection end. Scaling x by 6 and y by 3 device units makes it 12 long and 12 wide,
			// in logical units.
			pl.addPoint(-2, -2);
			pl.addPoint(0, 0);
			pl.addPoint(-2, 2);
			df.setTemplate(pl);
			df.setScale(getMapMode().DPtoLP(6), getMapMode().DPtoLP(3));
			return df;
		}
	}
}
