/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.core.service;

/**
 * A contributor to a service: it says which operations it takes.
 */
public interface IProvider {

	/**
	 * GMF's interface also adds and removes change listeners.
	 */
	boolean provides(IOperation operation);
}
