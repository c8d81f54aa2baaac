package com.obvelin.bpmn.diagram.preferences;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.DiagramsPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Diagram preference page that reads from the BPMN diagram plugin store whenever no store is set
 * on the page.
 */
public class BPMNDiagramsPreferencePage extends DiagramsPreferencePage {

	/**
	 * Falls back to the diagram preference store when no store is set
	 */
	public IPreferenceStore getPreferenceStore() {		
		// Uses the store set on the page when there is one; otherwise it falls back to the diagram
		// plugin store.
		IPreferenceStore  store = super.getPreferenceStore();
		if (store == null) {
			store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT.getPreferenceStore();
		}
		return store;
	}
}
