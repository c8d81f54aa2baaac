/*
 * Builds the navigator's context-menu actions once and refreshes them against the current
 * selection each time the menu is filled. The superclass constructor calls makeActions, so all
 * four actions exist before any menu or double-click is handled. fillContextMenu reads the
 * selection from the action context, while handleOpen reads it straight from the navigator's tree
 * viewer and runs the open action on a double-click.
 */
package org.obvelin.tools.modeling.ui.actions;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.actions.DeleteResourceAction;
import org.eclipse.ui.actions.NewWizardMenu;
import org.eclipse.ui.actions.OpenFileAction;
import org.eclipse.ui.actions.RefreshAction;
import org.eclipse.ui.actions.RenameResourceAction;
import org.obvelin.tools.modeling.ui.ModelNavigator;

/**
 * The standard actions of the navigator's context menu: a "New" submenu, open, rename, delete and
 * refresh of the selected resources.
 */
public class MainActionGroup extends ModelNavigatorActionGroup {

	/**
	 * These fields are assigned inside makeActions, which runs from the superclass constructor
	 * before this class's field initialisers; giving them an explicit initialiser would reset them
	 * after makeActions has set them.
	 */
	protected OpenFileAction openFileAction;

	protected RenameResourceAction renameAction;

	protected DeleteResourceAction deleteAction;

	protected RefreshAction refreshAction;

	public MainActionGroup(ModelNavigator navigator) {
		super(navigator);
	}

	@Override
	protected void makeActions() {
		// The open action needs the workbench page to open editors on; the other three actions are
		// built from the site.
		openFileAction = new OpenFileAction(navigator.getSite().getPage());
		renameAction = new RenameResourceAction(navigator.getSite());
		deleteAction = new DeleteResourceAction(navigator.getSite());
		refreshAction = new RefreshAction(navigator.getSite());
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		// The context is expected to be set by the navigator before this call; the cast assumes
		// its selection is structured.
		IStructuredSelection selection = (IStructuredSelection) getContext().getSelection();

		MenuManager newMenu = new MenuManager("Ne&w");
		newMenu.add(new NewWizardMenu(navigator.getSite().getWorkbenchWindow()));
		menu.add(newMenu);
		menu.add(new Separator());

		// Each action is told the selection before it is added, so its enabled state matches what
		// was right-clicked.
		openFileAction.selectionChanged(selection);
		// Open is left out of the menu entirely when it cannot apply, whereas rename, delete and
		// refresh are always added and may show disabled.
		if (openFileAction.isEnabled()) {
			menu.add(openFileAction);
		}
		menu.add(new Separator());
		renameAction.selectionChanged(selection);
		menu.add(renameAction);
		deleteAction.selectionChanged(selection);
		menu.add(deleteAction);
		menu.add(new Separator());
		refreshAction.selectionChanged(selection);
		menu.add(refreshAction);
		// This named group marks where other contributions can add their entries, after the
		// standard ones.
		menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
	}

	@Override
	public void handleOpen() {
		// A double-click has no menu context, so the selection is taken from the tree viewer
		// itself.
		IStructuredSelection selection = (IStructuredSelection) navigator.getTreeViewer().getSelection();
		openFileAction.selectionChanged(selection);
		if (selection.getFirstElement() instanceof IResource && openFileAction.isEnabled()) {
			openFileAction.run();
		}
	}
}
