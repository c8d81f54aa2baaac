/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.document;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.notation.Diagram;

/**
 * A diagram and its editing domain.
 */
public class DiagramDocument implements IDiagramDocument {

	private final Diagram diagram;

	private final TransactionalEditingDomain editingDomain;

	public DiagramDocument(Diagram diagram, TransactionalEditingDomain editingDomain) {
		this.diagram = diagram;
		this.editingDomain = editingDomain;
	}

	public Object getContent() {
		return diagram;
	}

	public Diagram getDiagram() {
		return diagram;
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}
}
