/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.preferences;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * A combo box for a preference; its items are added by the page. With {@link #autoStorage} set
 * it loads and stores the selected index itself.
 */
public class ComboFieldEditor extends FieldEditor {

	/** Whether the editor loads and stores the selected index itself. */
	public boolean autoStorage;

	private final boolean readOnly;

	private final int width;

	private Combo combo;

	/**
	 * This stub ignores type, sort and indent and always stores the index, unlike GMF, where
	 * STRING_TYPE stores the text.
	 */
	public ComboFieldEditor(String name, String labelText, Composite parent, int type, boolean sort, int indent,
			int width, boolean readOnly) {
		this.readOnly = readOnly;
		this.width = width;
		init(name, labelText);
		createControl(parent);
	}

	public Combo getComboControl() {
		return combo;
	}

	protected void adjustForNumColumns(int numColumns) {
		((GridData) combo.getLayoutData()).horizontalSpan = numColumns - 1;
	}

	protected void doFillIntoGrid(Composite parent, int numColumns) {
		getLabelControl(parent);
		combo = new Combo(parent, readOnly ? SWT.READ_ONLY | SWT.DROP_DOWN : SWT.DROP_DOWN);
		GridData data = new GridData();
		data.horizontalSpan = numColumns - 1;
		if (width > 0) {
			data.widthHint = width;
		}
		combo.setLayoutData(data);
	}

	protected void doLoad() {
		if (autoStorage) {
			combo.select(getPreferenceStore().getInt(getPreferenceName()));
		}
	}

	protected void doLoadDefault() {
		if (autoStorage) {
			combo.select(getPreferenceStore().getDefaultInt(getPreferenceName()));
		}
	}

	protected void doStore() {
		if (autoStorage) {
			getPreferenceStore().setValue(getPreferenceName(), combo.getSelectionIndex());
		}
	}

	public int getNumberOfControls() {
		return 2;
	}
}
