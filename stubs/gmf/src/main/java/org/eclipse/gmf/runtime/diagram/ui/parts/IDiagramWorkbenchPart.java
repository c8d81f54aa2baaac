/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.ui.IWorkbenchPart;

/**
 * A workbench part showing a diagram.
 */
public interface IDiagramWorkbenchPart extends IWorkbenchPart {

	Diagram getDiagram();

	DiagramEditPart getDiagramEditPart();

	IDiagramGraphicalViewer getDiagramGraphicalViewer();
}
