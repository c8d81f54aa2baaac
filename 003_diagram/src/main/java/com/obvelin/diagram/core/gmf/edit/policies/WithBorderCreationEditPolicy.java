package com.obvelin.diagram.core.gmf.edit.policies;

import com.obvelin.diagram.core.commands.SetBoundaryLocationCommand;
import com.obvelin.diagram.core.edit.commands.AttachmentNodeCommand;
import com.obvelin.diagram.core.gmf.requests.RequestHelper;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CreationEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;

/**
 * Creation policy of nodes that carry attached nodes. A node created on the host's border belongs
 * to the host's container: the container creates it (element and view) as it creates any node,
 * then it is placed on the border at the pointer's angle and attached to the host when the
 * connectivity model allows it. Other creations are handled as usual.
 */
public class WithBorderCreationEditPolicy extends CreationEditPolicy {

	public WithBorderCreationEditPolicy() {
	}

	protected boolean isBorderCreation(Request request) {
		return RequestConstants.REQ_CREATE.equals(request.getType())
				&& request instanceof CreateViewAndElementRequest
				&& getHost() instanceof IGraphicalEditPart
				&& getHost().getParent() != null
				&& AttachmentHelper.isAttachmentCreation((IGraphicalEditPart) getHost(),
						(CreateViewAndElementRequest) request);
	}

	public boolean understandsRequest(Request request) {
		return isBorderCreation(request) || super.understandsRequest(request);
	}

	public Command getCommand(Request request) {
		if (!isBorderCreation(request)) {
			return super.getCommand(request);
		}
		CreateViewAndElementRequest create = (CreateViewAndElementRequest) request;
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		EditPart container = host.getParent();
		RequestHelper.setContainer(create, container);
		Command creation = container.getCommand(create);
		if (creation == null || !creation.canExecute()) {
			return creation;
		}
		TransactionalEditingDomain domain = host.getEditingDomain();
		double angle = AttachmentHelper.ccomputeAngle(host, create.getLocation().getCopy());
		ICommand attach = null;
		for (Object object : create.getViewDescriptors()) {
			CreateViewRequest.ViewDescriptor descriptor = (CreateViewRequest.ViewDescriptor) object;
			ICommand place = new SetBoundaryLocationCommand(domain, descriptor, angle)
					.compose(new AttachmentNodeCommand(domain, descriptor, host));
			attach = attach == null ? place : attach.compose(place);
		}
		return attach == null ? creation : creation.chain(new ICommandProxy(attach));
	}
}
