/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.internal.editpolicies;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConnectionBendpointEditPolicy;

/**
 * Bendpoint editing of a tree-routed connection: segments move across.
 */
public class TreeConnectionBendpointEditPolicy extends ConnectionBendpointEditPolicy {

	protected boolean isLineSegMode() {
		return true;
	}
}
