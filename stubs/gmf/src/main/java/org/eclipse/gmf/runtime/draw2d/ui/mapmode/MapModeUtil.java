/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.mapmode;

import org.eclipse.draw2d.IFigure;

/**
 * Finds the map mode of a figure from the diagram viewport it lies in; pixels outside one.
 */
public class MapModeUtil {

	public static IMapMode getMapMode(IFigure figure) {
		for (IFigure f = figure; f != null; f = f.getParent()) {
			if (f instanceof IMapModeHolder) {
				return ((IMapModeHolder) f).getMapMode();
			}
		}
		return MapModeTypes.IDENTITY_MM;
	}
}
