/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.services.properties;

import org.eclipse.gmf.runtime.common.core.service.Service;

/**
 * Finds property sources through the providers of
 * <code>org.eclipse.gmf.runtime.common.ui.services.properties.propertiesProviders</code>: the
 * first provider, by priority, that takes the object gives its source.
 */
public class PropertiesService extends Service {

	private static final PropertiesService INSTANCE = new PropertiesService();

	private PropertiesService() {
		super("org.eclipse.gmf.runtime.common.ui.services.properties.propertiesProviders"); //$NON-NLS-1$
	}

	public static PropertiesService getInstance() {
		return INSTANCE;
	}

	public ICompositePropertySource getPropertySource(Object object) {
		return (ICompositePropertySource) executeFirst(new GetPropertySourceOperation(object));
	}
}
