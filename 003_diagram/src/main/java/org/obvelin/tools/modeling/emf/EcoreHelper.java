package org.obvelin.tools.modeling.emf;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * EMF queries for the modelling tools.
 */
public final class EcoreHelper {

	private EcoreHelper() {
	}

	/**
	 * The workspace project holding the resource of the part's semantic element (of its view when
	 * it has none); null when the resource is not a workspace file.
	 */
	public static IProject getProject(IGraphicalEditPart editPart) {
		View view = editPart.getNotationView();
		if (view == null) {
			return null;
		}
		EObject object = view.getElement() != null ? view.getElement() : view;
		return getProject(object.eResource());
	}

	/**
	 * The workspace project holding the resource, or null.
	 */
	public static IProject getProject(Resource resource) {
		if (resource == null || resource.getURI() == null) {
			return null;
		}
		URI uri = resource.getURI();
		if (resource.getResourceSet() != null) {
			// Normalising passes the URI through the resource set's URI map, so a resource reached
			// under another scheme can still resolve to a workspace file.
			uri = resource.getResourceSet().getURIConverter().normalize(uri);
		}
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// segment(0) is "resource" and segment(1) is the project name; it is decoded because URI
		// segments are stored encoded.
		if (uri.isPlatformResource() && uri.segmentCount() > 1) {
			return root.getProject(URI.decode(uri.segment(1)));
		}
		if (uri.isFile()) {
			// A location can be linked into several projects; the first match is used.
			IFile[] files = root.findFilesForLocationURI(java.net.URI.create(uri
					.toString()));
			if (files.length > 0) {
				return files[0].getProject();
			}
		}
		return null;
	}
}
