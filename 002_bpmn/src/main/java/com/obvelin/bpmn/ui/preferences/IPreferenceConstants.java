/*
 * Declares two shared string constants, each usable as a stable lookup key.
 */
package com.obvelin.bpmn.ui.preferences;

public interface IPreferenceConstants {

	public static final String WORKING_PROJECT_ID = "com.obvelin.bpmn.app.working.project";
	
	
	public static final String P_LICENSE_ACCEPTED = "BPMNDesigner.licenseAccepted";
}
