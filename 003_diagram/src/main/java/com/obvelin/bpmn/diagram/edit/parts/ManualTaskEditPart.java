/*
 * Edit part for a manual task, visual ID 2039, that keeps the task behaviour of its superclass and
 * installs manual-task semantic, graphical node, canonical and drag-drop policies. A toolbar
 * layout policy is also installed. Every one is installed after the superclass call, so each
 * replaces any policy the superclass put under the same role.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.ManualTaskCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ManualTaskDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ManualTaskGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ManualTaskItemSemanticEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

public class ManualTaskEditPart extends TaskEditPart {

	public static final int VISUAL_ID = 2039;

	/**
	 * Constructor.
	 * 
	 * @param view
	 */
	public ManualTaskEditPart(View view) {
		super(view);
	}

	/**
	 * Installs customized EditPolicies
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new ManualTaskItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new ManualTaskGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new ManualTaskCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				new ConstrainedToolbarLayoutEditPolicy() {

					// Text-aware children with no primary drag policy get a text selection policy.
					// Every other child gets the toolbar layout's default child policy.
					protected EditPolicy createChildEditPolicy(EditPart child) {
						if (child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) == null
								&& child instanceof ITextAwareEditPart)
							return new CoreTextSelectionEditPolicy();
						return super.createChildEditPolicy(child);
					}
				});
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new ManualTaskDragDropEditPolicy());
	}

}
