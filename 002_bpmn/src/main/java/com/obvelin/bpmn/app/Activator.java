package com.obvelin.bpmn.app;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.ui.preferences.IPreferenceConstants;

import org.eclipse.core.resources.IProject;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the application plug-in. It keeps the licence acceptance in its preferences; the
 * working project is the diagram plug-in's, so every part of the program sees the same one.
 */
public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.obvelin.bpmn.app"; //$NON-NLS-1$

	/**
	 * Set in start and cleared in stop; every static method below throws NullPointerException
	 * outside that span.
	 */
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	public static boolean isLicenseAccepted() {
		return getDefault().getPreferenceStore().getBoolean(IPreferenceConstants.P_LICENSE_ACCEPTED);
	}

	/**
	 * Remembers the acceptance on disk, so later starts skip the licence dialog.
	 */
	public static void setLicenseAccepted() {
		getDefault().getPreferenceStore().setValue(IPreferenceConstants.P_LICENSE_ACCEPTED, true);
		// The value is set before the store is handed on for saving, so the saved store holds the
		// acceptance.
		BpmnDiagramEditorPlugin.getInstance().savePreferences(getDefault().getPreferenceStore());
	}

	/**
	 * Delegates rather than keeping its own, so both plug-ins always see one working project.
	 */
	public static IProject getWorkingProject() {
		return BpmnDiagramEditorPlugin.getWorkingProject();
	}

	public static void setWorkingProject(IProject project) {
		BpmnDiagramEditorPlugin.setWorkingProject(project);
	}
}
