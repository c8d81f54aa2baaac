/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.editor;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDiagramDocument;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDocumentProvider;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.document.FileDiagramDocumentProvider;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.document.StorageDiagramDocumentProvider;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ide.IGotoMarker;

/**
 * A diagram editor over a document provider: it loads the input's diagram through the provider
 * chosen for the input, edits it in the document's editing domain and saves through the
 * provider.
 */
public class FileDiagramEditor extends DiagramEditor implements IGotoMarker {

	private IDocumentProvider documentProvider;

	private IDiagramDocument document;

	private TransactionalEditingDomain editingDomain;

	/**
	 * This stub ignores hasFlyoutPalette, so the setting changes nothing here; in GMF the flag
	 * decides whether the editor shows a flyout palette.
	 */
	public FileDiagramEditor(boolean hasFlyoutPalette) {
	}

	/** Chooses the document provider for the input: files are saved, other storages read only. */
	protected void setDocumentProvider(IEditorInput input) {
		setDocumentProvider(input instanceof IFileEditorInput ? new FileDiagramDocumentProvider()
				: new StorageDiagramDocumentProvider());
	}

	protected void setDocumentProvider(IDocumentProvider provider) {
		documentProvider = provider;
	}

	protected void setInput(IEditorInput input) {
		if (documentProvider != null && getEditorInput() != null) {
			documentProvider.disconnect(getEditorInput());
		}
		setDocumentProvider(input);
		try {
			documentProvider.connect(input);
		} catch (CoreException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		document = (IDiagramDocument) documentProvider.getDocument(input);
		super.setInput(input);
		setPartName(input.getName());
		editingDomain = createEditingDomain();
	}

	/** The editing domain of the document. */
	protected TransactionalEditingDomain createEditingDomain() {
		return document.getEditingDomain();
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public Diagram getDiagram() {
		return document == null ? null : document.getDiagram();
	}

	public void doSave(IProgressMonitor monitor) {
		try {
			documentProvider.saveDocument(monitor, getEditorInput(), document, true);
			getCommandStack().markSaveLocation();
		} catch (CoreException e) {
			ErrorDialog.openError(getSite().getShell(), "Save", null, e.getStatus()); //$NON-NLS-1$
		}
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	public Object getAdapter(Class type) {
		if (type == IDocumentProvider.class) {
			return documentProvider;
		}
		return super.getAdapter(type);
	}

	/** Selects the shape of the marker's element. */
	public void gotoMarker(IMarker marker) {
		String uri = marker.getAttribute(EValidator.URI_ATTRIBUTE, null);
		EObject element = uri == null ? null : editingDomain.getResourceSet().getEObject(URI.createURI(uri), false);
		for (java.util.Iterator i = getGraphicalViewer().getEditPartRegistry().values().iterator(); element != null && i.hasNext();) {
			EditPart part = (EditPart) i.next();
			if (part.getModel() instanceof View && (((View) part.getModel()).getElement() == element || part.getModel() == element)) {
				getGraphicalViewer().setSelection(new StructuredSelection(part));
				getGraphicalViewer().reveal(part);
				return;
			}
		}
	}

	public void dispose() {
		super.dispose();
		if (documentProvider != null && getEditorInput() != null) {
			documentProvider.disconnect(getEditorInput());
		}
	}
}
