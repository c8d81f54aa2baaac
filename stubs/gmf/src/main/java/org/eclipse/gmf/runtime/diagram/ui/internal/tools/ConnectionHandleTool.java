/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.internal.tools;

import org.eclipse.gef.DragTracker;
import org.eclipse.gmf.runtime.diagram.ui.handles.ConnectionHandle;
import org.eclipse.gmf.runtime.diagram.ui.tools.ConnectionCreationTool;

/**
 * Drags a connection out of a connection handle: it starts at the handle's shape on mouse down
 * and ends where the mouse is released.
 */
public class ConnectionHandleTool extends ConnectionCreationTool implements DragTracker {

	private final ConnectionHandle connectionHandle;

	public ConnectionHandleTool(ConnectionHandle connectionHandle) {
		this.connectionHandle = connectionHandle;
		setUnloadWhenFinished(true);
	}

	protected ConnectionHandle getConnectionHandle() {
		return connectionHandle;
	}

	protected boolean handleButtonDown(int button) {
		if (isInState(STATE_INITIAL) && button == 1) {
			lockTargetEditPart(connectionHandle.getOwner());
			boolean result = super.handleButtonDown(button);
			unlockTargetEditPart();
			return result;
		}
		return super.handleButtonDown(button);
	}

	protected boolean handleDragInProgress() {
		return handleMove();
	}

	protected boolean handleButtonUp(int button) {
		if (isInState(STATE_CONNECTION_STARTED)) {
			handleCreateConnection();
		}
		setState(STATE_TERMINAL);
		handleFinished();
		return true;
	}
}
