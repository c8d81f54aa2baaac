/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.ui.actions.ActionBarContributor;
import org.eclipse.gef.ui.actions.DeleteRetargetAction;
import org.eclipse.gef.ui.actions.RedoRetargetAction;
import org.eclipse.gef.ui.actions.UndoRetargetAction;
import org.eclipse.gmf.runtime.common.ui.services.action.contributionitem.ContributionItemService;
import org.eclipse.gmf.runtime.common.ui.util.WorkbenchPartDescriptor;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.actions.ActionFactory;

/**
 * The action bars of a diagram editor: undo, redo, delete, select all, save and print, plus the part
 * contributions the contribution item service places for the editor.
 */
public abstract class DiagramActionBarContributor extends ActionBarContributor {

	protected abstract Class getEditorClass();

	protected abstract String getEditorId();

	protected void buildActions() {
		addRetargetAction(new UndoRetargetAction());
		addRetargetAction(new RedoRetargetAction());
		addRetargetAction(new DeleteRetargetAction());
	}

	protected void declareGlobalActionKeys() {
		addGlobalActionKey(ActionFactory.SELECT_ALL.getId());
		addGlobalActionKey(ActionFactory.SAVE.getId());
		addGlobalActionKey(ActionFactory.PRINT.getId());
	}

	/**
	 * Places the part contributions for the editor's id while the action bars are made, so that
	 * they show whenever an editor of this kind is active.
	 */
	public void init(IActionBars bars, IWorkbenchPage page) {
		super.init(bars, page);
		ContributionItemService.getInstance().contributeToActionBars(bars,
				new WorkbenchPartDescriptor(getEditorId(), getEditorClass(), page));
	}
}
