/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.internal.editparts;

import org.eclipse.gef.editparts.RootTreeEditPart;

/**
 * The root of a diagram's tree viewer.
 */
public class DiagramRootTreeEditPart extends RootTreeEditPart {
}
