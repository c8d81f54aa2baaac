package com.obvelin.bpmn.app.tests;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Drives the program's dialogs as a user does, from a thread other than the UI thread: waits for a
 * shell by its title, then types and presses buttons in it.
 */
public final class Dialogs {

	/** A driver step that may throw anything. */
	public interface Step {
		/**
		 * Declared as Throwable so that AssertionErrors and checked exceptions both reach drive
		 * and drawn unchanged.
		 */
		void run() throws Throwable;
	}

	private Dialogs() {
	}

	/** The display of the application's UI thread. */
	public static Display display() {
		// The display is looked up by the thread name "application" rather than taken from
		// Display.getDefault(), which on this thread could create a second display. The lookup
		// retries for up to 60 s while the application starts.
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; pause()) {
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if ("application".equals(thread.getName()) && Display.findDisplay(thread) != null) {
					return Display.findDisplay(thread);
				}
			}
		}
		throw new AssertionError("no UI thread");
	}

	/**
	 * Runs call on the UI thread and waits for it. A checked or runtime exception from call is
	 * rethrown here wrapped in a RuntimeException. The cast to T is unchecked, and a null result
	 * comes back as null.
	 */
	public static <T> T ui(Callable<T> call) {
		Object[] result = new Object[1];
		RuntimeException[] failure = new RuntimeException[1];
		display().syncExec(() -> {
			try {
				result[0] = call.call();
			} catch (Exception e) {
				failure[0] = new RuntimeException(e);
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
		@SuppressWarnings("unchecked")
		T value = (T) result[0];
		return value;
	}

	/** Waits until a visible shell with this title is open. */
	public static Shell awaitShell(String title) {
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; pause()) {
			Shell shell;
			try {
				shell = ui(() -> {
					for (Shell candidate : display().getShells()) {
						if (candidate.isVisible() && title.equals(candidate.getText())) {
							return candidate;
						}
					}
					return null;
				});
			} catch (NullPointerException e) {
				shell = null; // the display is still being made
			}
			if (shell != null) {
				return shell;
			}
		}
		throw new AssertionError("no dialog \"" + title + "\" appeared");
	}

	/**
	 * Presses the button with this label (mnemonics ignored), as a click does. The click is posted,
	 * not waited for, since it may open a modal dialog.
	 */
	public static void press(Shell shell, String label) {
		Button button = ui(() -> {
			Button found = find(shell, Button.class, b -> label.equals(b.getText().replace("&", "")));
			if (found == null) {
				throw new AssertionError("no button " + label + " in " + shell.getText());
			}
			if (!found.isEnabled()) {
				throw new AssertionError("button " + label + " is disabled in " + shell.getText());
			}
			return found;
		});
		// The click is posted with asyncExec so this thread is not blocked when a listener opens a
		// modal dialog. Check and radio buttons flip first, as a real click would flip them.
		display().asyncExec(() -> {
			if ((button.getStyle() & (SWT.CHECK | SWT.RADIO)) != 0) {
				button.setSelection(!button.getSelection());
			}
			button.notifyListeners(SWT.Selection, new Event());
		});
		// This empty round trip returns once the posted click has run, or once a modal dialog it
		// opened is spinning the event loop.
		ui(() -> null);
	}

	/** Picks the wizard of this name in the "Select a wizard" dialog and goes to its first page. */
	public static void chooseWizard(Shell selection, String name) {
		ui(() -> {
			// The first Tree of the dialog is used. Only its top-level items are searched, and
			// every item with that name gets selected.
			Tree tree = find(selection, Tree.class, t -> true);
			for (TreeItem item : tree.getItems()) {
				if (name.equals(item.getText())) {
					tree.setSelection(item);
					Event event = new Event();
					event.item = item;
					tree.notifyListeners(SWT.Selection, event);
				}
			}
			return null;
		});
		press(selection, "Next >");
	}

	/** Selects the row of this name (indentation ignored) in a table, as a click does. */
	public static TableItem select(Table table, String name) {
		for (TableItem item : table.getItems()) {
			if (name.equals(item.getText(0).trim())) {
				table.setSelection(item);
				Event event = new Event();
				event.item = item;
				table.notifyListeners(SWT.Selection, event);
				return item;
			}
		}
		throw new AssertionError(name + " not listed");
	}

	/**
	 * Returns the first match in depth-first order, meaning a child and its descendants before the
	 * next sibling, or null when nothing matches.
	 */
	public static <T extends Control> T find(Composite parent, Class<T> type, java.util.function.Predicate<T> test) {
		for (T control : all(parent, type)) {
			if (test.test(control)) {
				return control;
			}
		}
		return null;
	}

	/**
	 * The parent itself is never included, only its descendants.
	 */
	public static <T extends Control> List<T> all(Composite parent, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Composite) {
				found.addAll(all((Composite) child, type));
			}
		}
		return found;
	}

	/**
	 * Runs the steps on a thread of their own while the caller, on the UI thread, opens a modal
	 * dialog; join() then rethrows what the steps threw.
	 */
	public static Thread drive(Step steps) {
		// A failure is kept in the shared list because an uncaught throwable would only reach the
		// thread's default handler and the test would pass.
		Thread thread = new Thread(() -> {
			try {
				steps.run();
			} catch (Throwable e) {
				failures.add(e);
			}
		}, "dialog-driver");
		// The driver gets the test thread's context class loader, so it loads classes as the test
		// does.
		thread.setContextClassLoader(Thread.currentThread().getContextClassLoader());
		thread.start();
		return thread;
	}

	/**
	 * The list is shared by all drivers. join reports the first failure and clears the list.
	 */
	private static final List<Throwable> failures = new java.util.concurrent.CopyOnWriteArrayList<>();

	/** Waits for the driver on the UI thread (events keep flowing) and rethrows its failure. */
	public static void join(Thread driver) throws Throwable {
		// On the UI thread, events are dispatched between checks so the modal dialog and the
		// posted clicks keep running. Off it, the loop waits on the driver in 50 ms steps.
		Display display = Display.getCurrent();
		while (driver.isAlive()) {
			if (display == null || !display.readAndDispatch()) {
				driver.join(50);
			}
		}
		// Only the first failure is thrown. Any later ones are dropped by the clear.
		if (!failures.isEmpty()) {
			Throwable first = failures.get(0);
			failures.clear();
			throw first;
		}
	}

	private static void pause() {
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			// The interrupt flag is set again rather than swallowed.
			Thread.currentThread().interrupt();
		}
	}
}
