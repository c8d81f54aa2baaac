package com.obvelin.bpmn.app.tests;

import static com.obvelin.bpmn.app.tests.Dialogs.awaitShell;
import static com.obvelin.bpmn.app.tests.Dialogs.press;
import static com.obvelin.bpmn.app.tests.Dialogs.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

/**
 * Answers the first start's dialogs as a user does: accepts the licence, then, as no project exists,
 * creates the project "Designs" with the standard samples and picks it. What the dialogs showed is
 * kept for the tests.
 */
public class StartupDriver implements Runnable {

	public static final String PROJECT = "Designs";

	/**
	 * The field is volatile because it is written on the driver thread and read by the tests on
	 * the UI thread.
	 */
	public static volatile String licenseShown;

	public void run() {
		Shell license = awaitShell("License Agreement");
		licenseShown = ui(() -> Dialogs.find(license, Text.class, t -> true).getText());
		press(license, "I Accept");

		Shell input = awaitShell("New project");
		ui(() -> {
			// The "New project" dialog's first Text is taken to be the name field.
			Dialogs.find(input, Text.class, t -> true).setText(PROJECT);
			return null;
		});
		press(input, "Import standard samples");
		press(input, "OK");

		Shell manager = awaitShell("Project Manager");
		// The new project may not be listed yet when the manager opens, so selection is retried
		// for up to 30 s. Each try is one round trip to the UI thread, with no pause in between.
		for (long end = System.currentTimeMillis() + 30000; !selectProject(manager); ) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("project " + PROJECT + " not listed");
			}
		}
		press(manager, "OK");
	}

	private static boolean selectProject(Shell manager) {
		return ui(() -> {
			Table table = Dialogs.find(manager, Table.class, t -> true);
			for (int i = 0; i < table.getItemCount(); i++) {
				if (PROJECT.equals(table.getItem(i).getText())) {
					table.setSelection(i);
					table.notifyListeners(SWT.Selection, new Event());
					return true;
				}
			}
			return false;
		});
	}
}
