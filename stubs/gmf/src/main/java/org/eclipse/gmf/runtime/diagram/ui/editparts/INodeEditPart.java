/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gef.NodeEditPart;

/**
 * An edit part connections can attach to.
 */
public interface INodeEditPart extends NodeEditPart, IGraphicalEditPart {
}
