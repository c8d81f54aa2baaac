/*
 * Edit part for a service task that inherits task behaviour and installs service-task semantic,
 * graphical-node, canonical, layout and drag-drop policies on top of the inherited ones.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.ServiceTaskCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ServiceTaskDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ServiceTaskGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ServiceTaskItemSemanticEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

public class ServiceTaskEditPart extends TaskEditPart {

	public static final int VISUAL_ID = 2034;

	public ServiceTaskEditPart(View view) {
		super(view);
	}

	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new ServiceTaskItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new ServiceTaskGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new ServiceTaskCanonicalEditPolicy());
		
		// A child that is text-aware and has no primary-drag policy gets a
		// CoreTextSelectionEditPolicy. Every other child gets the default child policy of
		// ConstrainedToolbarLayoutEditPolicy.
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				new ConstrainedToolbarLayoutEditPolicy() {
					@Override
					protected EditPolicy createChildEditPolicy(EditPart child) {
						if (child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) == null
								&& child instanceof ITextAwareEditPart) {
							return new CoreTextSelectionEditPolicy();
						}
						return super.createChildEditPolicy(child);
					}
				});
		
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new ServiceTaskDragDropEditPolicy());
	}

}
