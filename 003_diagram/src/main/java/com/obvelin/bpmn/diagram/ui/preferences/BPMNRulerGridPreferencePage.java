/*
 * GMF's ruler and grid page, extended with radio choices for the diagram measurement unit and the
 * pool orientation. Both choices are saved under the keys that BPMNPreferences reads back.
 * initDefaults must run against the store before the page or any reader uses it, or these defaults
 * will not apply.
 */
package com.obvelin.bpmn.diagram.ui.preferences;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.RulerGridPreferencePage;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Customized preference page for ruler/grid preferences
 */
public class BPMNRulerGridPreferencePage extends RulerGridPreferencePage {

	/**
	 * @see org.eclipse.gmf.runtime.common.ui.preferences.AbstractPreferencePage#getPreferenceStore()
	 */
	public IPreferenceStore getPreferenceStore() {
		IPreferenceStore store = super.getPreferenceStore();
		// The plugin's store is used only when the superclass has none.
		if (store == null) {
			store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
					.getPreferenceStore();
		}
		return store;
	}

	public static void initDefaults(IPreferenceStore preferenceStore) {
		org.eclipse.gmf.runtime.diagram.ui.preferences.RulerGridPreferencePage
				.initDefaults(preferenceStore);
		// Sets HIMETRIC as the default unit, matching the second option of the unit radio group.
		preferenceStore.setDefault(IPreferenceConstants.PREF_DIAGRAM_UNIT,
				MeasurementUnit.HIMETRIC_LITERAL.getName());
		preferenceStore.setDefault(
				IPreferenceConstants.PREF_DIAGRAM_POOL_ORIENTATION,
				IPreferenceConstants.PREF_DIAGRAM_POOL_HORIZONTAL);
		// Runs after GMF's initDefaults, so this spacing replaces any default GMF registered for
		// the same key.
		preferenceStore.setDefault("GridRuler.gridSpacing", 0.2);
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.preferences.RulerGridPreferencePage#addFields(org.eclipse.swt.widgets.Composite)
	 */
	protected void addFields(Composite p) {
		// Calls super first, so GMF's ruler and grid fields appear above the diagram options.
		super.addFields(p);
		addDiagramFields(p);
	}

	/**
	 * Adds the diagram unit and pool orientation choices.
	 */
	protected void addDiagramFields(Composite parent) {
		// Each row is {label, value}. Both entries use the literal's name, so the stored string is
		// exactly what getMeasurementUnit passes to getByName.
		RadioGroupFieldEditor radio = new RadioGroupFieldEditor(
				IPreferenceConstants.PREF_DIAGRAM_UNIT,
				"Diagram creation options:", 1, new String[][] {
						new String[] { MeasurementUnit.PIXEL_LITERAL.getName(),
								MeasurementUnit.PIXEL_LITERAL.getName() },
						new String[] {
								MeasurementUnit.HIMETRIC_LITERAL.getName(),
								MeasurementUnit.HIMETRIC_LITERAL.getName() }, },
				parent, true);
		addField(radio);
		// The labels differ from the stored values: the horizontal or vertical constant is stored,
		// and isPoolHorizontal compares against that constant.
		RadioGroupFieldEditor pool_orientation = new RadioGroupFieldEditor(
				IPreferenceConstants.PREF_DIAGRAM_POOL_ORIENTATION,
				"Pool orientation:", 1, new String[][] {
						new String[] { "Horizontal",
								IPreferenceConstants.PREF_DIAGRAM_POOL_HORIZONTAL },
						new String[] { "Vertical",
								IPreferenceConstants.PREF_DIAGRAM_POOL_VERTICAL }, },
				parent, true);
		addField(pool_orientation);
	}
}
