package com.obvelin.bpmn.diagram.preferences;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.figures.DiagramColorConstants;
import org.eclipse.gmf.runtime.diagram.ui.preferences.AppearancePreferencePage;
import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * The appearance preference page of BPMN diagrams, adding the activity
 * appearance options to the generic appearance fields
 */
public class BPMNAppearancePreferencePage
	extends org.eclipse.gmf.runtime.diagram.ui.preferences.AppearancePreferencePage {
	
	// Labels
	private String ACTIVITY_GROUPBOX_LABEL = "Activity Appearance:";	//$NON-NLS-1$
	/**
	 * These labels are plain strings and are not taken from a message bundle.
	 */
	private String ACTIVITY_SHOW_LABEL_ICON = "Show label icon"; //$NON-NLS-1$
	private String FILL_GRADATION = "Fill color gradation";	//$NON-NLS-1$
	private String SHADOW = "Display shadow";	//$NON-NLS-1$
	private String SHADOW_COLOR = "Shadow color";	//$NON-NLS-1$
	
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

	/**
	 * Method initializing the activity appearance defaults and the generic appearance defaults
	 * @param preferenceStore
	 */
	public static void initDefaults(IPreferenceStore preferenceStore) {
		// These keys must match the strings used by the editors below; the "Appearence" spelling
		// is part of the key.
		preferenceStore.setDefault("Appearence.activityLabelIcon", true); //$NON-NLS-1$
		preferenceStore.setDefault("Appearence.fillColorGradation", true); //$NON-NLS-1$
		preferenceStore.setDefault("Appearence.shadow", true); //$NON-NLS-1$
		Color color = DiagramColorConstants.gray;
		PreferenceConverter.setDefault(preferenceStore, "Appearence.shadowColor", color.getRGB()); //$NON-NLS-1$
		// The generic GMF appearance defaults are set after the activity defaults.
		AppearancePreferencePage.initDefaults(preferenceStore);
		
	}
	
	/**
	 * Method matching the field editors at creation with the fields display attributes
	 */
	protected void addFontAndColorFields(Composite composite) {
		// keep the generic font and color fields
		super.addFontAndColorFields(composite);
		
		// we now add the field want to add
		ColorFieldEditor shadowColorEditor =
			new ColorFieldEditor(
				"Appearence.shadowColor", //$NON-NLS-1$
				SHADOW_COLOR,
				composite);
		// The shadow color editor is placed after the generic font and color editors in the same
		// grid.
		addField(shadowColorEditor);
		
	}
	
	
	/**
	 * Method calling the functions defining the layout and the parameters of the preference page
	 */
	protected void addFields(Composite parent) {
		// The generic field editors of the parent page are not added here; only the color group
		// and the activity group are built.
		Composite main = createPageLayout(parent);
		createFontAndColorGroup(main);
		createIconGroup(main);
	}
	
	
	/**
	 * Method receiving the parent composite as an argument
	 * @param parent
	 * @return a group of fields consisting of the activity appearance fields
	 */
	protected Composite createIconGroup(Composite parent) {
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

		// 'Activity Appearance' group
		group.setText(ACTIVITY_GROUPBOX_LABEL);

		// add the activity fields
		addActivityFields(composite);

		// add layout to composite afterwards
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 8;
		// This layout replaces the one set above once the activity editors are added, the same way
		// as in the font and color group.
		composite.setLayout(layout);

		return group;
	}
	
	
	
	/**
	 * Creates the preference fields accessible in the preference page
	 * @param composite
	 */
	protected void addActivityFields(Composite composite) {
		// Each key must match a default set in initDefaults, or the editor starts with the store
		// default.
		BooleanFieldEditor activityIconEditor =
			new BooleanFieldEditor(
			"Appearence.activityLabelIcon", //$NON-NLS-1$
			ACTIVITY_SHOW_LABEL_ICON,
			composite);
		addField(activityIconEditor);

		BooleanFieldEditor backgroundEditor =
			new BooleanFieldEditor(
			"Appearence.fillColorGradation", //$NON-NLS-1$
			FILL_GRADATION,
			composite);
		addField(backgroundEditor);

		BooleanFieldEditor shadowEditor =
			new BooleanFieldEditor(
			"Appearence.shadow", //$NON-NLS-1$
			SHADOW,
			composite);
		addField(shadowEditor);
	}
}
