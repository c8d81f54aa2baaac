/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core;

/**
 * Finds the client contexts declared under <code>org.eclipse.gmf.runtime.emf.type.core.elementTypeBindings</code>.
 */
public final class ClientContextManager {

	private static final ClientContextManager INSTANCE = new ClientContextManager();

	private ClientContextManager() {
	}

	public static final ClientContextManager getInstance() {
		return INSTANCE;
	}

	/** The context of that id, or null when none is declared. */
	public IClientContext getClientContext(String contextId) {
		return ElementTypeRegistry.getInstance().getClientContext(contextId);
	}
}
