/*
 * Edit part for a send task that keeps the task figure and installs send-task policies for
 * semantics, connections, canonical sync, layout and drag and drop. Each is installed after the
 * superclass call, so it overrides the superclass policy in that role.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.SendTaskCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.SendTaskDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.SendTaskGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.SendTaskItemSemanticEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

public class SendTaskEditPart extends TaskEditPart {

	public static final int VISUAL_ID = 2037;

	public SendTaskEditPart(View view) {
		super(view);
	}

	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new SendTaskItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new SendTaskGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new SendTaskCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				new ConstrainedToolbarLayoutEditPolicy() {
					protected EditPolicy createChildEditPolicy(
							EditPart editpart) {
						// A child with its own primary drag policy gets the toolbar layout's
						// default. A text-aware child lacking one gets
						// CoreTextSelectionEditPolicy. Other children also get the default.
						if (editpart.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) != null) {
						}else if(editpart instanceof ITextAwareEditPart){
							return new CoreTextSelectionEditPolicy();
						}
						return super.createChildEditPolicy(editpart);
					};
				});
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new SendTaskDragDropEditPolicy());
	}

}
