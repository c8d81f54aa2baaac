/*
 * Narrows the container layout for state-node hosts. Adding existing parts is always refused.
 * While the host is collapsed, only attachment creations pass to the container logic; every other
 * creation gets an unexecutable command.
 */
package com.obvelin.bpmn.diagram.gmf.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.IStateNodeEditPart;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.requests.CreateRequest;

public class StateContainerXYLayoutEditPolicy extends
		ContainerXYLayoutEditPolicy {

	/**
	 * Null here means no dragged part is ever re-parented into this host.
	 */
	protected Command getAddCommand(Request generic) {
		return null;
	}

	protected Command getCreateCommand(CreateRequest request) {
		IStateNodeEditPart host = (IStateNodeEditPart) getHost();
		boolean isAttachment = AttachmentHelper.isAttachmentCreation(host,
				request);
		if (host.isCollapsed() && !isAttachment) {
			return UnexecutableCommand.INSTANCE;
		}
		return super.getCreateCommand(request);
	}
}
