/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.document;

import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.workspace.WorkspaceEditingDomainFactory;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.AbstractDocumentProvider;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.DiagramDocument;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDiagramDocument;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDiagramDocumentProvider;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDocument;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.ui.IStorageEditorInput;

/**
 * Loads the diagram of a storage editor input into a new editing domain; such inputs
 * are read-only.
 */
public class StorageDiagramDocumentProvider extends AbstractDocumentProvider implements IDiagramDocumentProvider {

	private static final String PLUGIN_ID = "org.eclipse.gmf.runtime.standin"; //$NON-NLS-1$

	public IDiagramDocument getDiagramDocument(Object element) {
		return (IDiagramDocument) getDocument(element);
	}

	/** The URI the input's diagram is read from. */
	protected URI getURI(Object element) throws CoreException {
		if (element instanceof IStorageEditorInput && ((IStorageEditorInput) element).getStorage().getFullPath() != null) {
			return URI.createPlatformResourceURI(((IStorageEditorInput) element).getStorage().getFullPath().toString(), true);
		}
		throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "Unsupported editor input: " + element)); //$NON-NLS-1$
	}

	protected TransactionalEditingDomain createEditingDomain() {
		return WorkspaceEditingDomainFactory.INSTANCE.createEditingDomain();
	}

	protected IDocument createDocument(Object element) throws CoreException {
		URI uri = getURI(element);
		TransactionalEditingDomain domain = createEditingDomain();
		try {
			Resource resource = domain.getResourceSet().getResource(uri, true);
			for (Iterator i = resource.getContents().iterator(); i.hasNext();) {
				Object next = i.next();
				if (next instanceof Diagram) {
					return new DiagramDocument((Diagram) next, domain);
				}
			}
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "No diagram in " + uri)); //$NON-NLS-1$
		} catch (RuntimeException e) {
			domain.dispose();
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "Cannot load " + uri, e)); //$NON-NLS-1$
		}
	}

	protected void doSaveDocument(IProgressMonitor monitor, Object element, IDocument document, boolean overwrite)
			throws CoreException {
		throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "The diagram is read-only")); //$NON-NLS-1$
	}

	protected void disposeDocument(Object element, IDocument document) {
		TransactionalEditingDomain domain = ((IDiagramDocument) document).getEditingDomain();
		for (Iterator i = domain.getResourceSet().getResources().iterator(); i.hasNext();) {
			((Resource) i.next()).unload();
		}
		domain.dispose();
	}
}
