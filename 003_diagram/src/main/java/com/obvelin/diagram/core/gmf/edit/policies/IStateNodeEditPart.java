package com.obvelin.diagram.core.gmf.edit.policies;

import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;

/**
 * A node with view states (normal, collapsed, ...).
 */
public interface IStateNodeEditPart extends IGraphicalEditPart {

	/** Whether the node is shown collapsed. */
	boolean isCollapsed();
}
