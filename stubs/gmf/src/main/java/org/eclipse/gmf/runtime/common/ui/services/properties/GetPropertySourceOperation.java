/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.services.properties;

import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.core.service.IProvider;

/**
 * Asks a properties provider for the property source of an object.
 */
public class GetPropertySourceOperation implements IOperation {

	private final Object object;

	public GetPropertySourceOperation(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}

	public Object execute(IProvider provider) {
		return ((IPropertiesProvider) provider).getPropertySource(object);
	}
}
