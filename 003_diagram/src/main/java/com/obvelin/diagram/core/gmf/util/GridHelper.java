package com.obvelin.diagram.core.gmf.util;

/**
 * Rounding to the grid. Values are rounded up, so a size put on the grid never shrinks and a
 * shifted position never moves back.
 */
public final class GridHelper {

	private GridHelper() {
	}

	/**
	 * The smallest multiple of spacing not below value (value itself when spacing is not
	 * positive). A lane total of 95 on a grid of 20 gives 100.
	 */
	public static int toGrid(int value, int spacing) {
		if (spacing <= 0) {
			return value;
		}
		// floorDiv rounds towards negative infinity, so negative values round up too: -5 on a grid
		// of 20 gives 0, where plain division would give 20.
		int q = Math.floorDiv(value, spacing);
		int grid = q * spacing;
		return grid == value ? value : grid + spacing;
	}

	/**
	 * The shift, at least delta, that brings position + shift onto the grid. Shifting a position
	 * of 150 by at least 70 on a grid of 20 gives 70 (to 220); by at least 0 from 105 gives 15.
	 */
	public static int deltaToGrid(int delta, int position, int spacing) {
		return toGrid(position + delta, spacing) - position;
	}
}
