package com.obvelin.diagram.core.draw2d.util;

/**
 * Where a point lies relative to a container: inside its client area, on the band around its
 * outline, or outside it.
 */
public enum LocationZone {
	/**
	 * Ordered from the centre outwards: Inside, then Border, then Outside.
	 */
	Inside, Border, Outside
}
