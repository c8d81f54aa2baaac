package com.obvelin.bpmn.app.tests.wizard;

import com.obvelin.bpmn.app.tests.Dialogs;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Works an organization panel's table (Participant / Kind / Status) as a user does: picks rows,
 * opens the context menu, types into the name cell. Call on the UI thread.
 */
final class Organization {

	private Organization() {
	}

	static Table table(Composite parent) {
		// The organization table is recognised by having exactly three columns.
		return Dialogs.find(parent, Table.class, t -> t.getColumnCount() == 3);
	}

	/** The rows as "name|kind|status", the name without its indentation. */
	static List<String> rows(Table table) {
		List<String> rows = new ArrayList<>();
		for (TableItem item : table.getItems()) {
			// Names are indented to show depth, and trim leaves only the name.
			rows.add(item.getText(0).trim() + "|" + item.getText(1) + "|" + item.getText(2));
		}
		return rows;
	}

	/** The context menu item with this label, as the menu shows it now. */
	static MenuItem menuItem(Table table, String label) {
		Menu menu = table.getMenu();
		// The Show event lets the menu's listeners fill and enable its items for the current
		// selection before they are read.
		menu.notifyListeners(SWT.Show, new Event());
		for (MenuItem item : menu.getItems()) {
			if (label.equals(item.getText())) {
				return item;
			}
		}
		throw new AssertionError("no menu item " + label);
	}

	static void choose(Table table, String label) {
		MenuItem item = menuItem(table, label);
		// A disabled item fails the test instead of being clicked silently.
		if (!item.isEnabled()) {
			throw new AssertionError(label + " is disabled");
		}
		item.notifyListeners(SWT.Selection, new Event());
	}

	/** The open name cell editor, or null. */
	static Text cellEditor(Table table) {
		// Only a visible Text counts. Null means no edit is open.
		return Dialogs.find(table, Text.class, Text::getVisible);
	}

	/** Types the name into the open cell editor and presses Return. */
	static void typeName(Table table, String name) {
		Text editor = cellEditor(table);
		editor.setText(name);
		// DefaultSelection is what Return sends, and it commits the edit.
		editor.notifyListeners(SWT.DefaultSelection, new Event());
	}
}
