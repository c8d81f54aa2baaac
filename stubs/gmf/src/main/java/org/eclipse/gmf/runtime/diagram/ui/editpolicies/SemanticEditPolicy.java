/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.core.commands.DeleteCommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.diagram.ui.requests.RequestConstants;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Answers semantic edit requests with the command of the element type of the request's context;
 * a delete request destroys, in one transaction, the elements of the child shapes (each through
 * its own delete, so a lane's elements go with their flows), the host's own element and its view.
 */
public class SemanticEditPolicy extends AbstractEditPolicy {

	public boolean understandsRequest(Request request) {
		return RequestConstants.REQ_SEMANTIC_WRAPPER.equals(request.getType())
				|| RequestConstants.REQ_DELETE.equals(request.getType());
	}

	public Command getCommand(Request request) {
		if (request instanceof EditCommandRequestWrapper) {
			return getSemanticCommand(((EditCommandRequestWrapper) request).getEditCommandRequest());
		}
		if (RequestConstants.REQ_DELETE.equals(request.getType()) && getHost() instanceof IGraphicalEditPart) {
			IGraphicalEditPart host = (IGraphicalEditPart) getHost();
			View view = host.getNotationView();
			EObject element = host.resolveSemanticElement();
			if (view == null || element == null || !view.isSetElement()) {
				return null;
			}
			TransactionalEditingDomain domain = host.getEditingDomain();
			Command semantic = getSemanticCommand(new DestroyElementRequest(domain, element, false));
			if (semantic == null || !semantic.canExecute()) {
				return semantic;
			}
			CompositeTransactionalCommand command = new CompositeTransactionalCommand(domain, "Delete"); //$NON-NLS-1$
			for (Iterator i = host.getChildren().iterator(); i.hasNext();) {
				Command child = ((EditPart) i.next()).getCommand(request);
				if (child != null && child.canExecute()) {
					command.compose(Commands.toICommand(child));
				}
			}
			command.compose(Commands.toICommand(semantic));
			command.compose(new DeleteCommand(domain, view));
			return new ICommandProxy(command);
		}
		return null;
	}

	protected Command getSemanticCommand(IEditCommandRequest request) {
		if (request instanceof DestroyRequest && !shouldProceed((DestroyRequest) request)) {
			return null;
		}
		IElementType type = ElementTypeRegistry.getInstance().getElementType(request.getEditHelperContext());
		ICommand command = type == null ? null : type.getEditCommand(request);
		return command == null ? null : new ICommandProxy(command);
	}

	/** Whether a destroy request goes ahead. */
	protected boolean shouldProceed(DestroyRequest request) {
		return true;
	}
}
