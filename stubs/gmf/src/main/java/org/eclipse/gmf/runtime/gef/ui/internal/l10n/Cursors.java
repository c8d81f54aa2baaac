/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.gef.ui.internal.l10n;

import org.eclipse.swt.graphics.Cursor;

/**
 * The cursors over connections: adding bendpoints, moving segments.
 */
public class Cursors {

	public static final Cursor CURSOR_SEG_ADD = org.eclipse.draw2d.Cursors.CROSS;

	public static final Cursor CURSOR_SEG_MOVE = org.eclipse.draw2d.Cursors.SIZEALL;
}
