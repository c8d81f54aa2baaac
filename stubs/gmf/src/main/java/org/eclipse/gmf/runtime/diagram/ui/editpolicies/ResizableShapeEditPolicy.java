/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.SetBoundsCommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.gmf.runtime.diagram.ui.requests.RequestConstants;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;

/**
 * The drag policy of a shape that moves and resizes; it also answers auto-size requests (the
 * shape takes its preferred size).
 */
public class ResizableShapeEditPolicy extends ResizableEditPolicy {

	public boolean understandsRequest(Request request) {
		return RequestConstants.REQ_AUTOSIZE.equals(request.getType()) || super.understandsRequest(request);
	}

	public Command getCommand(Request request) {
		if (RequestConstants.REQ_AUTOSIZE.equals(request.getType())) {
			return getAutoSizeCommand(request);
		}
		return super.getCommand(request);
	}

	protected Command getAutoSizeCommand(Request request) {
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		return new ICommandProxy(new SetBoundsCommand(host.getEditingDomain(), DiagramUIMessages.SetAutoSizeCommand_Label,
				new EObjectAdapter(host.getNotationView()), new Dimension(-1, -1)));
	}
}
