/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.preferences;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * A workbench preference page of field editors, laid out in a grid; a subclass adds its fields
 * and help.
 */
public abstract class AbstractPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public AbstractPreferencePage() {
		super(GRID);
	}

	protected void createFieldEditors() {
		addFields(getFieldEditorParent());
	}

	protected abstract void addFields(Composite parent);

	protected abstract void initHelp();

	public void createControl(Composite parent) {
		super.createControl(parent);
		initHelp();
	}

	public void init(IWorkbench workbench) {
	}
}
