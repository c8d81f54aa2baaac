/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.gmf.runtime.common.ui.preferences.AbstractPreferencePage;
import org.eclipse.gmf.runtime.common.ui.preferences.CheckBoxFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Rulers and grid: shown or not, snapping, the units and the grid spacing (in those units).
 */
public class RulerGridPreferencePage extends AbstractPreferencePage {

	public static void initDefaults(IPreferenceStore store) {
		store.setDefault(IPreferenceConstants.PREF_SHOW_RULERS, false);
		store.setDefault(IPreferenceConstants.PREF_SHOW_GRID, false);
		store.setDefault(IPreferenceConstants.PREF_SNAP_TO_GRID, true);
		store.setDefault(IPreferenceConstants.PREF_RULER_UNITS, 0);
		store.setDefault(IPreferenceConstants.PREF_GRID_SPACING, 0.125);
	}

	protected void addFields(Composite parent) {
		addField(new CheckBoxFieldEditor(IPreferenceConstants.PREF_SHOW_RULERS, "Show &rulers", parent)); //$NON-NLS-1$
		addField(new CheckBoxFieldEditor(IPreferenceConstants.PREF_SHOW_GRID, "Show &grid", parent)); //$NON-NLS-1$
		addField(new CheckBoxFieldEditor(IPreferenceConstants.PREF_SNAP_TO_GRID, "&Snap to grid", parent)); //$NON-NLS-1$
		addField(new RadioGroupFieldEditor(IPreferenceConstants.PREF_RULER_UNITS, "Ruler &units:", 3, //$NON-NLS-1$
				new String[][] { { "Inches", "0" }, { "Centimeters", "1" }, { "Pixels", "2" } }, parent, true)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		addField(new StringFieldEditor(IPreferenceConstants.PREF_GRID_SPACING, "Grid &spacing:", parent) { //$NON-NLS-1$
			protected boolean doCheckState() {
				try {
					return Double.parseDouble(getStringValue()) > 0;
				} catch (NumberFormatException e) {
					return false;
				}
			}
		});
	}

	protected void initHelp() {
	}
}
