/*
 * Connects JUnit to the OSGi runtime. beforeAll starts one OsgiRuntime for the whole run and
 * launches the workbench when @OsgiTest asks for it. Every intercepted method is then skipped
 * outside and invoked by reflection on the class copy the host bundle loads. For test, set-up and
 * tear-down methods the target is one instance per test method, cached in the extension store.
 * Static all-methods get no instance. Methods marked @UiThread, or in a class marked so, run
 * through the runtime's syncExec. The rest run on the calling thread with the OSGi context class
 * loader.
 */
package com.obvelin.bpmn.app.osgitest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

/**
 * Redirects every test, set-up and tear-down method into the OSGi runtime: the method runs on the
 * copy of the test class that the host bundle loads (the fragment shares its class loader), on one
 * instance per test method, on the UI thread where the method or class says so.
 */
public class OsgiExtension implements BeforeAllCallback, InvocationInterceptor {

	/**
	 * All values of this extension are kept under this namespace.
	 */
	private static final ExtensionContext.Namespace NS = ExtensionContext.Namespace.create(OsgiExtension.class);

	public void beforeAll(ExtensionContext context) throws Exception {
		OsgiTest config = context.getRequiredTestClass().getAnnotation(OsgiTest.class);
		// The root context's store is shared by every test class, so the runtime is started once.
		// Because OsgiRuntime is a CloseableResource, JUnit closes it when the root store is
		// closed at the end of the run.
		OsgiRuntime runtime = context.getRoot().getStore(NS).getOrComputeIfAbsent(OsgiRuntime.class,
				type -> OsgiRuntime.start(), OsgiRuntime.class);
		// launchWorkbench returns at once when the workbench is already running, so later test
		// classes reuse it.
		if (config.workbench()) {
			try {
				runtime.launchWorkbench();
			} catch (Exception | Error e) {
				throw e;
			} catch (Throwable e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void interceptBeforeAllMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call,
			ExtensionContext context) throws Throwable {
		// Skipping stops JUnit from running the method on the class it loaded itself. The OSGi
		// copy runs in its place, with no instance because all-methods are static.
		invocation.skip();
		invokeInside(null, call, context);
	}

	public void interceptAfterAllMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call,
			ExtensionContext context) throws Throwable {
		invocation.skip();
		invokeInside(null, call, context);
	}

	public void interceptBeforeEachMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call,
			ExtensionContext context) throws Throwable {
		invocation.skip();
		invokeInside(instance(context), call, context);
	}

	public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call,
			ExtensionContext context) throws Throwable {
		invocation.skip();
		invokeInside(instance(context), call, context);
	}

	public void interceptAfterEachMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> call,
			ExtensionContext context) throws Throwable {
		invocation.skip();
		invokeInside(instance(context), call, context);
	}

	/** One instance of the OSGi copy of the test class per test method, shared by its set-up and tear-down. */
	private static Object instance(ExtensionContext context) throws Exception {
		// For the before-each, test and after-each calls of one test method, the context is that
		// method's context, so they all find the same cached instance.
		ExtensionContext.Store store = context.getStore(NS);
		Object instance = store.get("instance");
		if (instance == null) {
			// Loading through the host bundle yields the class, with its own statics, that the
			// OSGi code sees.
			Class<?> type = runtime(context).loadClass(context.getRequiredTestClass().getName());
			java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
			// The no-argument constructor may be non-public, as JUnit allows.
			constructor.setAccessible(true);
			instance = constructor.newInstance();
			store.put("instance", instance);
		}
		return instance;
	}

	private static OsgiRuntime runtime(ExtensionContext context) {
		return context.getRoot().getStore(NS).get(OsgiRuntime.class, OsgiRuntime.class);
	}

	private static void invokeInside(Object instance, ReflectiveInvocationContext<Method> call,
			ExtensionContext context) throws Throwable {
		OsgiRuntime runtime = runtime(context);
		Method outside = call.getExecutable();
		Class<?> type = instance != null ? instance.getClass()
				: runtime.loadClass(outside.getDeclaringClass().getName());
		// The OSGi copy is matched by name and by the outside method's parameter types. A
		// parameter type that resolves to a different class inside OSGi leaves no match, and
		// getDeclaredMethod throws NoSuchMethodException.
		Method inside = type.getDeclaredMethod(outside.getName(), outside.getParameterTypes());
		inside.setAccessible(true);
		// Arguments that JUnit resolved outside are passed to the inside method as they are.
		Object[] arguments = call.getArguments().toArray();
		boolean ui = outside.isAnnotationPresent(UiThread.class)
				|| outside.getDeclaringClass().isAnnotationPresent(UiThread.class);
		OsgiRuntime.Call body = () -> {
			try {
				inside.invoke(instance, arguments);
			} catch (InvocationTargetException e) {
				// Unwrapping makes JUnit report the test's own exception, such as an assertion
				// failure, rather than the reflection wrapper.
				throw e.getCause();
			}
		};
		if (ui) {
			runtime.syncExec(body);
		} else {
			runtime.inside(body);
		}
	}
}
