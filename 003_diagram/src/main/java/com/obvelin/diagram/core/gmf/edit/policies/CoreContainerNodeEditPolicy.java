package com.obvelin.diagram.core.gmf.edit.policies;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;

/**
 * The graphical node policy of containers (lanes, embedded sub-processes): connections are
 * handled as for any node; a collapsed container, whose content is hidden, takes every
 * connection request that reaches it.
 */
public class CoreContainerNodeEditPolicy extends CoreGraphicalNodeEditPolicy {

	public CoreContainerNodeEditPolicy() {
	}

	/** Whether the host shows its content collapsed. */
	protected boolean isCollapsed() {
		// Never collapsed here; subclasses that can collapse override this.
		return false;
	}

	public EditPart getTargetEditPart(Request request) {
		Object type = request.getType();
		if (isCollapsed()
				&& (RequestConstants.REQ_CONNECTION_START.equals(type)
						|| RequestConstants.REQ_CONNECTION_END.equals(type)
						|| RequestConstants.REQ_RECONNECT_SOURCE.equals(type) || RequestConstants.REQ_RECONNECT_TARGET
						.equals(type))) {
			// A collapsed host takes every connection request itself, since its content is hidden.
			return getHost();
		}
		return super.getTargetEditPart(request);
	}
}
