/*
 * Edit part for a receive task that keeps the task figure and installs receive-task policies for
 * semantics, connections, canonical sync, layout and drag and drop. Each policy installed after
 * the superclass call replaces whatever the superclass set in that role.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.ReceiveTaskCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ReceiveTaskDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ReceiveTaskGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ReceiveTaskItemSemanticEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

public class ReceiveTaskEditPart extends TaskEditPart {

	public static final int VISUAL_ID = 2035;

	public ReceiveTaskEditPart(View view) {
		super(view);
	}

	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new ReceiveTaskItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new ReceiveTaskGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new ReceiveTaskCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				new ConstrainedToolbarLayoutEditPolicy() {
					// A child that already has a primary drag policy gets the toolbar layout's
					// default. A text-aware child without one gets CoreTextSelectionEditPolicy.
					// Any other child also gets the default.
					protected EditPolicy createChildEditPolicy(
							EditPart editpart) {
						if (editpart.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) != null) {
						} else if (editpart instanceof ITextAwareEditPart) {
							return new CoreTextSelectionEditPolicy();
						}
						return super.createChildEditPolicy(editpart);
					};
				});
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new ReceiveTaskDragDropEditPolicy());
	}

}
