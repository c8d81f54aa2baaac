/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.Iterator;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.commands.CreateCommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateConnectionViewAndElementRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeConnectionRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Connection creation on the host: the start asks the source's semantic policy whether a
 * relationship may start there; the end asks the target's for the relationship command and
 * adds the edge between the two views, in one transaction. With several relationship types the
 * first that works is taken.
 */
public class GraphicalNodeEditPolicy extends org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy {

	/** The target of several types is the first the host names for one of them (a part may redirect). */
	public EditPart getTargetEditPart(Request request) {
		if (request instanceof CreateUnspecifiedTypeConnectionRequest) {
			for (Iterator i = ((CreateUnspecifiedTypeConnectionRequest) request).getElementTypes().iterator(); i.hasNext();) {
				EditPart target = getHost().getTargetEditPart(
						((CreateUnspecifiedTypeConnectionRequest) request).getRequestForType((IElementType) i.next()));
				if (target != null) {
					return target;
				}
			}
			return null;
		}
		return super.getTargetEditPart(request);
	}

	public Command getCommand(Request request) {
		if (request instanceof CreateUnspecifiedTypeConnectionRequest
				&& (RequestConstants.REQ_CONNECTION_START.equals(request.getType())
						|| RequestConstants.REQ_CONNECTION_END.equals(request.getType()))) {
			return getUnspecifiedTypeCommand((CreateUnspecifiedTypeConnectionRequest) request);
		}
		return super.getCommand(request);
	}

	private Command getUnspecifiedTypeCommand(CreateUnspecifiedTypeConnectionRequest request) {
		boolean start = RequestConstants.REQ_CONNECTION_START.equals(request.getType());
		for (Iterator i = request.getElementTypes().iterator(); i.hasNext();) {
			CreateConnectionRequest typed = request.getRequestForType((IElementType) i.next());
			Command command = getHost().getCommand(typed);
			if (start) {
				typed.setStartCommand(command);
			}
			if (command != null && command.canExecute()) {
				return command;
			}
		}
		return null;
	}

	private CreateRelationshipRequest getRelationshipRequest(CreateConnectionRequest request) {
		if (!(request instanceof CreateConnectionViewAndElementRequest)) {
			return null;
		}
		return (CreateRelationshipRequest) ((CreateConnectionViewAndElementRequest) request)
				.getConnectionViewAndElementDescriptor().getCreateElementRequestAdapter()
				.getAdapter(CreateRelationshipRequest.class);
	}

	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		CreateRelationshipRequest relationship = getRelationshipRequest(request);
		if (relationship == null) {
			return null;
		}
		relationship.setSource(ViewUtil.resolveSemanticElement((View) getHost().getModel()));
		relationship.setTarget(null);
		return getHost().getCommand(new EditCommandRequestWrapper(relationship, request.getExtendedData()));
	}

	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		CreateRelationshipRequest relationship = getRelationshipRequest(request);
		if (relationship == null || request.getStartCommand() == null || !request.getStartCommand().canExecute()
				|| request.getSourceEditPart() == null) {
			return null;
		}
		View sourceView = (View) request.getSourceEditPart().getModel();
		View targetView = (View) getHost().getModel();
		relationship.setSource(ViewUtil.resolveSemanticElement(sourceView));
		relationship.setTarget(ViewUtil.resolveSemanticElement(targetView));
		Command semantic = getHost().getCommand(new EditCommandRequestWrapper(relationship, request.getExtendedData()));
		if (semantic == null || !semantic.canExecute()) {
			return null;
		}
		TransactionalEditingDomain domain = ((IGraphicalEditPart) getHost()).getEditingDomain();
		CompositeTransactionalCommand command = new CompositeTransactionalCommand(domain, semantic.getLabel());
		command.compose(Commands.toICommand(semantic));
		command.compose(new CreateCommand(domain, ((CreateConnectionViewAndElementRequest) request)
				.getConnectionViewDescriptor(), targetView.getDiagram(), new EObjectAdapter(sourceView),
				new EObjectAdapter(targetView)));
		return new ICommandProxy(command);
	}

	/**
	 * This stub returns null here, so moving an edge's source end onto another node is always
	 * refused, whereas the GMF policy builds a reconnect command for it from the semantic policy
	 * and the edge's view.
	 */
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		return null;
	}

	/**
	 * The same holds for the target end: this stub refuses every target reconnection with null,
	 * unlike the GMF policy, which answers it with a reconnect command.
	 */
	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		return null;
	}
}
