package com.obvelin.diagram.core.gef.handles;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Lines up connection handles just outside the side of a reference figure nearest to a cursor
 * position, centred along that side.
 */
public class ConnectionHandleLocator implements Locator {

	/** Gap between the reference figure and its handles. */
	private static final int GAP = 2;

	private final IFigure reference;

	private final Point cursorPosition;

	private final List<IFigure> handles = new ArrayList<IFigure>();

	/**
	 * -1 until the side is first chosen; from then on it is kept, so the handles stay on one side
	 * even if the reference figure moves.
	 */
	private int side = -1;

	/**
	 * @param reference
	 *            the figure the handles are placed around
	 * @param cursorPosition
	 *            absolute position of the cursor, which picks the side
	 */
	public ConnectionHandleLocator(IFigure reference, Point cursorPosition) {
		this.reference = reference;
		// Copied, so later changes to the caller's Point cannot change the chosen side.
		this.cursorPosition = cursorPosition.getCopy();
	}

	public void addHandle(IFigure handle) {
		handles.add(handle);
	}

	protected Rectangle getReferenceBounds() {
		Rectangle r = reference.getBounds().getCopy();
		reference.translateToAbsolute(r);
		return r;
	}

	/**
	 * The side (a PositionConstants value: NORTH, SOUTH, EAST or WEST) the handles are on.
	 */
	public int getBorderSide() {
		if (side == -1) {
			Rectangle r = getReferenceBounds();
			int west = Math.abs(cursorPosition.x - r.x);
			int east = Math.abs(r.right() - cursorPosition.x);
			int north = Math.abs(cursorPosition.y - r.y);
			int south = Math.abs(r.bottom() - cursorPosition.y);
			int min = Math.min(Math.min(west, east), Math.min(north, south));
			// Ties go to EAST, then WEST, SOUTH, NORTH. For example, a cursor 3 px from both the
			// east and south edges gives EAST.
			side = min == east ? PositionConstants.EAST
					: min == west ? PositionConstants.WEST
							: min == south ? PositionConstants.SOUTH
									: PositionConstants.NORTH;
		}
		return side;
	}

	public void relocate(IFigure target) {
		Rectangle r = getReferenceBounds();
		// A figure that was never added gets index 0 instead of -1.
		int index = Math.max(0, handles.indexOf(target));
		int count = Math.max(1, handles.size());
		Dimension size = target.getPreferredSize();
		Point p;
		switch (getBorderSide()) {
		case PositionConstants.WEST:
			// The block of handles is centred on the side. With 3 handles 10 high and centre y 50,
			// they start at 35, 45 and 55, covering 35..65.
			p = new Point(r.x - size.width - GAP, r.getCenter().y - count
					* size.height / 2 + index * size.height);
			break;
		case PositionConstants.EAST:
			p = new Point(r.right() + GAP, r.getCenter().y - count
					* size.height / 2 + index * size.height);
			break;
		case PositionConstants.SOUTH:
			p = new Point(r.getCenter().x - count * size.width / 2 + index
					* size.width, r.bottom() + GAP);
			break;
		default:
			p = new Point(r.getCenter().x - count * size.width / 2 + index
					* size.width, r.y - size.height - GAP);
			break;
		}
		Rectangle bounds = new Rectangle(p, size);
		// The position is worked out in absolute coordinates and is turned into the target's own
		// coordinates before being set.
		target.translateToRelative(bounds);
		target.setBounds(bounds);
	}
}
