/*
 * Sets a pool's stacking size to the sum of its lanes' sizes as returned by ViewHelper: heights
 * for a horizontal pool, widths for a vertical one. Unlike PoolAutoExpandLayoutCommand, it does
 * not ask lanes for an auto-expand size and never changes the cross-axis size. The one axis it
 * writes is snapped to the grid when the viewer has snapping enabled.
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
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.util.StringStatics;
import org.eclipse.gmf.runtime.notation.View;

public class PoolAutoLayoutCommand extends DiagramTransactionalCommand {

	protected PoolEditPart host;

	public PoolAutoLayoutCommand(PoolEditPart host) {
		super(host.getEditingDomain(), StringStatics.BLANK, (View) host.getModel());
		this.host = host;
	}

	/*
	 * @see
	 * org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand
	 * #doExecuteWithResult(org.eclipse.core.runtime.IProgressMonitor,
	 * org.eclipse.core.runtime.IAdaptable)
	 */
	@Override
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		boolean horizontalPool = DiagramHelper.isHorizontalPool(host);
		int y = 0;
		int x = 0;
		// Children that are not LaneEditPart are skipped. Example: lanes of height 120 and 90 in a
		// horizontal pool give y = 210, while x stays 0.
		for (Object object : host.getChildren()) {
			if (object instanceof LaneEditPart) {
				LaneEditPart laneEditPart = (LaneEditPart) object;
				if (horizontalPool) {
					y += ViewHelper.getHeight(laneEditPart);
				} else {
					x += ViewHelper.getWidth(laneEditPart);
				}
			}
		}
		// When both totals are zero, as for a pool with no lanes, the pool's size is left alone
		// instead of being set to zero.
		if (x != 0 || y != 0) {

			Boolean isSnapToEnale = (Boolean) host.getViewer().getProperty(SnapToGrid.PROPERTY_GRID_ENABLED);
			Dimension gridDimension = null;
			if (isSnapToEnale != null && isSnapToEnale) {
				gridDimension = (Dimension) host.getViewer().getProperty(SnapToGrid.PROPERTY_GRID_SPACING);
			}
			// Only the axis being written is snapped, using the matching component of the grid
			// spacing.
			if (horizontalPool) {
				if (gridDimension != null) {
					y = GridHelper.toGrid(y, gridDimension.height);
				}
				ViewHelper.setHeight(host, y);
			} else {
				if (gridDimension != null) {
					x = GridHelper.toGrid(x, gridDimension.width);
				}
				ViewHelper.setWidth(host, x);
			}
		}
		return CommandResult.newOKCommandResult();
	}

}
