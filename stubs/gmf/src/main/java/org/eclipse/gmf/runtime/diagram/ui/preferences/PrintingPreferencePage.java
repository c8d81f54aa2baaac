/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.gmf.runtime.common.ui.preferences.AbstractPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * The page orientation diagrams print in.
 */
public class PrintingPreferencePage extends AbstractPreferencePage {

	public PrintingPreferencePage() {
	}

	public PrintingPreferencePage(IPreferenceStore store) {
		setPreferenceStore(store);
	}

	public static void initDefaults(IPreferenceStore store) {
		store.setDefault(IPreferenceConstants.PREF_PRINT_ORIENTATION, "portrait"); //$NON-NLS-1$
	}

	protected void addFields(Composite parent) {
		addField(new RadioGroupFieldEditor(IPreferenceConstants.PREF_PRINT_ORIENTATION, "Orientation:", 2, //$NON-NLS-1$
				new String[][] { { "&Portrait", "portrait" }, { "&Landscape", "landscape" } }, parent, true)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	protected void initHelp() {
	}
}
