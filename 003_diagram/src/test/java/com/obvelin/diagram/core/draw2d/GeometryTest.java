/*
 * Checks the geometry helpers against small hand-worked cases. PolarSystem maps an angle around a
 * rectangle's centre to a border point and a side, with positive angles turning downward as y
 * grows down the screen. GridHelper rounding is expected to move values only toward higher grid
 * lines. The last test lays out figures with BorderFillLayout in both directions and checks their
 * bounds.
 */
package com.obvelin.diagram.core.draw2d;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obvelin.diagram.core.draw2d.layouts.BorderFillLayout;
import com.obvelin.diagram.core.draw2d.util.LocationSide;
import com.obvelin.diagram.core.draw2d.util.PolarSystem;
import com.obvelin.diagram.core.gmf.util.GridHelper;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.junit.jupiter.api.Test;

class GeometryTest {

	@Test
	void borderPointsAndSidesFollowTheAngleAroundTheCentre() {
		// The centre is (100, 50), so angle 0 meets the right edge at (200, 50) and PI/2 the
		// bottom edge at (100, 100).
		Rectangle r = new Rectangle(0, 0, 200, 100);
		assertEquals(new Point(200, 50), PolarSystem.getBorderPoint(r, 0));
		assertEquals(new Point(100, 100), PolarSystem.getBorderPoint(r, Math.PI / 2));
		assertEquals(new Point(0, 50), PolarSystem.getBorderPoint(r, Math.PI));
		// the ray to a corner-ward point ends on the top edge
		Point p = PolarSystem.getBorderPoint(r, PolarSystem.getAngle(r, new Point(150, -100)));
		assertEquals(0, p.y);
		assertEquals(LocationSide.NORTH, PolarSystem.getSide(r, -Math.PI / 2));
		assertEquals(LocationSide.WEST, PolarSystem.getSide(r, Math.PI));
	}

	@Test
	void gridRoundingNeverShrinksNorMovesBack() {
		// 95 rounds up to 100, never down to 80.
		assertEquals(100, GridHelper.toGrid(95, 20));
		assertEquals(100, GridHelper.toGrid(100, 20));
		// Negative values also move up, from -25 to -20, not to -40.
		assertEquals(-20, GridHelper.toGrid(-25, 20));
		// A zero grid size leaves the value unchanged.
		assertEquals(95, GridHelper.toGrid(95, 0));
		// The expected delta is what brings the sum of the first two arguments to a grid line: 70
		// + 150 = 220 is already on one, so 70 stays; 0 + 105 needs 15 to reach 120.
		assertEquals(70, GridHelper.deltaToGrid(70, 150, 20));
		assertEquals(15, GridHelper.deltaToGrid(0, 105, 20));
	}

	@Test
	void borderFillLayoutStacksChildrenAndLetsTheLastFillTheRest() {
		IFigure container = new Figure();
		container.setBounds(new Rectangle(0, 0, 300, 200));
		// true stacks children top to bottom across the full width.
		BorderFillLayout layout = new BorderFillLayout(true);
		container.setLayoutManager(layout);
		IFigure title = new Figure();
		title.setPreferredSize(new Dimension(50, 30));
		IFigure lane = new Figure();
		IFigure last = new Figure();
		container.add(title);
		// Width -1 in the constraint yields full width, and 80 is the fixed height.
		container.add(lane, new Rectangle(0, 0, -1, 80));
		container.add(last);
		container.validate();
		// The title's preferred height 30 is used, with the container's width 300.
		assertEquals(new Rectangle(0, 0, 300, 30), title.getBounds());
		assertEquals(new Rectangle(0, 30, 300, 80), lane.getBounds());
		// The last child takes what is left: 200 - 30 - 80 = 90.
		assertEquals(new Rectangle(0, 110, 300, 90), last.getBounds());

		container.setLayoutManager(new BorderFillLayout(false));
		container.remove(lane);
		container.validate();
		// With false, children run left to right: the title gets its preferred width 50 and full
		// height, and the last child the remaining 250.
		assertEquals(new Rectangle(0, 0, 50, 200), title.getBounds());
		assertEquals(new Rectangle(50, 0, 250, 200), last.getBounds());
	}
}
