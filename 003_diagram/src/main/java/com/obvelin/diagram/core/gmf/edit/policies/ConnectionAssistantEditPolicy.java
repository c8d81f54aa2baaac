package com.obvelin.diagram.core.gmf.edit.policies;

import com.obvelin.diagram.core.connectivity.ConnectStatus;
import com.obvelin.diagram.core.connectivity.ConnectivityHelper;
import com.obvelin.diagram.core.gef.handles.AbstractConnectionHandle;
import com.obvelin.diagram.core.gef.handles.ConnectionHandleLocator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.gmf.runtime.diagram.ui.handles.ConnectionHandle;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Shows connection handles next to the host while the mouse hovers over it (and the selection
 * tool is active); they are hidden a moment after the mouse has left both the host and the
 * handles. Subclasses make the handles; {@link #hasConnection(EClass)} tells whether the host may
 * start a link of a type at all.
 */
public abstract class ConnectionAssistantEditPolicy extends GraphicalEditPolicy {

	/** Milliseconds the handles stay after the mouse has left. */
	private static final int HIDE_DELAY = 500;

	private final List<IFigure> handles = new ArrayList<IFigure>();

	/**
	 * The same listener is put on the host and on every handle. Leaving the host for a handle
	 * schedules a hide, but when the timer runs the cursor is over a handle, so the handles stay.
	 */
	private final MouseMotionListener listener = new MouseMotionListener.Stub() {
		public void mouseEntered(MouseEvent me) {
			showAssistant();
		}

		public void mouseHover(MouseEvent me) {
			showAssistant();
		}

		public void mouseExited(MouseEvent me) {
			scheduleHide();
		}
	};

	public ConnectionAssistantEditPolicy() {
	}

	public void activate() {
		super.activate();
		getHostFigure().addMouseMotionListener(listener);
	}

	public void deactivate() {
		// The listener is removed first, so no late mouse event can show the handles again during
		// teardown.
		getHostFigure().removeMouseMotionListener(listener);
		hideAssistant();
		super.deactivate();
	}

	/** The handles to show; empty or null for none. */
	protected abstract List getHandleFigures();

	/** Whether the figure belongs to this kind of assistant. */
	protected boolean isDiagramAssistant(Object object) {
		return object instanceof AbstractConnectionHandle;
	}

	/**
	 * The tooltip of a handle of the given direction.
	 */
	protected String buildTooltip(ConnectionHandle.HandleDirection direction) {
		return direction == ConnectionHandle.HandleDirection.OUTGOING ? "Click and drag to create an outgoing connection"
				: "Click and drag to create an incoming connection";
	}

	/**
	 * Whether the connectivity model lets a link of linkType start at the host.
	 */
	protected boolean hasConnection(EClass linkType) {
		Object model = getHost().getModel();
		if (!(model instanceof View)) {
			return false;
		}
		return ConnectivityHelper.INSTANCE.canStartConnection(linkType, (View) model)
				.getStatus() != ConnectStatus.NOT_CONNECTABLE;
	}

	protected boolean isShowing() {
		return !handles.isEmpty();
	}

	/**
	 * The cursor position in absolute (viewer) coordinates, or null without a viewer control.
	 */
	protected Point getCursorLocation() {
		EditPartViewer viewer = getHost().getViewer();
		Control control = viewer == null ? null : viewer.getControl();
		if (control == null || control.isDisposed()) {
			return null;
		}
		org.eclipse.swt.graphics.Point p = control.toControl(control.getDisplay()
				.getCursorLocation());
		return new Point(p.x, p.y);
	}

	protected boolean isSelectionToolActive() {
		EditPartViewer viewer = getHost().getViewer();
		return viewer != null && viewer.getEditDomain() != null
				&& viewer.getEditDomain().getActiveTool() instanceof SelectionTool;
	}

	protected void showAssistant() {
		// Does nothing while the handles are showing, so repeated enter and hover events never add
		// duplicates.
		if (isShowing() || !isSelectionToolActive() || !getHost().isActive()) {
			return;
		}
		Point cursor = getCursorLocation();
		List<?> figures = getHandleFigures();
		if (cursor == null || figures == null || figures.isEmpty()) {
			return;
		}
		// All handles share one locator, so they share one side and are lined up in the order they
		// are added.
		ConnectionHandleLocator locator = new ConnectionHandleLocator(getHostFigure(), cursor);
		IFigure layer = getLayer(LayerConstants.HANDLE_LAYER);
		for (Object object : figures) {
			IFigure handle = (IFigure) object;
			if (handle instanceof AbstractConnectionHandle) {
				((AbstractConnectionHandle) handle).setLocator(locator);
			}
			locator.addHandle(handle);
			// Handles get the listener too, so leaving a handle also schedules a hide.
			handle.addMouseMotionListener(listener);
			handles.add(handle);
		}
		// Every handle is registered with the locator before any is added and validated, so the
		// locator already knows the full count when it places each one.
		for (IFigure handle : handles) {
			layer.add(handle);
			handle.validate();
		}
	}

	protected void hideAssistant() {
		for (IFigure handle : handles) {
			handle.removeMouseMotionListener(listener);
			// A handle may already be out of its layer.
			if (handle.getParent() != null) {
				handle.getParent().remove(handle);
			}
		}
		handles.clear();
	}

	/**
	 * Hides the handles after a delay unless the mouse is then over the host or a handle.
	 */
	protected void scheduleHide() {
		if (!isShowing()) {
			return;
		}
		// Display.getCurrent works only on the UI thread, where mouse events arrive.
		Display.getCurrent().timerExec(HIDE_DELAY, new Runnable() {
			public void run() {
				// The handles may have been hidden, or the policy deactivated, during the delay.
				if (!isShowing()) {
					return;
				}
				Point cursor = getCursorLocation();
				// Without a cursor position (no viewer control), the handles are hidden.
				if (cursor != null && (contains(getHostFigure(), cursor) || isOverHandle(cursor))) {
					return;
				}
				hideAssistant();
			}
		});
	}

	private boolean isOverHandle(Point cursor) {
		for (IFigure handle : handles) {
			// Only assistant figures keep the handles shown; other figures in the list do not.
			if (isDiagramAssistant(handle) && contains(handle, cursor)) {
				return true;
			}
		}
		return false;
	}

	private static boolean contains(IFigure figure, Point absolute) {
		Rectangle r = figure.getBounds().getCopy();
		figure.translateToAbsolute(r);
		return r.contains(absolute);
	}
}
