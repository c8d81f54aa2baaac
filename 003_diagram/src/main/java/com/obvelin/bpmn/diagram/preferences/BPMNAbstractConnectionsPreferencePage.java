package com.obvelin.bpmn.diagram.preferences;

import com.obvelin.bpmn.diagram.ui.preferences.GeneralPreferencePage;

import org.eclipse.gmf.runtime.common.ui.preferences.ComboFieldEditor;
import org.eclipse.gmf.runtime.common.ui.preferences.FontFieldEditor;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * The diagram preference page for all the BPMN connections
 */
public abstract class BPMNAbstractConnectionsPreferencePage
	extends GeneralPreferencePage {
	
	// labels

	private String LINE_LABEL =
		DiagramUIMessages.ConnectionsPreferencePage_lineStyle_label;
	/**
	 * Labels are reused from the GMF diagram messages so the wording matches the generic pages.
	 */
	private String DEFAULT_FONT_LABEL =
		DiagramUIMessages.GeneralPreferencePage_defaultFont_label;
	private String FONT_COLOR_LABEL =
		DiagramUIMessages.GeneralPreferencePage_fontColor_label;
	private String LINE_COLOR_LABEL =
		DiagramUIMessages.GeneralPreferencePage_lineColor_label;
	private String COLORANDFONT_GROUPBOX_LABEL =
		DiagramUIMessages.GeneralPreferencePage_colorAndFontGroupBox_label;
		
	
	/**
	 * Add the different fields to the parent composite
	 */
	protected void addFields(Composite parent) {
		// The line style editor is added before the font and color group, so it is shown above it.
		Composite main = createPageLayout(parent);
		addFieldEditors(main);
		createFontAndColorGroup(main);
	}

	/**
	 * Function receiving the parent composite and adding the main layout
	 * @param parent
	 * @return
	 */
	private Composite createPageLayout(Composite parent) {
		Composite main = new Composite(parent, SWT.NONE);
		// The layout uses two columns; the span of two makes the page composite fill the whole
		// row.
		main.setLayout(new GridLayout(2, false));

		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = 2;
		main.setLayoutData(gridData);

		return main;
	}


	/**
	 * Method receiving the parent composite as an argument
	 * @param parent
	 * @return a group of fields consisting of the 3 fields affecting the connections 
	 */
	protected Composite createFontAndColorGroup(Composite parent) {
		// Builds the "Fonts & Colors" group, which holds only the properties that subclasses
		// return as non-null.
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

		// 'Fonts & Colors' group
		group.setText(COLORANDFONT_GROUPBOX_LABEL);

		// add the fonts & Colors fields from generic preference page
		addFontAndColorFields(composite);

		// add layout to composite afterwards
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 8;
		// This layout replaces the one set above once the editors are added; the field editors may
		// change the column count while they are created, so it is set again afterwards.
		composite.setLayout(layout);

		return group;
	}
	

	/**
	 * Creates the preference fields accessible in the preference page
	 * @param composite
	 */
	protected void addFieldEditors(Composite composite) {

		// line styles

		ComboFieldEditor lineStyleFieldEditor =
			new ComboFieldEditor(
				getLineStyleProperty(),
				LINE_LABEL,
				composite,
				1,
				true,
				0,
				0,
				true);

		
		// With autoStorage set, the editor stores and loads the selected index of the combo on its
		// own.
		lineStyleFieldEditor.autoStorage = true;
		addField(lineStyleFieldEditor);
		Combo lineStyleCombo = lineStyleFieldEditor.getComboControl();
		// The order of the entries gives the stored index: Manual is 0, Rectilinear is 1.
		lineStyleCombo.add(
			DiagramUIMessages
				.ConnectionsPreferencePage_ConnectionView_Manual_text);
		lineStyleCombo.add(
			DiagramUIMessages
				.ConnectionsPreferencePage_ConnectionView_Rectilinear_text);

	}
	
	
	/**
	 * Adds the font and color field editors for the properties this page defines
	 * @param composite
	 */

	protected void addFontAndColorFields(Composite composite) {

		String fontProperty = getFontProperty();
		// Each editor is added only when its property key is non-null, so a subclass returns null
		// to hide that field.
		if (fontProperty != null) {
			FontFieldEditor defaultFontEditor =
				new FontFieldEditor(fontProperty, DEFAULT_FONT_LABEL, composite);
			addField(defaultFontEditor);
		}

		String fontColorProperty = getFontColorProperty();
		if (fontColorProperty != null) {
			ColorFieldEditor fontColorEditor =
				new ColorFieldEditor(
					fontColorProperty,
					FONT_COLOR_LABEL,
					composite);
			addField(fontColorEditor);
		}

		String lineColorProperty = getLineColorProperty();
		if (lineColorProperty != null) {
			ColorFieldEditor lineColorEditor =
				new ColorFieldEditor(
					lineColorProperty,
					LINE_COLOR_LABEL,
					composite);
			addField(lineColorEditor);
		}
	}

	
	/**
	 * No help is registered for this page
	 */
	protected void initHelp() {
	}
	

	/**
	 * Sets a 9 point default font for the given property
	 * @param store
	 * @param property
	 */
	protected static void setDefaultFontPreference(IPreferenceStore store, String property) {
		FontData[] fontDataArray = JFaceResources.getDefaultFont().getFontData();
		// Only the first entry of the default font is used, with its height changed to 9 points
		// and every other attribute kept.
		FontData fontData = fontDataArray[0];
		fontData.setHeight(9);
		PreferenceConverter.setDefault(store, property, fontData);
	}

	/**
	 * Function returning the font property of the different links of the BPMN model. 
	 * In the specific case of BPMN connections the method will be overriden by each link type 
	 * @return the property.
	 */
	protected abstract String getFontProperty();

	/**
	 * Function returning the font color property of the different links of the BPMN model. 
	 * In the specific case of BPMN connections the method will be overriden by each link type
	 *  @return the property.
	 */
	protected abstract String getFontColorProperty();

	/**
	 * Function returning the line color property of the different links of the BPMN model. 
	 * In the specific case of BPMN connections the method will be overriden by each link type
	 *  @return the property.
	 */
	protected abstract String getLineColorProperty();

	/**
	 * Function to be overriden returning the line style property of the different links of the BPMN model.
	 *  @return the property.
	 */
	protected abstract String getLineStyleProperty();

}
