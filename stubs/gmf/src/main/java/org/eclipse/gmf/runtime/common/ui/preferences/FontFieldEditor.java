/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.preferences;

import org.eclipse.swt.widgets.Composite;

/**
 * A font chooser for a font preference.
 */
public class FontFieldEditor extends org.eclipse.jface.preference.FontFieldEditor {

	public FontFieldEditor(String name, String labelText, Composite parent) {
		super(name, labelText, parent);
	}
}
