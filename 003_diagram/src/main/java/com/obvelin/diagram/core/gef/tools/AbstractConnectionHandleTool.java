package com.obvelin.diagram.core.gef.tools;

import com.obvelin.diagram.core.gef.handles.AbstractConnectionHandle;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.ConnectionDragCreationTool;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;

/**
 * The drag tool of a connection handle: the connection starts at the handle's owner (not at the
 * figure under the handle) and ends where the mouse is released. Subclasses make the request.
 */
public abstract class AbstractConnectionHandleTool extends ConnectionDragCreationTool {

	private final AbstractConnectionHandle connectionHandle;

	public AbstractConnectionHandleTool(AbstractConnectionHandle connectionHandle) {
		this.connectionHandle = connectionHandle;
	}

	public AbstractConnectionHandle getConnectionHandle() {
		return connectionHandle;
	}

	protected abstract Request createTargetRequest();

	/**
	 * The preferences hint of the diagram the handle's owner belongs to.
	 */
	protected PreferencesHint getPreferencesHint() {
		EditPart owner = connectionHandle.getOwner();
		// Null when the owner is not a GMF graphical edit part.
		return owner instanceof IGraphicalEditPart ? ((IGraphicalEditPart) owner)
				.getDiagramPreferencesHint() : null;
	}

	/**
	 * Before the connection has started, the target is the handle's owner.
	 */
	protected boolean updateTargetUnderMouse() {
		// Before the drag starts, the mouse is over the handle, which lives in the handle layer.
		// Forcing the owner as target sends the start request to the owner. The return value
		// reports a change only when the target really differs.
		if (isInState(STATE_INITIAL)) {
			EditPart owner = connectionHandle.getOwner();
			boolean changed = getTargetEditPart() != owner;
			setTargetEditPart(owner);
			return changed;
		}
		return super.updateTargetUnderMouse();
	}
}
