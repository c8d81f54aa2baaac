/*
 * Builds the command for a lane resize or move. It is a composite whose first part sets the lane's
 * new bounds and whose further parts shift the other lanes of the parent pool so they follow the
 * change. In a horizontal pool the change is the height delta plus the vertical move, and each
 * lane whose figure y lies below the lane's stored y moves by that amount. Vertical pools do the
 * same with widths and x. A zero change adds no shift commands.
 */
package com.obvelin.bpmn.diagram.lane.polices;

import com.obvelin.bpmn.diagram.edit.parts.LaneEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;
import com.obvelin.diagram.core.gmf.util.ViewHelper;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CompositeCommand;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.SetBoundsCommand;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;

public class LaneResizeHelper {

	/**
	 * Creates a composite holding the lane's SetBoundsCommand and composes into it shifts of the following lanes, so
	 * they track the change along the pool's axis.
	 */
	public static ICommand createResizeCommand(LaneEditPart host, Point move, Dimension resize) {
		// The move and resize deltas are applied to the figure bounds without any coordinate
		// translation, so callers must pass them in the figure's relative units.
		IFigure figure = host.getFigure();
		Rectangle bounds = figure.getBounds().getCopy();
		View target = (View) host.getModel();

		bounds.resize(resize);
		bounds.translate(move);
		ICommand command = new CompositeCommand(DiagramUIMessages.SetLocationCommand_Label_Resize);
		command.compose(new SetBoundsCommand(host.getEditingDomain(),
				DiagramUIMessages.SetLocationCommand_Label_Resize, new EObjectAdapter(target), bounds));
		// This rectangle carries the change: its position is the lane's stored view location, and
		// its size holds the delta on the pool's axis. E.g. horizontal, resize height 30 and move
		// y -10 give height 20, so the lanes below shift down by 20.
		Rectangle current = ViewHelper.getBounds(target);
		boolean horizontal = DiagramHelper.isHorizontalPool(host);
		if (horizontal) {
			current.height = resize.height + move.y;
			current.width = 0;
			if (current.height != 0) {
				PoolEditPart pool = (PoolEditPart) host.getParent();
				createCommands(command, pool, target, current);
			}
		} else {
			current.height = 0;
			current.width = resize.width + move.x;
			if (current.width != 0) {
				PoolEditPart pool = (PoolEditPart) host.getParent();
				createCommands(command, pool, target, current);
			}
		}
		return command;
	}

	/**
	 * Only lanes that lie strictly beyond the reference position are shifted, so a lane starting
	 * at exactly that position, such as the resized lane itself, is left as it is. Each shift
	 * becomes its own SetBoundsCommand composed into the given command.
	 */
	public static void createCommands(ICommand command, PoolEditPart pool, View target, Rectangle deleta) {
		boolean isHorizontal = DiagramHelper.isHorizontalPool(pool);
		TransactionalEditingDomain editingDomain = pool.getEditingDomain();
		for (Object object : pool.getChildren()) {
			if (object instanceof LaneEditPart) {
				LaneEditPart childEditPart = (LaneEditPart) object;
				Rectangle childBounds = childEditPart.getFigure().getBounds().getCopy();
				boolean change = false;
				if (isHorizontal) {
					if (childBounds.y > deleta.y) {
						// A negative delta moves the later lanes back up, which closes the gap
						// left when a lane shrinks.
						childBounds.y = childBounds.y + deleta.height;
						change = true;
					}
				} else {
					if (childBounds.x > deleta.x) {
						childBounds.x = childBounds.x + deleta.width;
						change = true;
					}
				}

				if (change) {
					SetBoundsCommand sbc = new SetBoundsCommand(editingDomain, "",
							new EObjectAdapter((View) childEditPart.getModel()), childBounds);
					command.compose(sbc);
				}
			}
		}
	}

}
