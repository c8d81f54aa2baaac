/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.EditPolicy;

/**
 * The roles of the diagram layer's edit policies.
 */
public interface EditPolicyRoles {

	String SEMANTIC_ROLE = "SemanticPolicy"; //$NON-NLS-1$

	String CANONICAL_ROLE = "Canonical"; //$NON-NLS-1$

	String CREATION_ROLE = "CreationPolicy"; //$NON-NLS-1$

	String DRAG_DROP_ROLE = "DragDropPolicy"; //$NON-NLS-1$

	String CONNECTION_HANDLES_ROLE = "ConnectionHandlesPolicy"; //$NON-NLS-1$

	String POPUPBAR_ROLE = "PopupBarEditPolicy"; //$NON-NLS-1$

	String SNAP_FEEDBACK_ROLE = "Snap Feedback"; //$NON-NLS-1$

	/** The project's name for GEF's graphical node role. */
	String GRAPHICAL_NODE_ROLE = EditPolicy.GRAPHICAL_NODE_ROLE;
}
