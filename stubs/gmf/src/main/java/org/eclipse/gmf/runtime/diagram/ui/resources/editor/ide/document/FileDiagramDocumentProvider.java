/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.document;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.RunnableWithResult;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDiagramDocument;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDocument;

/**
 * Loads the diagram of a workspace file; saving writes every changed resource of the document's
 * editing domain (the diagram and the model it shows).
 */
public class FileDiagramDocumentProvider extends StorageDiagramDocumentProvider {

	protected void doSaveDocument(IProgressMonitor monitor, Object element, IDocument document, boolean overwrite)
			throws CoreException {
		final TransactionalEditingDomain domain = ((IDiagramDocument) document).getEditingDomain();
		final Map options = new HashMap();
		options.put(Resource.OPTION_SAVE_ONLY_IF_CHANGED, Resource.OPTION_SAVE_ONLY_IF_CHANGED_MEMORY_BUFFER);
		IOException failure;
		try {
			failure = (IOException) domain.runExclusive(new RunnableWithResult.Impl() {
				public void run() {
					List resources = new ArrayList(domain.getResourceSet().getResources());
					for (Iterator i = resources.iterator(); i.hasNext();) {
						Resource resource = (Resource) i.next();
						if (!resource.isLoaded() || domain.isReadOnly(resource)) {
							continue;
						}
						try {
							resource.save(options);
						} catch (IOException e) {
							setResult(e);
							return;
						}
					}
				}
			});
		} catch (InterruptedException e) {
			throw new CoreException(new Status(IStatus.CANCEL, "org.eclipse.gmf.runtime.standin", "Save interrupted", e)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (failure != null) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.gmf.runtime.standin", failure.getMessage(), failure)); //$NON-NLS-1$
		}
	}
}
