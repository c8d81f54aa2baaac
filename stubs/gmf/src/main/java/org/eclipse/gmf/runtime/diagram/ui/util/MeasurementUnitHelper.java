/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.util;

import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeTypes;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;

/**
 * The map mode of a diagram's measurement unit.
 */
public class MeasurementUnitHelper {

	public static IMapMode getMapMode(MeasurementUnit unit) {
		return MeasurementUnit.PIXEL_LITERAL.equals(unit) ? MapModeTypes.IDENTITY_MM : MapModeTypes.HIMETRIC_MM;
	}
}
