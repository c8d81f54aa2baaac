package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.UserTaskCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.UserTaskDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.UserTaskGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.UserTaskItemSemanticEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class UserTaskEditPart extends TaskEditPart {

    /**
     * @generated
     */
    public final static int VISUAL_ID = 2036;

    /**
     * @generated
     */
    public UserTaskEditPart(View view) {
        super(view);
    }

    /**
     * @generated
     */
    protected void createDefaultEditPolicies() {
        super.createDefaultEditPolicies();
        installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
                new UserTaskItemSemanticEditPolicy());
        installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
                new UserTaskGraphicalNodeEditPolicy());
        installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
                new UserTaskCanonicalEditPolicy());
        installEditPolicy(EditPolicy.LAYOUT_ROLE,
                new ConstrainedToolbarLayoutEditPolicy() {
                    @Override
					protected EditPolicy createChildEditPolicy(EditPart child) {
                        if (child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) == null && child instanceof ITextAwareEditPart) {
                            return new CoreTextSelectionEditPolicy();
                        }
                        return super.createChildEditPolicy(child);
                    }
                });
        installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
                new UserTaskDragDropEditPolicy());
    }
}
