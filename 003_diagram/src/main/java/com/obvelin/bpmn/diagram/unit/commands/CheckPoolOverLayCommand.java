/*
 * Command that pushes a business process unit's pools apart until no neighbouring pair overlaps.
 * doExecuteWithResult gathers the host's PoolEditPart children and, when snap-to-grid is on,
 * stores the grid spacing in gridSpacing. It then calls doExecute until that returns false. Each
 * doExecute pass sorts the pools with LocationComparator for the host's orientation, moves at most
 * one overlapping pool and reports whether it moved one.
 */
package com.obvelin.bpmn.diagram.unit.commands;

import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;
import com.obvelin.bpmn.diagram.gmf.util.LocationComparator;
import com.obvelin.bpmn.diagram.gmf.util.ViewHelper;
import com.obvelin.diagram.core.edit.commands.DiagramTransactionalCommand;
import com.obvelin.diagram.core.gmf.util.GridHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.gmf.runtime.notation.View;

public class CheckPoolOverLayCommand extends DiagramTransactionalCommand {

	protected BusinessProcessUnitEditPart host;
	/**
	 * Grid spacing read during execution. It stays null when snap-to-grid is off, and doExecute
	 * then skips grid rounding.
	 */
	protected Dimension gridSpacing;

	/**
	 * @param host
	 *            BusinessProcessUnitEditPart.
	 */
	public CheckPoolOverLayCommand(BusinessProcessUnitEditPart host) {
		super(host.getEditingDomain(), "", host.getNotationView());
		this.host = host;
	}

	@SuppressWarnings("unchecked")
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		List<PoolEditPart> list = new ArrayList<PoolEditPart>();
		for (Object obj : host.getChildren()) {
			if (obj instanceof PoolEditPart) {
				list.add((PoolEditPart) obj);
			}
		}
		Boolean enabled = (Boolean) host.getViewer().getProperty("SnapToGrid.isEnabled");
		if (enabled) {
			gridSpacing = (Dimension) host.getViewer().getProperty(
					"SnapToGrid.GridSpacing");
		}
		// shift pools one at a time until no two of them overlap
		while (doExecute(monitor, list, info))
			;
		return CommandResult.newOKCommandResult();
	}

	protected boolean doExecute(IProgressMonitor monitor,
			List<PoolEditPart> list, IAdaptable info)
			throws ExecutionException {
		boolean horizontalPool = DiagramHelper.isHorizontalPool(host);
		// Each pool is compared only with the pool sorted just before it, and the first
		// overlapping pair found decides which pool moves.
		Collections.sort(list, new LocationComparator(horizontalPool));

		Rectangle preRectangle = null;
		for (PoolEditPart part : list) {
			View view = (View) part.getModel();
			Rectangle rectangle = ViewHelper.getBounds(part);
			if (preRectangle == null) {
				preRectangle = rectangle;
			} else {
				if (preRectangle.intersects(rectangle)) {
					int height = 0;
					int width = 0;

					if (horizontalPool) {
						// The delta puts this pool 20 device pixels past the previous pool's far
						// edge. With a 1:1 map mode, a previous bottom of 200 and this top of 150
						// give 20 + 200 - 150 = 70, so the top lands at 220.
						height = MapModeUtil.getMapMode(part.getFigure())
								.DPtoLP(20)
								+ preRectangle.getBottom().y
								- rectangle.getTop().y;
						if (gridSpacing != null) {
							// Both deltas go through GridHelper.deltaToGrid with the pool's
							// coordinate and the spacing on their axis, so even the zero
							// cross-axis delta is passed through it.
							height = GridHelper.deltaToGrid(height,
									rectangle.y, gridSpacing.height);
							width = GridHelper.deltaToGrid(0, rectangle.x,
									gridSpacing.width);
						}
					} else {
						width = MapModeUtil.getMapMode(part.getFigure()).DPtoLP(20)
								+ preRectangle.getRight().x
								- rectangle.getLeft().x;
						if (gridSpacing != null) {
							width = GridHelper.deltaToGrid(width, rectangle.x,
									gridSpacing.width);
							height = GridHelper.deltaToGrid(0, rectangle.y,
									gridSpacing.height);
						}
					}

					ViewHelper.translate(view, width, height);
					// Only one pool moves per pass, since the moved pool may now overlap a later
					// one; the caller's loop re-sorts and starts over.
					return true;
				}
				preRectangle = rectangle;
			}

		}
		return false;
	}

	public BusinessProcessUnitEditPart getHost() {
		return host;
	}
}
