/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.mapmode;

import org.eclipse.draw2d.geometry.Translatable;

/**
 * The map modes: pixels as they are, and hundredths of millimetres at 96 pixels per inch.
 */
public class MapModeTypes {

	public static final IMapMode IDENTITY_MM = new ScaledMapMode(1.0);

	public static final IMapMode HIMETRIC_MM = new ScaledMapMode(2540.0 / 96.0);

	static class ScaledMapMode implements IMapMode {

		private final double scale;

		ScaledMapMode(double scale) {
			this.scale = scale;
		}

		public int DPtoLP(int deviceUnit) {
			return (int) Math.round(deviceUnit * scale);
		}

		public int LPtoDP(int logicalUnit) {
			return (int) Math.round(logicalUnit / scale);
		}

		public Translatable DPtoLP(Translatable t) {
			t.performScale(scale);
			return t;
		}

		public Translatable LPtoDP(Translatable t) {
			t.performScale(1 / scale);
			return t;
		}
	}
}
