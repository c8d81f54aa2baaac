/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * A check box for a boolean preference.
 */
public class CheckBoxFieldEditor extends BooleanFieldEditor {

	public CheckBoxFieldEditor(String name, String label, Composite parent) {
		super(name, label, parent);
	}
}
