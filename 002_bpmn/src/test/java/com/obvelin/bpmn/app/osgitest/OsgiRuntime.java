/*
 * Starts one Equinox framework for the test JVM and controls it from outside by reflection. start
 * builds the osgi.bundles list and the framework properties, then starts the host bundle.
 * launchWorkbench runs the application on its own thread and polls until a workbench window is
 * visible. inside and syncExec run test code with the framework's context class loader, on the
 * calling thread or on the UI thread with a timeout. close shuts the workbench down, saves the
 * workspace and stops the framework. UI and workspace classes live in bundles, so they are reached
 * only through host.loadClass and reflection.
 */
package com.obvelin.bpmn.app.osgitest;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * One Equinox framework for the whole test JVM, started with EclipseStarter from the bundles that
 * run.sh starts, this module's classes as the host bundle and its test classes as its fragment. The
 * application is launched on a thread of its own, which becomes the UI thread. System properties
 * (set by the pom): osgitest.plugins, osgitest.bundle, osgitest.fragment, osgitest.host,
 * osgitest.application, osgitest.work, osgitest.startupDriver, osgitest.uiTimeout (seconds).
 */
public final class OsgiRuntime implements ExtensionContext.Store.CloseableResource {

	/** A piece of test code that may throw anything. */
	public interface Call {
		void run() throws Throwable;
	}

	private final BundleContext context;
	private final Bundle host;
	private final ClassLoader contextFinder;
	/**
	 * The limit for each UI call and for the whole start-up, in seconds. It defaults to 120.
	 */
	private final long uiTimeout = Long.getLong("osgitest.uiTimeout", 120);
	/**
	 * Set once by launchWorkbench. Its stack is used when a UI call hangs.
	 */
	private Thread applicationThread;
	/**
	 * Written by the application thread and polled by the test thread, hence volatile. Any
	 * non-null value means the application has ended.
	 */
	private volatile Object applicationResult;
	/**
	 * The SWT display, held as Object and driven by reflection. It stays null unless the workbench
	 * was launched.
	 */
	private Object display;

	private OsgiRuntime(BundleContext context, Bundle host, ClassLoader contextFinder) {
		this.context = context;
		this.host = host;
		this.contextFinder = contextFinder;
	}

	static OsgiRuntime start() {
		try {
			Path work = Path.of(System.getProperty("osgitest.work"));
			// Each start begins with an empty work area for all four OSGi areas.
			deleteTree(work);
			List<String> bundles = new ArrayList<>();
			File[] jars = new File(System.getProperty("osgitest.plugins")).listFiles((dir, name) -> name.endsWith(".jar"));
			for (File jar : jars) {
				String name = jar.getName();
				// The framework jar itself is left out of the bundle list; EclipseStarter supplies
				// the framework.
				if (name.matches(".*\\.org\\.eclipse\\.osgi-[0-9].*")) {
					continue;
				}
				// SCR, equinox common and equinox event start at start level 2, core.runtime
				// starts at the default level, and all other bundles are only installed. For a jar
				// named like x.org.eclipse.core.runtime-y.jar the entry ends in @start.
				String start = name.matches(".*\\.(org\\.apache\\.felix\\.scr|org\\.eclipse\\.equinox\\.common|org\\.eclipse\\.equinox\\.event)-.*")
						? "@2:start" : name.contains(".org.eclipse.core.runtime-") ? "@start" : "";
				// reference: installs each jar in place, without copying it into the framework's
				// storage.
				bundles.add("reference:" + jar.toURI() + start);
			}
			// The host and fragment get no start marker; the host is started explicitly once
			// resolution has been checked.
			bundles.add("reference:" + new File(System.getProperty("osgitest.bundle")).toURI());
			bundles.add("reference:" + new File(System.getProperty("osgitest.fragment")).toURI());

			Map<String, String> p = new HashMap<>();
			p.put("osgi.bundles", String.join(",", bundles));
			p.put("osgi.bundles.defaultStartLevel", "4");
			for (String area : new String[] { "install", "configuration", "instance", "user" }) {
				p.put("osgi." + area + ".area", work.resolve(area).toUri().toString());
			}
			p.put("osgi.clean", "true");
			p.put("eclipse.application", System.getProperty("osgitest.application"));
			// noShutdown keeps the framework running after the application returns, so only close
			// stops it.
			p.put("osgi.noShutdown", "true");
			p.put("eclipse.consoleLog", "true");
			p.put("osgi.parentClassloader", "app");
			// JUnit and opentest4j classes come from the outside loader, so assertion errors
			// thrown inside OSGi are the same classes JUnit knows.
			p.put("org.osgi.framework.bootdelegation", "org.junit.*,org.opentest4j.*,org.apiguardian.*");
			EclipseStarter.setInitialProperties(p);

			Thread thread = Thread.currentThread();
			// startup replaces the thread's context class loader with the framework's context
			// finder. It is captured for the threads that run code inside, then the JUnit thread
			// gets its own loader back.
			ClassLoader old = thread.getContextClassLoader();
			BundleContext context = EclipseStarter.startup(new String[0], null);
			ClassLoader contextFinder = thread.getContextClassLoader();
			thread.setContextClassLoader(old);

			List<String> unresolved = new ArrayList<>();
			Bundle host = null;
			for (Bundle bundle : context.getBundles()) {
				// A bundle still INSTALLED after startup did not resolve. All such bundles are
				// reported together.
				if (bundle.getState() == Bundle.INSTALLED) {
					unresolved.add(bundle.getSymbolicName());
				}
				// The host is matched by symbolic name.
				if (System.getProperty("osgitest.host").equals(bundle.getSymbolicName())) {
					host = bundle;
				}
			}
			if (!unresolved.isEmpty()) {
				throw new IllegalStateException("bundles not resolved: " + unresolved);
			}
			host.start();
			return new OsgiRuntime(context, host, contextFinder);
		} catch (Exception e) {
			throw new IllegalStateException("cannot start the OSGi runtime", e);
		}
	}

	/**
	 * The host's loader also sees the fragment's test classes, because the fragment shares it.
	 */
	Class<?> loadClass(String name) throws ClassNotFoundException {
		return host.loadClass(name);
	}

	/**
	 * Runs the application (EclipseStarter.run launches eclipse.application) once and waits until its workbench window is open; the startup
	 * driver, if set, runs meanwhile on a thread of its own (it answers the start-up dialogs).
	 */
	synchronized void launchWorkbench() throws Throwable {
		// synchronized and guarded by the thread field, so the application is launched at most
		// once per JVM.
		if (applicationThread != null) {
			return;
		}
		if (System.getenv("DISPLAY") == null) {
			throw new IllegalStateException("no DISPLAY: run the build under xvfb-run (e.g. xvfb-run -a mvn -B verify)");
		}
		applicationThread = new Thread(() -> {
			Thread.currentThread().setContextClassLoader(contextFinder);
			try {
				// run launches eclipse.application and returns only when it ends. Storing the
				// result or the throwable lets check report an early end.
				applicationResult = EclipseStarter.run(null);
			} catch (Throwable e) {
				applicationResult = e;
			}
		}, "application");
		applicationThread.start();

		// One deadline covers the driver, the workbench and the window. The default 120 gives
		// 120000 ms in total.
		long deadline = System.currentTimeMillis() + uiTimeout * 1000;
		Throwable[] driverFailure = new Throwable[1];
		Thread driverThread = null;
		String driverName = System.getProperty("osgitest.startupDriver");
		if (driverName != null && !driverName.isEmpty()) {
			// The driver is loaded through the host so it can use UI classes. It must be a
			// Runnable with a no-argument constructor.
			Runnable driver = (Runnable) loadClass(driverName).getDeclaredConstructor().newInstance();
			driverThread = new Thread(() -> {
				Thread.currentThread().setContextClassLoader(contextFinder);
				try {
					driver.run();
				} catch (Throwable e) {
					driverFailure[0] = e;
				}
			}, "startup-driver");
			driverThread.start();
		}
		// Each pass stops the wait if the application has ended or the deadline has passed, then
		// sleeps.
		while (driverThread != null && driverThread.isAlive()) {
			check(null);
			waitUntil(deadline, "the start-up dialogs");
		}
		// A failure of the driver is thrown only after it has finished.
		check(driverFailure[0]);

		Class<?> platformUI = loadClass("org.eclipse.ui.PlatformUI");
		// isWorkbenchRunning is polled by reflection from the test thread, which makes no UI call.
		while (!(Boolean) platformUI.getMethod("isWorkbenchRunning").invoke(null)) {
			check(null);
			waitUntil(deadline, "the workbench");
		}
		Object workbench = platformUI.getMethod("getWorkbench").invoke(null);
		Class<?> iWorkbench = loadClass("org.eclipse.ui.IWorkbench");
		display = iWorkbench.getMethod("getDisplay").invoke(workbench);
		Method windows = iWorkbench.getMethod("getWorkbenchWindows");
		Method shell = loadClass("org.eclipse.jface.window.IShellProvider").getMethod("getShell");
		boolean[] up = new boolean[1];
		// The window check runs on the UI thread. It is true only once the first workbench
		// window's shell exists and is visible.
		while (!up[0]) {
			check(null);
			waitUntil(deadline, "the workbench window");
			syncExec(() -> {
				Object[] open = (Object[]) windows.invoke(workbench);
				Object windowShell = open.length > 0 ? shell.invoke(open[0]) : null;
				up[0] = windowShell != null && (Boolean) windowShell.getClass().getMethod("isVisible").invoke(windowShell);
			});
		}
	}

	/**
	 * A driver failure takes precedence over the application having ended.
	 */
	private void check(Throwable driverFailure) throws Throwable {
		if (driverFailure != null) {
			throw driverFailure;
		}
		if (applicationResult != null) {
			throw new IllegalStateException("the application ended: " + applicationResult);
		}
	}

	private static void waitUntil(long deadline, String what) throws InterruptedException {
		// The deadline is checked before each 100 ms sleep, so a wait can overrun it by at most
		// one sleep.
		if (System.currentTimeMillis() > deadline) {
			throw new IllegalStateException("timed out waiting for " + what);
		}
		Thread.sleep(100);
	}

	/** Runs the call inside OSGi on the calling thread (the OSGi context class loader set). */
	void inside(Call call) throws Throwable {
		Thread thread = Thread.currentThread();
		ClassLoader old = thread.getContextClassLoader();
		// The previous loader is restored in finally, even when the call throws.
		thread.setContextClassLoader(contextFinder);
		try {
			call.run();
		} finally {
			thread.setContextClassLoader(old);
		}
	}

	/**
	 * Runs the call on the UI thread and waits for it; a call that does not return in time (a modal
	 * dialog nobody closes) fails with the UI thread's stack, and the dialogs left open are closed.
	 */
	void syncExec(Call call) throws Throwable {
		// display is set only by launchWorkbench, so UI calls need the workbench.
		if (display == null) {
			throw new IllegalStateException("@UiThread needs @OsgiTest(workbench = true)");
		}
		CountDownLatch done = new CountDownLatch(1);
		Throwable[] failure = new Throwable[1];
		Runnable runnable = () -> {
			try {
				inside(call);
			} catch (Throwable e) {
				failure[0] = e;
			} finally {
				done.countDown();
			}
		};
		// asyncExec with a latch is used instead of the display's syncExec so that this thread can
		// stop waiting after uiTimeout.
		display.getClass().getMethod("asyncExec", Runnable.class).invoke(display, runnable);
		if (!done.await(uiTimeout, TimeUnit.SECONDS)) {
			AssertionError error = new AssertionError("UI thread call did not return within " + uiTimeout
					+ " s (modal dialog left open?)");
			// The application thread is the UI thread, so its stack shows where the call is
			// blocked.
			error.setStackTrace(applicationThread.getStackTrace());
			closeDialogs();
			throw error;
		}
		if (failure[0] != null) {
			// A failure of the call is rethrown on the test thread.
			throw failure[0];
		}
	}

	/**
	 * Posted without waiting, because the UI thread may still be blocked.
	 */
	private void closeDialogs() throws Exception {
		Runnable closer = () -> {
			try {
				for (Object shell : (Object[]) display.getClass().getMethod("getShells").invoke(display)) {
					// Shells with a parent are treated as dialogs and closed; top-level shells
					// such as workbench windows stay open.
					if (shell.getClass().getMethod("getParent").invoke(shell) != null) {
						shell.getClass().getMethod("close").invoke(shell);
					}
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		};
		display.getClass().getMethod("asyncExec", Runnable.class).invoke(display, closer);
	}

	/**
	 * JUnit calls this when the root store closes. The workbench is closed on the UI thread, the
	 * application thread gets up to 30 s to end, and the workspace is saved. The framework is shut
	 * down even if any of these steps fails.
	 */
	public void close() throws Throwable {
		try {
			if (display != null) {
				Class<?> platformUI = loadClass("org.eclipse.ui.PlatformUI");
				Object workbench = platformUI.getMethod("getWorkbench").invoke(null);
				// IWorkbench.close is run on the UI thread, as the workbench requires.
				syncExec(() -> loadClass("org.eclipse.ui.IWorkbench").getMethod("close").invoke(workbench));
				applicationThread.join(30000);
			}
			// The save runs inside OSGi, whether or not a workbench was launched.
			inside(() -> {
				Class<?> resources = loadClass("org.eclipse.core.resources.ResourcesPlugin");
				Object workspace = resources.getMethod("getWorkspace").invoke(null);
				loadClass("org.eclipse.core.resources.IWorkspace").getMethod("save", boolean.class,
						loadClass("org.eclipse.core.runtime.IProgressMonitor")).invoke(workspace, true, null);
			});
		} finally {
			EclipseStarter.shutdown();
		}
	}

	private static void deleteTree(Path path) throws IOException {
		if (Files.exists(path)) {
			try (Stream<Path> walk = Files.walk(path)) {
				// Reverse order deletes children before their directories. File.delete reports
				// failures only through its return value, which is not checked here.
				walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}
}
