/*
 * Keys for the diagram preference store, grouped by prefix. The interface extends GMF's constants,
 * so anything implementing it sees both sets. Connection keys are not used on their own:
 * BPMNPreferences appends them to a per-type prefix. Pool orientation is stored as a value under a
 * single key rather than as separate boolean keys.
 */
package com.obvelin.bpmn.diagram.ui.preferences;

/**
 * Preferences Page IDs, Names, and Preference Constants
 */
public interface IPreferenceConstants extends org.eclipse.gmf.runtime.diagram.ui.preferences.IPreferenceConstants {
	public final static String P_LICENSE_ACCEPTED = "BPMNDesigner.licenseAccepted"; //$NON-NLS-1$

	public final static String OLD_WORKING_PROJECT_ID = "com.obvelin.bpmn.app.working.project";
	public final static String WORKING_PROJECT_ID = "com.obvelin.bpmn.working.project";

	public final static String PREF_SNAP_TO_GEOMETRY = "GridRuler.snapToGeometry";
	
	
	public final static String PREF_DIAGRAM_UNIT = "Global.diagramUnit";
	/**
	 * This key holds one of the two constants below as its value. The ruler/grid page writes it,
	 * and isPoolHorizontal reads it.
	 */
	public final static String PREF_DIAGRAM_POOL_ORIENTATION = "Global.diagramPoolOrientation";
	public final static String PREF_DIAGRAM_POOL_HORIZONTAL = "Global.diagramPoolHorizontal";
	public final static String PREF_DIAGRAM_POOL_VERTICAL = "Global.diagramPoolVertical";

	public final static String PREF_POOL_AUTOLAYOUT = "Global.poolAutoLayout";

	
	/**
	 * These two hold the same strings as PREF_CONNECTION_CLOSEST_DISTANCE and
	 * PREF_CONNECTION_AVOID_OBSTRUCTION, so either name reads and writes the same stored entries.
	 */
	public final static String PREF_CONNECTION_ROUTING_CLOSEST_DISTANCE="Connection.closestDistance";
	public final static String PREF_CONNECTION_ROUTING_AVOID_OBSTRUCTION="Connection.avoidObstruction";
	/**
	 * Appended to StylePreferenceService.getPrefix(type) in BPMNPreferences, which produces one
	 * key per model class.
	 */
	public final static String PREF_CONNECTION_CLOSEST_DISTANCE="Connection.closestDistance";
	public final static String PREF_CONNECTION_AVOID_OBSTRUCTION="Connection.avoidObstruction";
	public final static String PREF_CONNECTION_JUMP_LINK_STATUS="Connection.jumpLinkStatus";
	public final static String PREF_CONNECTION_JUMP_LINK_TYPE="Connection.jumpLinkType";
	public final static String PREF_CONNECTION_SMOOTHNESS="Connection.smoothness";
	
	
	public final static String PREF_ACTIVITY_ICON = "Appearence.activityLabelIcon";
	public final static String PREF_FILL_COLOR_GRADATION = "Appearence.fillColorGradation";
	public final static String PREF_SHADOW = "Appearence.shadow";
	public final static String PREF_SHADOW_COLOR = "Appearence.shadowColor";
	

}
