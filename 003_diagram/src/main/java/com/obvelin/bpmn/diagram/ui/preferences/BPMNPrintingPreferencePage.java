/*
 * GMF's printing preference page, bound to this plugin's diagram preference store whenever no
 * other store has been set.
 */
package com.obvelin.bpmn.diagram.ui.preferences;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.PrintingPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Printing Preference page
 */
public class BPMNPrintingPreferencePage extends PrintingPreferencePage {

	/**
	 * @see org.eclipse.jface.preference.PreferencePage#PreferencePage()
	 */
	public BPMNPrintingPreferencePage() {
		super();
	}

	/**
	 * Binds the page to a given store, which getPreferenceStore then returns in place of the
	 * plugin's store.
	 */
	public BPMNPrintingPreferencePage(IPreferenceStore store) {
		super(store);
	}

	/**
	 * @see org.eclipse.jface.preference.PreferencePage#getPreferenceStore()
	 */
	public IPreferenceStore getPreferenceStore() {
		IPreferenceStore store = super.getPreferenceStore();
		// The plugin's store is used only as a fallback when the superclass holds none.
		if (store == null) {
			store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
					.getPreferenceStore();
		}
		return store;
	}
}
