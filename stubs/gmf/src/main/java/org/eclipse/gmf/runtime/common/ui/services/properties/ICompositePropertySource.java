/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.services.properties;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * The property source the properties service hands the Properties view.
 */
public interface ICompositePropertySource extends IPropertySource {
}
