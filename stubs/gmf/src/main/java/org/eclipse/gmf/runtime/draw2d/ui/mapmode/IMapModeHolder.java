/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.mapmode;

/**
 * A figure (the diagram's viewport) that knows the map mode of the figures inside it.
 */
public interface IMapModeHolder {

	IMapMode getMapMode();
}
