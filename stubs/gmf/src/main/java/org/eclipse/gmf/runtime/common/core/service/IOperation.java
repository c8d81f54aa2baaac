/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.core.service;

/**
 * A request a service puts to its providers.
 */
public interface IOperation {

	/** Runs this operation against <code>provider</code> and returns its answer. */
	Object execute(IProvider provider);
}
