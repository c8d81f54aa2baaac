/*
 * A preference page with no fields or help content of its own. It only binds itself to the
 * plugin's diagram preference store when no store has been set.
 */
package com.obvelin.bpmn.diagram.ui.preferences;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import org.eclipse.gmf.runtime.common.ui.preferences.AbstractPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Composite;

/**
 * General preference page
 */
public class GeneralPreferencePage extends AbstractPreferencePage {

	/**
	 * @see org.eclipse.gmf.runtime.common.ui.preferences.AbstractPreferencePage#addFields(org.eclipse.swt.widgets.Composite)
	 */
	protected void addFields(Composite p) {

	}

	/**
	 * @see org.eclipse.gmf.runtime.common.ui.preferences.AbstractPreferencePage#initHelp()
	 */
	protected void initHelp() {
	}

	/**
	 * @see org.eclipse.gmf.runtime.common.ui.preferences.AbstractPreferencePage#getPreferenceStore()
	 */
	public IPreferenceStore getPreferenceStore() {
		// Falls back to the plugin's diagram store when the superclass returns null, so the page
		// always has a store to read and write.
		IPreferenceStore store = super.getPreferenceStore();
		if (store == null) {
			store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
					.getPreferenceStore();
		}
		return store;
	}

}
