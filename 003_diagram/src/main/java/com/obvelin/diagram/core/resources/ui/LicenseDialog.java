/*
 * Reads a licence text with setContent, then copies it once into a read-only, wrapping text area
 * when the dialog area is built, so setContent must be called before the dialog opens.
 */
package com.obvelin.diagram.core.resources.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Shows a licence text and asks the user to accept it: OK accepts, Cancel refuses.
 */
public class LicenseDialog extends Dialog {

	/**
	 * Stays empty until setContent succeeds, so a dialog opened without it shows an empty text
	 * box.
	 */
	private String content = "";

	public LicenseDialog(Shell parentShell) {
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * Reads the whole licence text; the stream is closed afterwards.
	 */
	public void setContent(InputStream stream) throws IOException {
		StringBuilder text = new StringBuilder();
		// If reading fails, content keeps its previous value.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream,
				StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine strips line ends, so each line gets '\n' back; "\r\n" endings also
				// become '\n'.
				text.append(line).append('\n');
			}
		}
		content = text.toString();
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("License Agreement");
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		new Label(area, SWT.WRAP).setText("Please read the following license agreement.");
		Text text = new Text(area, SWT.BORDER | SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL);
		text.setText(content);
		GridData data = new GridData(GridData.FILL_BOTH);
		// The text area is sized at 80 characters by 20 lines, whatever the length of content.
		data.widthHint = convertWidthInCharsToPixels(80);
		data.heightHint = convertHeightInCharsToPixels(20);
		text.setLayoutData(data);
		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Being the default button, Accept is pressed by Enter.
		createButton(parent, IDialogConstants.OK_ID, "I &Accept", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "I &Decline", false);
	}
}
