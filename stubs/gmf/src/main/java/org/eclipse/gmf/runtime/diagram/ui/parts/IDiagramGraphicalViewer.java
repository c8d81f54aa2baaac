/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.GraphicalViewer;

/**
 * The graphical viewer of a diagram.
 */
public interface IDiagramGraphicalViewer extends GraphicalViewer {
}
