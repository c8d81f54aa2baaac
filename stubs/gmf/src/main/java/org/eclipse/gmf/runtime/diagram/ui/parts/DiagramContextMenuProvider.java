/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gmf.runtime.common.ui.services.action.contributionitem.ContributionItemService;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * The context menu of a diagram viewer: undo, redo, delete and direct edit, then what the
 * contribution item service places.
 */
public class DiagramContextMenuProvider extends ContextMenuProvider {

	private final IWorkbenchPart part;

	public DiagramContextMenuProvider(IWorkbenchPart part, EditPartViewer viewer) {
		super(viewer);
		this.part = part;
	}

	public void buildContextMenu(IMenuManager menu) {
		GEFActionConstants.addStandardActionGroups(menu);
		ActionRegistry registry = part.getAdapter(ActionRegistry.class);
		if (registry != null) {
			add(menu, GEFActionConstants.GROUP_UNDO, registry.getAction(ActionFactory.UNDO.getId()));
			add(menu, GEFActionConstants.GROUP_UNDO, registry.getAction(ActionFactory.REDO.getId()));
			add(menu, GEFActionConstants.GROUP_EDIT, registry.getAction(ActionFactory.DELETE.getId()));
			add(menu, GEFActionConstants.GROUP_EDIT, registry.getAction(GEFActionConstants.DIRECT_EDIT));
		}
		ContributionItemService.getInstance().contributeToPopupMenu(menu, part);
	}

	private static void add(IMenuManager menu, String group, IAction action) {
		if (action != null && action.isEnabled()) {
			menu.appendToGroup(group, action);
		}
	}
}
