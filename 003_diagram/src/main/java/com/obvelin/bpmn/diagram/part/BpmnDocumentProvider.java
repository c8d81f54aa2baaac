package com.obvelin.bpmn.diagram.part;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDocument;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.document.FileDiagramDocumentProvider;

/**
 * Document provider of diagram files. Saving the diagram also saves the other changed resources
 * it was loaded with, such as the model file of its elements.
 * 
 * @generated NOT
 */
public class BpmnDocumentProvider extends FileDiagramDocumentProvider {

	protected void doSaveDocument(IProgressMonitor monitor, Object element, IDocument document,
			boolean overwrite) throws CoreException {
		super.doSaveDocument(monitor, element, document, overwrite);
		if (!(document.getContent() instanceof EObject)) {
			return;
		}
		Resource diagramResource = ((EObject) document.getContent()).eResource();
		if (diagramResource == null || diagramResource.getResourceSet() == null) {
			return;
		}
		for (Iterator it = diagramResource.getResourceSet().getResources().iterator(); it.hasNext();) {
			Resource resource = (Resource) it.next();
			// Only workspace files are written; resources read from bundles are left alone.
			if (resource != diagramResource && resource.isLoaded()
					&& resource.getURI().isPlatformResource()
					&& (!resource.isTrackingModification() || resource.isModified())) {
				try {
					resource.save(Collections.EMPTY_MAP);
				} catch (IOException e) {
					throw new CoreException(new Status(IStatus.ERROR, BpmnDiagramEditorPlugin.ID, 0,
							"Unable to save " + resource.getURI(), e)); //$NON-NLS-1$
				}
			}
		}
	}
}
