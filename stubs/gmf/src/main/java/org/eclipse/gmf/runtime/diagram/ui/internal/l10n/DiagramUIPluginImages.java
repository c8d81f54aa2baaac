/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.internal.l10n;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;

/**
 * The outline view's two icons, drawn here: a tree (outline) and a framed page (overview).
 */
public class DiagramUIPluginImages {

	public static final ImageDescriptor DESC_OUTLINE = draw(new String[] { "", " ##", " #", " # ##", " #", " # ##", " #", " # ##" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$

	public static final ImageDescriptor DESC_OVERVIEW = draw(new String[] { "", " ######", " #    #", " # ## #", " # ## #", " #    #", " ######" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$

	/** A 16 pixel square icon: each '#' of the pattern is a 2x2 dark square. */
	private static ImageDescriptor draw(String[] pattern) {
		ImageData data = new ImageData(16, 16, 1, new PaletteData(new RGB[] { new RGB(255, 255, 255), new RGB(40, 40, 120) }));
		data.transparentPixel = 0;
		for (int row = 0; row < pattern.length; row++) {
			for (int col = 0; col < pattern[row].length(); col++) {
				if (pattern[row].charAt(col) == '#') {
					for (int i = 0; i < 4; i++) {
						data.setPixel(col * 2 + i % 2, row * 2 + i / 2, 1);
					}
				}
			}
		}
		return ImageDescriptor.createFromImageData(data);
	}
}
