package org.obvelin.tools.modeling.ui.dnd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;

/**
 * Drops model objects dragged from a navigator (as a local selection) onto a diagram: each
 * object is looked up in the diagram's resource set, and the edit part under the pointer gets a
 * drop objects request for them. Objects that are not model objects are ignored.
 */
public class ModelDropTargetListener extends AbstractTransferDropTargetListener {

	private final ResourceSet resourceSet;

	public ModelDropTargetListener(IDiagramGraphicalViewer viewer,
			ResourceSet resourceSet) {
		// The dragged objects come from the shared local selection, not from the event data, so
		// only drags within this workbench work.
		super(viewer, LocalSelectionTransfer.getTransfer());
		this.resourceSet = resourceSet;
	}

	/**
	 * The dragged model objects, resolved in the diagram's resource set.
	 */
	protected List<EObject> getObjectsBeingDropped() {
		List<EObject> objects = new ArrayList<EObject>();
		ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();
		if (!(selection instanceof IStructuredSelection)) {
			// A non-structured selection yields an empty list, which turns the listener off in
			// isEnabled.
			return objects;
		}
		for (Iterator<?> it = ((IStructuredSelection) selection).iterator(); it
				.hasNext();) {
			Object element = it.next();
			EObject object = null;
			if (element instanceof EObject) {
				object = (EObject) element;
			} else if (element instanceof IAdaptable) {
				// Elements that are not model objects can still supply one through adaptation.
				object = ((IAdaptable) element).getAdapter(EObject.class);
			}
			if (object == null) {
				continue;
			}
			// An object from another resource set is looked up by URI in the diagram's own set,
			// which may load its resource. If nothing is found there, the original object is kept.
			if (resourceSet != null && object.eResource() != null
					&& object.eResource().getResourceSet() != resourceSet) {
				EObject resolved = resourceSet.getEObject(EcoreUtil.getURI(object),
						true);
				if (resolved != null) {
					object = resolved;
				}
			}
			objects.add(object);
		}
		return objects;
	}

	public boolean isEnabled(DropTargetEvent event) {
		// With nothing usable to drop, the listener declines, so another listener can take the
		// drop.
		return super.isEnabled(event) && !getObjectsBeingDropped().isEmpty();
	}

	protected Request createTargetRequest() {
		DropObjectsRequest request = new DropObjectsRequest();
		// The object list is fixed when the request is made. Only the location is refreshed on
		// each move.
		request.setObjects(getObjectsBeingDropped());
		return request;
	}

	protected void updateTargetRequest() {
		((DropObjectsRequest) getTargetRequest()).setLocation(getDropLocation());
	}

	protected void handleDragOver() {
		super.handleDragOver();
		Command command = getCommand();
		// Shows a copy cursor only when the target edit part returns an executable command.
		// Otherwise the drop is refused.
		getCurrentEvent().detail = command != null && command.canExecute() ? DND.DROP_COPY
				: DND.DROP_NONE;
	}
}
