/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.gmf.runtime.common.ui.preferences.AbstractPreferencePage;
import org.eclipse.gmf.runtime.common.ui.preferences.FontFieldEditor;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * The default font and colors new shapes get.
 */
public class AppearancePreferencePage extends AbstractPreferencePage {

	public static void initDefaults(IPreferenceStore store) {
		PreferenceConverter.setDefault(store, IPreferenceConstants.PREF_DEFAULT_FONT,
				JFaceResources.getDefaultFont().getFontData()[0]);
		PreferenceConverter.setDefault(store, IPreferenceConstants.PREF_FONT_COLOR, new RGB(0, 0, 0));
		PreferenceConverter.setDefault(store, IPreferenceConstants.PREF_FILL_COLOR, new RGB(255, 255, 255));
		PreferenceConverter.setDefault(store, IPreferenceConstants.PREF_LINE_COLOR, new RGB(128, 128, 128));
		PreferenceConverter.setDefault(store, IPreferenceConstants.PREF_NOTE_FILL_COLOR, new RGB(255, 255, 206));
		PreferenceConverter.setDefault(store, IPreferenceConstants.PREF_NOTE_LINE_COLOR, new RGB(255, 204, 0));
	}

	protected void addFields(Composite parent) {
		createFontAndColorGroup(createPageLayout(parent));
	}

	protected Composite createPageLayout(Composite parent) {
		Composite main = new Composite(parent, SWT.NONE);
		main.setLayout(new GridLayout());
		main.setLayoutData(new GridData(GridData.FILL_BOTH));
		return main;
	}

	/** The "Colors and fonts" group holding the font and color fields, in three columns. */
	protected Composite createFontAndColorGroup(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(DiagramUIMessages.GeneralPreferencePage_colorAndFontGroupBox_label);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setLayout(new GridLayout());
		Composite composite = new Composite(group, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addFontAndColorFields(composite);
		GridLayout layout = new GridLayout(3, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		return group;
	}

	protected void addFontAndColorFields(Composite composite) {
		addField(new FontFieldEditor(IPreferenceConstants.PREF_DEFAULT_FONT,
				DiagramUIMessages.GeneralPreferencePage_defaultFont_label, composite));
		addField(new ColorFieldEditor(IPreferenceConstants.PREF_FONT_COLOR,
				DiagramUIMessages.GeneralPreferencePage_fontColor_label, composite));
		addField(new ColorFieldEditor(IPreferenceConstants.PREF_FILL_COLOR,
				DiagramUIMessages.GeneralPreferencePage_fillColor_label, composite));
		addField(new ColorFieldEditor(IPreferenceConstants.PREF_LINE_COLOR,
				DiagramUIMessages.GeneralPreferencePage_lineColor_label, composite));
		addField(new ColorFieldEditor(IPreferenceConstants.PREF_NOTE_FILL_COLOR,
				DiagramUIMessages.GeneralPreferencePage_noteFillColor_label, composite));
		addField(new ColorFieldEditor(IPreferenceConstants.PREF_NOTE_LINE_COLOR,
				DiagramUIMessages.GeneralPreferencePage_noteLineColor_label, composite));
	}

	protected void initHelp() {
	}
}
