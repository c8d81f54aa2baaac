/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;

/**
 * Model elements dropped on the diagram: they get their views together, at the drop location.
 */
public class DiagramDragDropEditPolicy extends DragDropEditPolicy {

	protected Command getDropObjectsCommand(DropObjectsRequest request) {
		List descriptors = new ArrayList();
		for (Iterator i = request.getObjects().iterator(); i.hasNext();) {
			Object object = i.next();
			if (object instanceof EObject) {
				descriptors.add(new CreateViewRequest.ViewDescriptor(new EObjectAdapter((EObject) object),
						((IGraphicalEditPart) getHost()).getDiagramPreferencesHint()));
			}
		}
		return descriptors.isEmpty() ? null : createViewsAndArrangeCommand(request, descriptors);
	}

	protected Command createViewsAndArrangeCommand(DropObjectsRequest dropRequest, List viewDescriptors) {
		CreateViewRequest create = new CreateViewRequest(viewDescriptors);
		create.setLocation(dropRequest.getLocation());
		return getHost().getCommand(create);
	}
}
