/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramRootEditPart;

/**
 * GEF's connection creation tool in a diagram viewer.
 */
public class ConnectionCreationTool extends org.eclipse.gef.tools.ConnectionCreationTool {

	/** The preference hint of the diagram in the current viewer. */
	protected PreferencesHint getPreferencesHint() {
		EditPartViewer viewer = getCurrentViewer();
		if (viewer != null && viewer.getRootEditPart() instanceof DiagramRootEditPart) {
			return ((DiagramRootEditPart) viewer.getRootEditPart()).getPreferencesHint();
		}
		return null;
	}
}
