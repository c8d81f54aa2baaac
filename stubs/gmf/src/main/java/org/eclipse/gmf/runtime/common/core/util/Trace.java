/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.core.util;

import org.eclipse.core.runtime.Plugin;

/**
 * Debug tracing: a caught exception is printed when the plug-in's debug option is on.
 */
public class Trace {

	public static void catching(Plugin plugin, String option, Class clazz, String methodName, Throwable throwable) {
		if (plugin.isDebugging() && "true".equalsIgnoreCase(org.eclipse.core.runtime.Platform.getDebugOption(option))) { //$NON-NLS-1$
			System.err.println("*** " + clazz.getName() + "." + methodName + " caught:"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throwable.printStackTrace();
		}
	}
}
