/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.core.util;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Adapts an object to its own class and supertypes.
 */
public class ObjectAdapter implements IAdaptable {

	private final Object object;

	public ObjectAdapter(Object object) {
		this.object = object;
	}

	public Object getAdapter(Class adapter) {
		return adapter.isInstance(object) ? object : null;
	}
}
