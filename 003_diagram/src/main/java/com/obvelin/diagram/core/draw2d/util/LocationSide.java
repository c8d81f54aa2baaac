package com.obvelin.diagram.core.draw2d.util;

/**
 * Side of its host an attached node sits on.
 */
public enum LocationSide {
	/**
	 * NORTH is the top side and SOUTH the bottom side, as getSide in PolarSystem assigns them with
	 * y growing downwards.
	 */
	NORTH, SOUTH, EAST, WEST
}
