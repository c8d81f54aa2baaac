/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.internal;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The activator of the stand-in bundle.
 */
public class DiagramUIPlugin extends AbstractUIPlugin {

	private static DiagramUIPlugin instance;

	public DiagramUIPlugin() {
		instance = this;
	}

	public static DiagramUIPlugin getInstance() {
		return instance;
	}
}
