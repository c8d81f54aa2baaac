/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.document;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.notation.Diagram;

/**
 * A document holding a diagram, loaded in an editing domain.
 */
public interface IDiagramDocument extends IDocument {

	Diagram getDiagram();

	TransactionalEditingDomain getEditingDomain();
}
