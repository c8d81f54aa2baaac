/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.mapmode;

import org.eclipse.draw2d.geometry.Translatable;

/**
 * Converts between device pixels (DP) and the diagram's logical units (LP).
 */
public interface IMapMode {

	int DPtoLP(int deviceUnit);

	int LPtoDP(int logicalUnit);

	Translatable DPtoLP(Translatable t);

	Translatable LPtoDP(Translatable t);
}
