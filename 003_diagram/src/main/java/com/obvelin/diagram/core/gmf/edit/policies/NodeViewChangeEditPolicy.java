/*
 * Maps four node view change request types to four abstract command factories that subclasses
 * supply. understandsRequest accepts only NodeViewChangeRequest instances carrying one of those
 * types. getCommand and getTargetEditPart both check it first, so any other request gets null and
 * the host becomes the target only for these four.
 */
package com.obvelin.diagram.core.gmf.edit.policies;

import com.obvelin.diagram.core.gmf.requests.NodeRequestConstants;
import com.obvelin.diagram.core.gmf.requests.NodeViewChangeRequest;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;

/**
 * Turns node view change requests into the commands that collapse, maximize, expand or restore
 * the host.
 */
public abstract class NodeViewChangeEditPolicy extends AbstractEditPolicy {

	public NodeViewChangeEditPolicy() {
	}

	protected abstract Command createCollapseViewCommand(NodeViewChangeRequest request);

	protected abstract Command createMaximumViewCommand(NodeViewChangeRequest request);

	protected abstract Command createExpandViewCommand(NodeViewChangeRequest request);

	protected abstract Command createRestoreViewCommand(NodeViewChangeRequest request);

	public boolean understandsRequest(Request request) {
		// The instanceof test runs before the type tests, so the cast in getCommand cannot fail
		// for a request accepted here.
		return request instanceof NodeViewChangeRequest
				&& (NodeRequestConstants.REQ_COLLAPSE_NODE_VIEW.equals(request.getType())
						|| NodeRequestConstants.REQ_MAXIMUM_NODE_VIEW.equals(request.getType())
						|| NodeRequestConstants.REQ_EXPAND_NODE_VIEW.equals(request.getType())
						|| NodeRequestConstants.REQ_RESTORE_NODE_VIEW.equals(request.getType()));
	}

	public Command getCommand(Request request) {
		if (!understandsRequest(request)) {
			return null;
		}
		NodeViewChangeRequest r = (NodeViewChangeRequest) request;
		Object type = request.getType();
		if (NodeRequestConstants.REQ_COLLAPSE_NODE_VIEW.equals(type)) {
			return createCollapseViewCommand(r);
		}
		if (NodeRequestConstants.REQ_MAXIMUM_NODE_VIEW.equals(type)) {
			return createMaximumViewCommand(r);
		}
		if (NodeRequestConstants.REQ_EXPAND_NODE_VIEW.equals(type)) {
			return createExpandViewCommand(r);
		}
		// Reached only for the restore type, since the first check passed and the three earlier
		// types did not match.
		return createRestoreViewCommand(r);
	}

	public EditPart getTargetEditPart(Request request) {
		return understandsRequest(request) ? getHost() : null;
	}
}
