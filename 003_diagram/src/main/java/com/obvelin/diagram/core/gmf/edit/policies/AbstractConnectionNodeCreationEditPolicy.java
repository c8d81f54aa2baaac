package com.obvelin.diagram.core.gmf.edit.policies;

import com.obvelin.diagram.core.commands.ViewCloneCommand;
import com.obvelin.diagram.core.gmf.requests.RequestHelper;

import java.util.Collections;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.core.edithelpers.CreateElementRequestAdapter;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CreationEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creation on a connection: a node dropped on a connection is created in the container under
 * the pointer, the connection is turned to end at the new node, and a copy of it (made by a
 * {@link ViewCloneCommand}) runs from the new node to the connection's old target. Subclasses make
 * the two reconnection commands.
 */
public abstract class AbstractConnectionNodeCreationEditPolicy extends CreationEditPolicy {

	public AbstractConnectionNodeCreationEditPolicy() {
	}

	/**
	 * The command that makes the existing connection end at the new node.
	 */
	protected abstract ICommand createReconnectionCommand(
			CreateViewAndElementRequest request,
			CreateElementRequestAdapter requestAdapter,
			ConnectionEditPart connectionEditPart);

	/**
	 * The command that connects the copy of the connection (through the clone command) from the
	 * new node to the old target.
	 */
	protected abstract ICommand createReconnectionCommand(
			CreateViewAndElementRequest request,
			TransactionalEditingDomain editingDomain, View view,
			GraphicalEditPart targetEditPart, ViewCloneCommand viewCloneCommand);

	/**
	 * Only create requests that make both a view and an element, and only on a connection host.
	 * Every other request goes to the usual creation handling.
	 */
	protected boolean isNodeCreation(Request request) {
		return RequestConstants.REQ_CREATE.equals(request.getType())
				&& request instanceof CreateViewAndElementRequest
				&& getHost() instanceof ConnectionEditPart;
	}

	public boolean understandsRequest(Request request) {
		return isNodeCreation(request) || super.understandsRequest(request);
	}

	public EditPart getTargetEditPart(Request request) {
		if (isNodeCreation(request)) {
			// The connection stays the target, so it gets the feedback and gives the command, even
			// though the node is made in the container below it.
			return getHost();
		}
		return super.getTargetEditPart(request);
	}

	public Command getCommand(Request request) {
		if (!isNodeCreation(request)) {
			return super.getCommand(request);
		}
		CreateViewAndElementRequest create = (CreateViewAndElementRequest) request;
		ConnectionEditPart connection = (ConnectionEditPart) getHost();
		// The copy has to run to the old target, which must be a GMF GraphicalEditPart; otherwise
		// there is no command.
		if (!(connection.getTarget() instanceof GraphicalEditPart)) {
			return null;
		}
		EditPart container = findContainer(create.getLocation());
		if (container == null) {
			return null;
		}
		// The container is set on the request before the container is asked for its command, so
		// the node is created there and not on the connection.
		RequestHelper.setContainer(create, container);
		Command creation = container.getCommand(create);
		if (creation == null || !creation.canExecute()) {
			return null;
		}
		TransactionalEditingDomain domain = connection.getEditingDomain();
		View edge = (View) connection.getModel();
		// The copy is composed first, so it runs before the retarget changes the connection's end.
		ICommand copy = createReconnectionCommand(create, domain, edge,
				(GraphicalEditPart) connection.getTarget(), new ViewCloneCommand(domain,
						edge));
		ICommand retarget = createReconnectionCommand(create, create
				.getViewAndElementDescriptor().getCreateElementRequestAdapter(),
				connection);
		// Chained after the creation, so the new node exists when both reconnections run. The
		// whole thing is one command and undoes as one.
		return creation.chain(new ICommandProxy(copy.compose(retarget)));
	}

	/**
	 * The node container under the absolute location, connections left aside.
	 */
	protected EditPart findContainer(Point location) {
		if (location == null) {
			return null;
		}
		EditPartViewer viewer = getHost().getViewer();
		IFigure connections = LayerManager.Helper.find(getHost()).getLayer(
				LayerConstants.CONNECTION_LAYER);
		// The connection layer is excluded so the search reaches the container beneath the
		// connection. The condition also skips connection parts.
		EditPart part = viewer.findObjectAtExcluding(location, Collections
				.singleton(connections), new EditPartViewer.Conditional() {
			public boolean evaluate(EditPart editPart) {
				return editPart instanceof IGraphicalEditPart
						&& !(editPart instanceof org.eclipse.gef.ConnectionEditPart);
			}
		});
		return part;
	}
}
