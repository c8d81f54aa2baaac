/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.core.service;

/**
 * Base of the providers.
 */
public abstract class AbstractProvider implements IProvider {

	/**
	 * No provider change listeners here, unlike GMF's class.
	 */
	protected AbstractProvider() {
	}
}
