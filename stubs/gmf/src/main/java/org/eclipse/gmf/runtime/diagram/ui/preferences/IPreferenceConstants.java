/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

/**
 * The keys of the diagram preferences.
 */
public interface IPreferenceConstants {

	String PREF_SHOW_CONNECTION_HANDLES = "Global.showConnectionHandles"; //$NON-NLS-1$

	String PREF_SHOW_POPUP_BARS = "Global.showPopupBars"; //$NON-NLS-1$

	String PREF_DEFAULT_FONT = "Appearance.defaultFont"; //$NON-NLS-1$

	String PREF_FONT_COLOR = "Appearance.fontColor"; //$NON-NLS-1$

	String PREF_FILL_COLOR = "Appearance.fillColor"; //$NON-NLS-1$

	String PREF_LINE_COLOR = "Appearance.lineColor"; //$NON-NLS-1$

	String PREF_NOTE_FILL_COLOR = "Appearance.noteFillColor"; //$NON-NLS-1$

	String PREF_NOTE_LINE_COLOR = "Appearance.noteLineColor"; //$NON-NLS-1$

	String PREF_SHOW_RULERS = "GridRuler.showRulers"; //$NON-NLS-1$

	String PREF_SHOW_GRID = "GridRuler.showGrid"; //$NON-NLS-1$

	String PREF_SNAP_TO_GRID = "GridRuler.snapToGrid"; //$NON-NLS-1$

	String PREF_RULER_UNITS = "GridRuler.rulerUnits"; //$NON-NLS-1$

	String PREF_GRID_SPACING = "GridRuler.gridSpacing"; //$NON-NLS-1$

	String PREF_PRINT_ORIENTATION = "Printing.orientation"; //$NON-NLS-1$
}
