/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.internal;

/**
 * The debug options of the diagram layer.
 */
public final class DiagramUIDebugOptions {

	public static final String EXCEPTIONS_CATCHING = "org.eclipse.gmf.runtime.standin/debug/exceptions/catching"; //$NON-NLS-1$

	private DiagramUIDebugOptions() {
	}
}
