/*
 * Resizes a pool's view so it fits the sizes its lanes report from autoExpandSize. Lane sizes are
 * summed along the axis the lanes are stacked on (height for a horizontal pool, width for a
 * vertical one), and the largest lane sets the other axis. When snap to grid is on, both totals go
 * through GridHelper.toGrid with the viewer's grid spacing before ViewHelper writes them.
 */
package com.obvelin.bpmn.diagram.pool.commands;

import com.obvelin.bpmn.diagram.edit.parts.LaneEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;
import com.obvelin.diagram.core.edit.commands.DiagramTransactionalCommand;
import com.obvelin.diagram.core.gmf.util.GridHelper;
import com.obvelin.diagram.core.gmf.util.ViewHelper;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.util.StringStatics;
import org.eclipse.gmf.runtime.notation.View;

public class PoolAutoExpandLayoutCommand extends DiagramTransactionalCommand {

	protected PoolEditPart host;

	public PoolAutoExpandLayoutCommand(PoolEditPart host) {
		super(host.getEditingDomain(), StringStatics.BLANK, (View) host.getModel());
		this.host = host;
	}

	@Override
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		boolean horizontalPool = DiagramHelper.isHorizontalPool(host);
		// Read before any size is written, and used only to decide whether the cross-axis size has
		// to grow.
		Rectangle bounds = host.getFigure().getBounds();
		int y = 0;
		int x = 0;
		for (Object object : host.getChildren()) {
			if (object instanceof LaneEditPart) {
				LaneEditPart laneEditPart = (LaneEditPart) object;
				Dimension size = laneEditPart.autoExpandSize();
				if (horizontalPool) {
					// Example: a horizontal pool with lanes sized 400x100 and 300x80 ends the loop
					// with y = 180 (summed heights) and x = 400 (widest lane).
					y += size.height;
					if (size.width > x) {
						x = size.width;
					}
				} else {
					x += size.width;
					if (size.height > y) {
						y = size.height;
					}
				}
			}
		}
		// Snapping happens only when the viewer's grid-enabled property is Boolean true; if the
		// property is missing, the totals stay unchanged.
		Boolean isSnapToEnale = (Boolean) host.getViewer().getProperty(SnapToGrid.PROPERTY_GRID_ENABLED);
		Dimension gridDimension = null;
		if (isSnapToEnale != null && isSnapToEnale) {
			gridDimension = (Dimension) host.getViewer().getProperty(SnapToGrid.PROPERTY_GRID_SPACING);
		}
		if (gridDimension != null) {
			y = GridHelper.toGrid(y, gridDimension.height);
			x = GridHelper.toGrid(x, gridDimension.width);
		}
		// The stacking size is always written, even when it is smaller than before. The cross-axis
		// size only grows, so a pool wider than its widest lane keeps its width.
		if (horizontalPool) {
			ViewHelper.setHeight(host, y);
			if (bounds.width < x) {
				ViewHelper.setWidth(host, x);
			}
		} else {
			ViewHelper.setWidth(host, x);
			if (bounds.height < y) {
				ViewHelper.setHeight(host, y);
			}
		}
		return CommandResult.newOKCommandResult();

	}

}
