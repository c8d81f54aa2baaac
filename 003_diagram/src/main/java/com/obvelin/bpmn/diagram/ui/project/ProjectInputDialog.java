/*
 * Extends the JFace name input dialog with a checkbox asking whether to import the standard
 * samples; the choice is kept in copySamples and read through isCopySamples after the dialog
 * closes.
 */
package com.obvelin.bpmn.diagram.ui.project;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * This dialog allows to enter a project name and other information
 */
public class ProjectInputDialog extends InputDialog {
	
	/**
	 * False unless the box is ticked, so closing without touching it means no samples.
	 */
	protected boolean copySamples = false;
	public ProjectInputDialog(Shell parentShell, String dialogTitle, String dialogMessage, String initialValue, IInputValidator validator) {
		super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
	}
	@Override
	protected Control createDialogArea(Composite parent) {
		// The parent's area already holds the message and text field; the separator and checkbox
		// are appended below them.
		Composite parentComposite = (Composite)super.createDialogArea(parent);
		Label label =new Label(parentComposite, SWT.HORIZONTAL | SWT.SEPARATOR);
		label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Button button = new Button(parentComposite, SWT.CHECK);
		button.setText("Import standard samples");
		// Both handlers copy the checkbox state, so the field always tracks the box, e.g. ticking
		// then unticking leaves false.
		button.addSelectionListener(new SelectionListener(){
			public void widgetDefaultSelected(SelectionEvent e) {
				Button source = (Button)e.getSource();
				copySamples = source.getSelection();
			}

			public void widgetSelected(SelectionEvent e) {
				Button source = (Button)e.getSource();
				copySamples = source.getSelection();
			}
		});
		return parentComposite;
	}
	public boolean isCopySamples() {
		return copySamples;
	}

}
