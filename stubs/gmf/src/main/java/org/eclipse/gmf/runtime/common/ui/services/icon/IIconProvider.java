/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.services.icon;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Gives the icon of a hint (an element or element type).
 */
public interface IIconProvider extends IProvider {

	Image getIcon(IAdaptable hint, int flags);
}
