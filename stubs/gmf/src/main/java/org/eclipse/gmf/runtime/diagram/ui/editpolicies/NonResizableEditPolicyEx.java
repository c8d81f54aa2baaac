/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

/**
 * The drag policy of a shape that moves but does not resize.
 */
public class NonResizableEditPolicyEx extends NonResizableEditPolicy {
}
