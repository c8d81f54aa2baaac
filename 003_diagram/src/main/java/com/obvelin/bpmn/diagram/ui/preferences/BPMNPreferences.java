/*
 * Static helpers that read diagram settings from the preference store held by the plugin's diagram
 * preferences hint. Global switches are read under fixed keys. Connection routing flags are read
 * per model class, and the class's supertypes are also checked. Appearance queries are passed on
 * to StylePreferenceService. Each call fetches the store again, so nothing is cached and every
 * result reflects the store's current values.
 */
package com.obvelin.bpmn.diagram.ui.preferences;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.ui.preferences.styles.StylePreferenceService;

import java.util.Iterator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.graphics.Color;

public class BPMNPreferences {

	public static boolean showConnectionHandles() {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		// JFace getBoolean yields false when the key has neither a stored value nor a registered
		// default.
		return store
				.getBoolean("Global.showConnectionHandles");
	}

	public static boolean showPopupBars() {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		return store.getBoolean("Global.showPopupBars");
	}

	public static boolean showGrid() {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		return store.getBoolean("GridRuler.showGrid");
	}

	public static boolean autoRoutingManagement(EClass type) {
		// True when either routing flag is set; the avoid-obstruction lookup runs only if
		// closest-distance came back false.
		return isConnectionClosestDistance(type)
				|| isConnectionAvoidObstruction(type);
	}

	public static boolean isConnectionClosestDistance(EClass type) {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		// The key is the type's prefix followed by the connection constant. If the type's own flag
		// is false, supertypes are read in getEAllSuperTypes order, and the loop stops at the
		// first true. For example, with supertypes A then B, own flag false and A true, the result
		// is true and B is never read.
		boolean value = store.getBoolean(StylePreferenceService.getPrefix(type)
				+ IPreferenceConstants.PREF_CONNECTION_CLOSEST_DISTANCE);
		// as StylePreferenceService resolves it when it styles a new edge: a supertype's flag counts
		for (Iterator i = type.getEAllSuperTypes().iterator(); !value && i.hasNext();) {
			value = store.getBoolean(StylePreferenceService.getPrefix((EClass) i.next())
					+ IPreferenceConstants.PREF_CONNECTION_CLOSEST_DISTANCE);
		}
		return value;
	}

	public static boolean isConnectionAvoidObstruction(EClass type) {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		boolean value = store.getBoolean(StylePreferenceService.getPrefix(type)
				+ IPreferenceConstants.PREF_CONNECTION_AVOID_OBSTRUCTION);
		// Same supertype walk as isConnectionClosestDistance, applied to the avoid-obstruction
		// key.
		for (Iterator i = type.getEAllSuperTypes().iterator(); !value && i.hasNext();) {
			value = store.getBoolean(StylePreferenceService.getPrefix((EClass) i.next())
					+ IPreferenceConstants.PREF_CONNECTION_AVOID_OBSTRUCTION);
		}
		return value;
	}

	public static boolean showRules() {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		return store.getBoolean("GridRuler.showRulers");
	}

	public static boolean displayPopoupAtMouseLocation() {
		// A constant, so no preference key affects this result.
		return true;
	}

	public static MeasurementUnit getMeasurementUnit() {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		String value = store.getString(IPreferenceConstants.PREF_DIAGRAM_UNIT);
		// getByName returns null when the stored string matches no literal's name, so callers get
		// null for an unset or unrecognized value.
		return MeasurementUnit.getByName(value);
	}

	public static boolean isPoolHorizontal() {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		// The constant is placed first, so an unset value cannot cause a null dereference. Any
		// stored value other than the horizontal constant, including the vertical one, gives
		// false.
		return IPreferenceConstants.PREF_DIAGRAM_POOL_HORIZONTAL.equals(store
				.getString(IPreferenceConstants.PREF_DIAGRAM_POOL_ORIENTATION));
	}

	/**
	 * Appearance queries pass straight through, so per-type key resolution for them happens in
	 * StylePreferenceService.
	 */
	public static boolean isShowActivityIcon(EClass type) {
		return StylePreferenceService.isShowActivityIcon(type);
	}

	public static boolean isFillColorGradation(EClass type) {
		return StylePreferenceService.isFillColorGradation(type);
	}

	public static boolean isDisplayShadow(EClass type) {
		return StylePreferenceService.isDisplayShadow(type);
	}

	public static Color getShadowColor(EClass type) {
		return StylePreferenceService.getShadowColor(type);
	}
}
