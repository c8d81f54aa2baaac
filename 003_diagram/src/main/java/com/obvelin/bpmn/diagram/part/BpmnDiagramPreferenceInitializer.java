package com.obvelin.bpmn.diagram.part;

import com.obvelin.bpmn.diagram.preferences.BPMNDiagramsPreferencePage;
import com.obvelin.bpmn.diagram.ui.preferences.BPMNPrintingPreferencePage;
import com.obvelin.bpmn.diagram.ui.preferences.BPMNRulerGridPreferencePage;
import com.obvelin.bpmn.diagram.ui.preferences.styles.StylePreferenceService;

import org.eclipse.gmf.runtime.diagram.ui.preferences.DiagramPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * @generated NOT
 */
public class BpmnDiagramPreferenceInitializer extends DiagramPreferenceInitializer {

	@Override
	protected IPreferenceStore getPreferenceStore() {
		return BpmnDiagramEditorPlugin.getInstance().getPreferenceStore();
	}

	/**
	 * Override this method to set default preferences.
	 * 
	 * @generated NOT
	 */
	public void initializeDefaultPreferences() {
		IPreferenceStore store = getPreferenceStore();
		BPMNDiagramsPreferencePage.initDefaults(store);
		BPMNPrintingPreferencePage.initDefaults(store);
		BPMNRulerGridPreferencePage.initDefaults(store);
		StylePreferenceService.initDefaults(store);
	}

}
