/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.services.icon;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.Service;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Finds icons through the providers of
 * <code>org.eclipse.gmf.runtime.common.ui.services.iconProviders</code>; an element type none of
 * them knows shows the icon its declaration names.
 */
public class IconService extends Service {

	private static final IconService INSTANCE = new IconService();

	private final Map typeIcons = new HashMap();

	private IconService() {
		super("org.eclipse.gmf.runtime.common.ui.services.iconProviders"); //$NON-NLS-1$
	}

	public static IconService getInstance() {
		return INSTANCE;
	}

	public Image getIcon(IAdaptable hint) {
		Image image = (Image) executeFirst(new GetIconOperation(hint, 0));
		if (image == null) {
			IElementType type = hint.getAdapter(IElementType.class);
			URL url = type == null ? null : type.getIconURL();
			if (url != null) {
				image = (Image) typeIcons.get(url.toString());
				if (image == null) {
					image = ImageDescriptor.createFromURL(url).createImage(false);
					typeIcons.put(url.toString(), image);
				}
			}
		}
		return image;
	}
}
