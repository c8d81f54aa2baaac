/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.services.properties;

import org.eclipse.gmf.runtime.common.core.service.IProvider;

/**
 * Gives the property source of an object (an element, its view or an edit part).
 */
public interface IPropertiesProvider extends IProvider {

	ICompositePropertySource getPropertySource(Object object);
}
