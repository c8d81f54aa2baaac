package com.obvelin.bpmn.diagram.preferences;

import com.obvelin.bpmn.diagram.ui.preferences.GeneralPreferencePage;

import org.eclipse.gmf.runtime.common.ui.preferences.CheckBoxFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * A routing management connection preference page. This page captures the
 * automatic routing options of the connections of the BPMN model.
 */
public class BPMNConnectionPreferencePage
	extends GeneralPreferencePage {
	
	// Labels
	private String AUTO_ROUTING_MANAGEMENT_LABEL = "Automatic routing management:"; //$NON-NLS-1$
	/**
	 * These labels are plain strings and are not taken from a message bundle.
	 */
	private String AVOID_OBSTRUCTION_LABEL = "Avoid obstruction"; //$NON-NLS-1$
	private String CLOSEST_DISTANCE_LABEL = "Closest Distance"; //$NON-NLS-1$
		
	/**
	 * Method initializing the 2 parameters accessible in the preference page
	 * @param preferenceStore
	 */
	public static void initDefaults(IPreferenceStore preferenceStore) {
		// Both routing options are switched on by default; the keys must match the editor keys
		// below.
		preferenceStore.setDefault("Connection.avoidObstruction", true); //$NON-NLS-1$
		preferenceStore.setDefault("Connection.closestDistance", true); //$NON-NLS-1$
	}

	/**
	 * Method calling the functions defining the layout and the parameters of the preference page
	 */
	protected void addFields(Composite parent) {
		// The routing group is added straight to the parent, without any page layout composite
		// around it.
		Group group = new Group(parent, SWT.NONE);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setLayout(new GridLayout(3, false));
		Composite composite = new Composite(group, SWT.NONE);
		GridLayout gridLayout = new GridLayout(3, false);
		composite.setLayout(gridLayout);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = 3;
		composite.setLayoutData(gridData);

		// 'Automatic routing management' group
		group.setText(AUTO_ROUTING_MANAGEMENT_LABEL);

		// add the routing fields
		addRoutingFields(composite);

		// add layout to composite afterwards
		GridLayout layout = new GridLayout();
		// With one column, each check box sits on its own row.
		layout.numColumns =  1;
		layout.horizontalSpacing = 8;
		composite.setLayout(layout);
	}

	/**
	 * Creates the preference fields accessible in the preference page
	 * @param composite
	 */
	protected void addRoutingFields(Composite parent) {

		// The editors are added with addField, so they are loaded and stored together with the
		// rest of the page.
		CheckBoxFieldEditor avoidObstructionFieldEditor =
			new CheckBoxFieldEditor(
			"Connection.avoidObstruction", //$NON-NLS-1$
			AVOID_OBSTRUCTION_LABEL,
			parent);
		addField(avoidObstructionFieldEditor);

		CheckBoxFieldEditor cloesetDistanceFieldEditor =
			new CheckBoxFieldEditor(
			"Connection.closestDistance", //$NON-NLS-1$
			CLOSEST_DISTANCE_LABEL,
			parent);
		addField(cloesetDistanceFieldEditor);
	}
		
	/**
	 * No help is registered for this page
	 */
	protected void initHelp() {
			}
	
}
