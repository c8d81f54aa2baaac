/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;

/**
 * Shows assistant figures (handles, buttons) next to the host while the mouse rests on it, if the
 * diagram preference under {@link #getPreferenceKey()} allows; they go when the mouse has left the
 * host and them for a moment.
 */
public abstract class DiagramAssistantEditPolicy extends GraphicalEditPolicy {

	private List shown;

	private boolean active;

	private boolean overHost;

	private boolean overAssistant;

	private final MouseMotionListener hostListener = new MouseMotionListener.Stub() {
		public void mouseHover(MouseEvent me) {
			overHost = true;
			if (shown == null && shouldShow()) {
				showAssistants();
			}
		}

		public void mouseEntered(MouseEvent me) {
			overHost = true;
		}

		public void mouseExited(MouseEvent me) {
			overHost = false;
			hideLater();
		}
	};

	private final MouseMotionListener assistantListener = new MouseMotionListener.Stub() {
		public void mouseEntered(MouseEvent me) {
			overAssistant = true;
		}

		public void mouseExited(MouseEvent me) {
			overAssistant = false;
			hideLater();
		}
	};

	/** The preference that turns the assistant on. */
	protected abstract String getPreferenceKey();

	/** The figures to show, placed by their own locators or bounds. */
	protected abstract List getAssistantFigures();

	protected boolean isDiagramAssistant(Object object) {
		return shown != null && shown.contains(object);
	}

	public void activate() {
		super.activate();
		active = true;
		getHostFigure().addMouseMotionListener(hostListener);
	}

	public void deactivate() {
		getHostFigure().removeMouseMotionListener(hostListener);
		hideAssistants();
		active = false;
		super.deactivate();
	}

	protected boolean shouldShow() {
		PreferencesHint hint = ((IGraphicalEditPart) getHost()).getDiagramPreferencesHint();
		IPreferenceStore store = hint == null ? null : hint.getPreferenceStore();
		return active && (store == null || store.getBoolean(getPreferenceKey()));
	}

	protected void showAssistants() {
		shown = new ArrayList(getAssistantFigures());
		IFigure layer = getLayer(LayerConstants.HANDLE_LAYER);
		for (Iterator i = shown.iterator(); i.hasNext();) {
			IFigure figure = (IFigure) i.next();
			layer.add(figure);
			figure.addMouseMotionListener(assistantListener);
			figure.validate();
		}
	}

	protected void hideAssistants() {
		if (shown == null) {
			return;
		}
		for (Iterator i = shown.iterator(); i.hasNext();) {
			IFigure figure = (IFigure) i.next();
			figure.removeMouseMotionListener(assistantListener);
			if (figure.getParent() != null) {
				figure.getParent().remove(figure);
			}
		}
		shown = null;
		overAssistant = false;
	}

	private void hideLater() {
		Display.getCurrent().timerExec(1000, new Runnable() {
			public void run() {
				if (!overHost && !overAssistant) {
					hideAssistants();
				}
			}
		});
	}
}
