/*
 * Stand-in for JFace's util.Assert, which the served JFace no longer holds and GEF 3.2 calls
 * (action registry, palette, tool entries): own code holding only the members GEF uses.
 */
package org.eclipse.jface.util;

/**
 * Checks arguments and states, failing with an exception.
 */
public final class Assert {

	private Assert() {
	}

	public static void isNotNull(Object object) {
		isNotNull(object, ""); //$NON-NLS-1$
	}

	public static void isNotNull(Object object, String message) {
		if (object == null) {
			throw new IllegalArgumentException("null argument: " + message); //$NON-NLS-1$
		}
	}

	public static boolean isTrue(boolean expression) {
		return isTrue(expression, ""); //$NON-NLS-1$
	}

	public static boolean isTrue(boolean expression, String message) {
		if (!expression) {
			// JFace's Assert throws its own AssertionFailedException here, not
			// IllegalArgumentException.
			throw new IllegalArgumentException("assertion failed: " + message); //$NON-NLS-1$
		}
		return expression;
	}
}
