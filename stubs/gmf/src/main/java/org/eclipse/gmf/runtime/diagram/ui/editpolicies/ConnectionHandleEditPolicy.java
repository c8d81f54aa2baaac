/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.handles.ConnectionHandle;
import org.eclipse.gmf.runtime.diagram.ui.handles.ConnectionHandle.HandleDirection;

/**
 * Shows connection handles next to the hovered shape ("Global.showConnectionHandles").
 */
public class ConnectionHandleEditPolicy extends DiagramAssistantEditPolicy {

	protected String getPreferenceKey() {
		return "Global.showConnectionHandles"; //$NON-NLS-1$
	}

	protected List getAssistantFigures() {
		return getHandleFigures();
	}

	/** An outgoing and an incoming handle, one above the other on the right of the shape. */
	protected List getHandleFigures() {
		List handles = new ArrayList();
		handles.add(place(new ConnectionHandle((IGraphicalEditPart) getHost(), HandleDirection.OUTGOING,
				buildTooltip(HandleDirection.OUTGOING)), 0));
		handles.add(place(new ConnectionHandle((IGraphicalEditPart) getHost(), HandleDirection.INCOMING,
				buildTooltip(HandleDirection.INCOMING)), 1));
		return handles;
	}

	private ConnectionHandle place(ConnectionHandle handle, final int index) {
		handle.setLocator(new Locator() {
			public void relocate(IFigure target) {
				Rectangle bounds = getHostFigure().getBounds().getCopy();
				getHostFigure().translateToAbsolute(bounds);
				target.translateToRelative(bounds);
				target.setBounds(new Rectangle(bounds.right() + 2, bounds.y + index * 16, 14, 14));
			}
		});
		return handle;
	}

	protected String buildTooltip(HandleDirection direction) {
		return direction == HandleDirection.INCOMING ? "Create an incoming connection" //$NON-NLS-1$
				: "Create an outgoing connection"; //$NON-NLS-1$
	}
}
