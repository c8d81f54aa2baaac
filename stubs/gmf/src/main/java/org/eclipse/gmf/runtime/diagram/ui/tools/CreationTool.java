/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramRootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;

/**
 * GEF's creation tool over view creation requests: the views made are selected.
 */
public class CreationTool extends org.eclipse.gef.tools.CreationTool {

	/** The preference hint of the diagram in the current viewer. */
	protected PreferencesHint getPreferencesHint() {
		EditPartViewer viewer = getCurrentViewer();
		if (viewer != null && viewer.getRootEditPart() instanceof DiagramRootEditPart) {
			return ((DiagramRootEditPart) viewer.getRootEditPart()).getPreferencesHint();
		}
		return null;
	}

	protected void performCreation(int button) {
		EditPartViewer viewer = getCurrentViewer();
		Request request = getTargetRequest();
		super.performCreation(button);
		if (viewer == null) {
			return;
		}
		List created = new ArrayList();
		List requests = new ArrayList();
		if (request instanceof CreateUnspecifiedTypeRequest) {
			for (Iterator i = ((CreateUnspecifiedTypeRequest) request).getElementTypes().iterator(); i.hasNext();) {
				requests.add(((CreateUnspecifiedTypeRequest) request).getRequestForType((IElementType) i.next()));
			}
		} else {
			requests.add(request);
		}
		for (Iterator r = requests.iterator(); r.hasNext();) {
			Object next = r.next();
			if (next instanceof CreateViewRequest) {
				for (Iterator i = ((CreateViewRequest) next).getViewDescriptors().iterator(); i.hasNext();) {
					View view = (View) ((CreateViewRequest.ViewDescriptor) i.next()).getAdapter(View.class);
					EditPart part = view == null ? null : (EditPart) viewer.getEditPartRegistry().get(view);
					if (part != null && part.isSelectable()) {
						created.add(part);
					}
				}
			}
		}
		if (!created.isEmpty()) {
			viewer.setSelection(new org.eclipse.jface.viewers.StructuredSelection(created));
		}
	}
}
