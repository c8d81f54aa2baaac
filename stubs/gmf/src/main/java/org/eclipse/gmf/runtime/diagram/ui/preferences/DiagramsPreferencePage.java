/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.gmf.runtime.common.ui.preferences.AbstractPreferencePage;
import org.eclipse.gmf.runtime.common.ui.preferences.CheckBoxFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Composite;

/**
 * Whether shapes show connection handles and popup bars when the mouse rests on them.
 */
public class DiagramsPreferencePage extends AbstractPreferencePage {

	public static void initDefaults(IPreferenceStore store) {
		store.setDefault(IPreferenceConstants.PREF_SHOW_CONNECTION_HANDLES, true);
		store.setDefault(IPreferenceConstants.PREF_SHOW_POPUP_BARS, true);
	}

	protected void addFields(Composite parent) {
		addField(new CheckBoxFieldEditor(IPreferenceConstants.PREF_SHOW_CONNECTION_HANDLES,
				"Show &connection handles", parent)); //$NON-NLS-1$
		addField(new CheckBoxFieldEditor(IPreferenceConstants.PREF_SHOW_POPUP_BARS, "Show &popup bars", parent)); //$NON-NLS-1$
	}

	protected void initHelp() {
	}
}
