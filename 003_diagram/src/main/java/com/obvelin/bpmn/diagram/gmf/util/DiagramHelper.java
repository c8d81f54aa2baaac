/*
 * Pool orientation and sizing helpers built on the shared DiagramHelper. A host counts as
 * horizontal only when its model is a notation View in a horizontal diagram, and a pool's minimum
 * size is derived from the minimize sizes of all sibling pools under the same parent.
 */
package com.obvelin.bpmn.diagram.gmf.util;

import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

public class DiagramHelper extends com.obvelin.diagram.core.gmf.util.DiagramHelper {
	public static boolean isHorizontalPool(EditPart host) {
		Object model = host.getModel();
		if (model instanceof View) {
			return isHorizontalDiagram((View) model);
		}
		return false;
	}

	/**
	 * Along the pool axis the largest sibling value wins, and across it the given pool's own value
	 * is used; e.g. horizontal siblings 300x80 and 500x120, with the given pool second, give
	 * 500x120. Returns null when the parent holds no PoolEditPart.
	 */
	public static Dimension computeMinimizeSize(PoolEditPart poolEditPart) {
		Dimension minimiumSize = null;
		boolean horizontalPool = isHorizontalDiagram(poolEditPart.getNotationView());

		for (Object object : poolEditPart.getParent().getChildren()) {
			if (object instanceof PoolEditPart) {
				PoolEditPart other = (PoolEditPart) object;
				Dimension otherSize = other.getMinimizeSize();
				if (minimiumSize == null) {
					minimiumSize = otherSize;
				} else {
					if (horizontalPool) {
						if (otherSize.width > minimiumSize.width) {
							minimiumSize.width = otherSize.width;
						}
						if (other == poolEditPart) {
							minimiumSize.height = otherSize.height;
						}
					} else {
						if (otherSize.height > minimiumSize.height) {
							minimiumSize.height = otherSize.height;
						}
						if (other == poolEditPart) {
							minimiumSize.width = otherSize.width;
						}
					}
				}
			}
		}

		return minimiumSize;
	}
}
