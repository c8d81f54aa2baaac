/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.core.util;

/**
 * Shared string constants.
 */
public class StringStatics {

	public static final String BLANK = ""; //$NON-NLS-1$
}
