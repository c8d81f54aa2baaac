/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.l10n;

import org.eclipse.osgi.util.NLS;

/**
 * The texts of the diagram layer.
 */
public final class DiagramUIMessages extends NLS {

	public static String AddCommand_Label = "Add View"; //$NON-NLS-1$

	public static String Commands_MoveElement = "Move Element"; //$NON-NLS-1$

	public static String ConnectionsPreferencePage_ConnectionView_Manual_text = "Oblique"; //$NON-NLS-1$

	public static String ConnectionsPreferencePage_ConnectionView_Rectilinear_text = "Rectilinear"; //$NON-NLS-1$

	public static String ConnectionsPreferencePage_lineStyle_label = "&Line style:"; //$NON-NLS-1$

	public static String GeneralPreferencePage_colorAndFontGroupBox_label = "Colors and fonts"; //$NON-NLS-1$

	public static String GeneralPreferencePage_defaultFont_label = "Default font:"; //$NON-NLS-1$

	public static String GeneralPreferencePage_fillColor_label = "F&ill color:"; //$NON-NLS-1$

	public static String GeneralPreferencePage_fontColor_label = "&Font color:"; //$NON-NLS-1$

	public static String GeneralPreferencePage_lineColor_label = "&Line color:"; //$NON-NLS-1$

	public static String GeneralPreferencePage_noteFillColor_label = "&Note fill color:"; //$NON-NLS-1$

	public static String GeneralPreferencePage_noteLineColor_label = "N&ote line color:"; //$NON-NLS-1$

	public static String SetAutoSizeCommand_Label = "Auto Size"; //$NON-NLS-1$

	public static String SetLocationCommand_Label_Resize = "Set Location or Size"; //$NON-NLS-1$

	private DiagramUIMessages() {
	}
}
