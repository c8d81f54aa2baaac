package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.Direction;
import com.obvelin.bpmn.TextAnnotation;
import com.obvelin.bpmn.diagram.edit.policies.AssociationItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.connections.AssociationDragDropEditPolicy;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class AssociationEditPart extends BPMNConnectionNodeEditPart {

    static int[] dashes = new int[] { 3, 2 };
    /**
     * @generated
     */
    public static final int VISUAL_ID = 3002;

    /**
     * @generated
     */
    public AssociationEditPart(View view) {
        super(view);
    }

    /**
     * @generated
     */
    protected void createDefaultEditPolicies() {
        super.createDefaultEditPolicies();
        installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new AssociationItemSemanticEditPolicy());
        installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE, new AssociationDragDropEditPolicy());
    }

    protected void performDirectEditRequest(Request request) {
        if (isTextAnnotation()) {
            return;
        }
        super.performDirectEditRequest(request);
    }

    /**
     * Creates figure for this edit part.
     * 
     * Body of this method does not depend on settings in generation model
     * so you may safely remove <i>generated</i> tag and modify it.
     * 
     * @generated
     */
    protected Connection createConnectionFigure() {
        return new AssociationConnection();
    }

    protected void refreshVisuals() {
        super.refreshVisuals();
        AssociationConnection polylineConnection = (AssociationConnection) getConnectionFigure();
        polylineConnection.refreshDecorations();
    }

    /**
     * @generated
     */
    protected boolean isTextAnnotation() {
        Association association = (Association) ViewUtil.resolveSemanticElement(getNotationView());
        return association.isTextAssociation();
    }

    public static boolean isTextAnnotation(EditPart editPart) {
        if (editPart != null) {
            Object model = editPart.getModel();
            if (model instanceof View) {
                View view = (View) model;
                Object object = ViewUtil.resolveSemanticElement(view);
                if (object instanceof TextAnnotation) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the BPMN direction style.
     */
    protected Direction getDirection() {
        Association element = (Association) getNotationView().getElement();
        return element.getDirection();
    }

    public class AssociationConnection extends PolylineConnectionEx {

        public AssociationConnection() {
            setLineStyle(Graphics.LINE_CUSTOM);
            setLineDash(dashes);
        }

        public void refreshDecorations() {
            switch (getDirection().getValue()) {
            case Direction.NONE:
                setSourceDecoration(null);
                setTargetDecoration(null);
                break;
            case Direction.FROM:
                setSourceDecoration(createTargetDecoration());
                setTargetDecoration(null);
                break;
            case Direction.TO:
                setSourceDecoration(null);
                setTargetDecoration(createTargetDecoration());
                break;
            case Direction.BOTH:
                setSourceDecoration(createTargetDecoration());
                setTargetDecoration(createTargetDecoration());
                break;
            }
        }

        private PolylineDecoration createTargetDecoration() {
            PolylineDecoration df = new PolylineDecoration();
            df.setFill(false);
            PointList pl = new PointList();
            pl.addPoint(-2, -2);
            pl.addPoint(0, 0);
            pl.addPoint(-2, 2);
            df.setTemplate(pl);
            df.setScale(getMapMode().DPtoLP(6), getMapMode().DPtoLP(3));
            return df;
        }
    }
}
