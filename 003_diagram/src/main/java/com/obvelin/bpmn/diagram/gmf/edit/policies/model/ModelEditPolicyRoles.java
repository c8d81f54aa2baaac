/*
 * Holds the string key that identifies the model edit policy role.
 */
package com.obvelin.bpmn.diagram.gmf.edit.policies.model;

public interface ModelEditPolicyRoles {
	public static final String MODEL_EDIT_ROLE = "Model edit role"; //$NON-NLS-1$
}
