package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.ConnectionLineSegEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.connections.BpmnConnectionHandleEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.connections.ConnectionNodeCreationEditPolicy;
import com.obvelin.bpmn.diagram.gmf.edit.policies.BorderPopupBarEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.ConnectionTargetSelectionHighlightEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.CoreGraphicalNodeEditPolicy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConnectionBendpointEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.internal.editpolicies.TreeConnectionBendpointEditPolicy;
import org.eclipse.gmf.runtime.draw2d.ui.internal.routers.ForestRouter;
import org.eclipse.gmf.runtime.draw2d.ui.internal.routers.OrthogonalRouter;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.gef.ui.internal.l10n.Cursors;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public abstract class BPMNConnectionNodeEditPart extends ConnectionNodeEditPart {

    /**
     * @generated
     */
    public BPMNConnectionNodeEditPart(View view) {
        super(view);
    }

    /**
     * @generated
     */
    protected void createDefaultEditPolicies() {
        super.createDefaultEditPolicies();
        installEditPolicy(EditPolicyRoles.CONNECTION_HANDLES_ROLE,
                new BpmnConnectionHandleEditPolicy());
        installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new CoreGraphicalNodeEditPolicy());
        installEditPolicy(EditPolicyRoles.POPUPBAR_ROLE, new BorderPopupBarEditPolicy());
        installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ConnectionTargetSelectionHighlightEditPolicy());
        
        installEditPolicy(EditPolicyRoles.CREATION_ROLE, new ConnectionNodeCreationEditPolicy());

        installBendpointEditPolicy();

    }
    
    protected void installBendpointEditPolicy() {
        if (getConnectionFigure().getConnectionRouter() instanceof ForestRouter) {
            installEditPolicy(EditPolicy.CONNECTION_BENDPOINTS_ROLE, 
                    new TreeConnectionBendpointEditPolicy());
            getConnectionFigure().setCursor(Cursors.CURSOR_SEG_MOVE);
        } else if (getConnectionFigure().getConnectionRouter() instanceof OrthogonalRouter) {
        	installEditPolicy(EditPolicy.CONNECTION_BENDPOINTS_ROLE, 
        			new ConnectionLineSegEditPolicy());
            getConnectionFigure().setCursor(Cursors.CURSOR_SEG_MOVE);
        } else {
            installEditPolicy(EditPolicy.CONNECTION_BENDPOINTS_ROLE, 
                    new ConnectionBendpointEditPolicy());
            getConnectionFigure().setCursor(Cursors.CURSOR_SEG_ADD);
        }
    }

    protected void refreshRouterChange() {
        refreshBendpoints();
        installBendpointEditPolicy();
    }

    /**
     * @generated
     * Returns adapter for <code>IElementType.class</code> which let tools 
     * create appropriate connection on corresponding link description creation request.
     */
    public Object getAdapter(Class key) {
        if (IElementType.class.isAssignableFrom(key)) {
            EObject object = (EObject) getAdapter(EObject.class);
            return ElementTypeRegistry.getInstance().getElementType(object);
        }
        if (String.class.isAssignableFrom(key)) {
            return ((View) getModel()).getType();
        }
        return super.getAdapter(key);

    }
}
