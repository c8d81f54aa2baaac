/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.RequestConstants;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;

/**
 * Model elements dropped on the host: each gets a view in the host, at the drop location.
 */
public class DragDropEditPolicy extends GraphicalEditPolicy {

	public boolean understandsRequest(Request request) {
		return RequestConstants.REQ_DROP_OBJECTS.equals(request.getType());
	}

	public EditPart getTargetEditPart(Request request) {
		return understandsRequest(request) ? getHost() : null;
	}

	public Command getCommand(Request request) {
		return understandsRequest(request) ? getDropObjectsCommand((DropObjectsRequest) request) : null;
	}

	protected Command getDropObjectsCommand(DropObjectsRequest request) {
		CompoundCommand command = new CompoundCommand();
		for (Iterator i = request.getObjects().iterator(); i.hasNext();) {
			Object object = i.next();
			if (object instanceof EObject) {
				Command drop = getDropElementCommand((EObject) object, request);
				if (drop != null) {
					command.add(drop);
				}
			}
		}
		return command.isEmpty() ? null : command.unwrap();
	}

	protected Command getDropElementCommand(EObject element, DropObjectsRequest request) {
		CreateViewRequest create = new CreateViewRequest(new CreateViewRequest.ViewDescriptor(new EObjectAdapter(element),
				((IGraphicalEditPart) getHost()).getDiagramPreferencesHint()));
		create.setLocation(request.getLocation());
		return getHost().getCommand(create);
	}
}
