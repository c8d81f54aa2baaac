/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.internal.tools;

import org.eclipse.gef.tools.MarqueeDragTracker;

/**
 * Selects the shapes inside the rectangle dragged out.
 */
public class RubberbandDragTracker extends MarqueeDragTracker {
}
