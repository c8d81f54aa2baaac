package com.obvelin.diagram.core.resources;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Shared colours: one colour per RGB value, made on the first request and kept for the life of
 * the display, so callers never dispose them.
 */
public final class ResourcesManager {

	private static final Map<RGB, Color> COLORS = new HashMap<RGB, Color>();

	private ResourcesManager() {
	}

	/**
	 * Synchronized because the shared map is not thread-safe.
	 */
	public static synchronized Color getColor(RGB rgb) {
		if (rgb == null) {
			return null;
		}
		Color color = COLORS.get(rgb);
		// A colour that was disposed is replaced, not handed out again.
		if (color == null || color.isDisposed()) {
			// Off the UI thread there is no current display, so the default display is used.
			Display display = Display.getCurrent() != null ? Display.getCurrent()
					: Display.getDefault();
			color = new Color(display, rgb);
			// The key is a copy because RGB is mutable, so a caller changing its own RGB later
			// cannot corrupt the map.
			COLORS.put(new RGB(rgb.red, rgb.green, rgb.blue), color);
		}
		return color;
	}
}
