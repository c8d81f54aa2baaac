/*
 * Creates each window's actions in makeActions and lays them out in the File, Edit, Window and
 * Help menus and in one cool-bar tool bar. The fill methods read the fields that makeActions sets,
 * so they rely on the workbench calling makeActions first, as ActionBarAdvisor does. Every action
 * passes through register, which ties it to the advisor. The menu ids and group markers give other
 * plug-ins named places to add their items.
 */
package com.obvelin.bpmn.app.intro;

import com.obvelin.bpmn.app.ui.actions.ActionFactory;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * The menus and the cool bar of the window: the application's own actions (switch project, new
 * project, new diagram, register) beside the workbench's.
 */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor {

	/**
	 * These four come from the application's own ActionFactory, imported under the same simple
	 * name as the workbench's.
	 */
	private IWorkbenchAction switchProjectAction;
	private IWorkbenchAction newProjectAction;
	private IWorkbenchAction newDiagramAction;
	private IWorkbenchAction registerAction;

	/**
	 * The workbench's standard actions, named in full at creation because the simple name
	 * ActionFactory refers to the application's class.
	 */
	private IWorkbenchAction saveAction;
	private IWorkbenchAction saveAllAction;
	private IWorkbenchAction closeAction;
	private IWorkbenchAction closeAllAction;
	private IWorkbenchAction printAction;
	private IWorkbenchAction exitAction;
	private IWorkbenchAction undoAction;
	private IWorkbenchAction redoAction;
	private IWorkbenchAction deleteAction;
	private IWorkbenchAction selectAllAction;
	private IWorkbenchAction preferencesAction;
	private IWorkbenchAction aboutAction;

	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	@Override
	protected void makeActions(IWorkbenchWindow window) {
		// Each create call binds the action to this window.
		switchProjectAction = register(ActionFactory.SWITCH_PROJECT.create(window));
		newProjectAction = register(ActionFactory.NEW_PROJECT.create(window));
		newDiagramAction = register(ActionFactory.NEW_DIAGRAM.create(window));
		registerAction = register(ActionFactory.REGISTER.create(window));

		saveAction = register(org.eclipse.ui.actions.ActionFactory.SAVE.create(window));
		saveAllAction = register(org.eclipse.ui.actions.ActionFactory.SAVE_ALL.create(window));
		closeAction = register(org.eclipse.ui.actions.ActionFactory.CLOSE.create(window));
		closeAllAction = register(org.eclipse.ui.actions.ActionFactory.CLOSE_ALL.create(window));
		printAction = register(org.eclipse.ui.actions.ActionFactory.PRINT.create(window));
		exitAction = register(org.eclipse.ui.actions.ActionFactory.QUIT.create(window));
		undoAction = register(org.eclipse.ui.actions.ActionFactory.UNDO.create(window));
		redoAction = register(org.eclipse.ui.actions.ActionFactory.REDO.create(window));
		deleteAction = register(org.eclipse.ui.actions.ActionFactory.DELETE.create(window));
		selectAllAction = register(org.eclipse.ui.actions.ActionFactory.SELECT_ALL.create(window));
		preferencesAction = register(org.eclipse.ui.actions.ActionFactory.PREFERENCES.create(window));
		aboutAction = register(org.eclipse.ui.actions.ActionFactory.ABOUT.create(window));
	}

	/**
	 * This overload returns the action, so each field is set in one line. super.register records
	 * the action with the advisor, which gives it its key binding and disposes it along with the
	 * advisor.
	 */
	private IWorkbenchAction register(IWorkbenchAction action) {
		super.register(action);
		return action;
	}

	@Override
	protected void fillMenuBar(IMenuManager menuBar) {
		// The standard M_FILE id lets contributions address the menu. The group markers NEW_EXT,
		// SAVE_EXT and PRINT_EXT and the FILE_START and FILE_END markers are the slots they can
		// fill.
		MenuManager fileMenu = new MenuManager("&File", IWorkbenchActionConstants.M_FILE);
		fileMenu.add(new GroupMarker(IWorkbenchActionConstants.FILE_START));
		fileMenu.add(newProjectAction);
		fileMenu.add(newDiagramAction);
		fileMenu.add(switchProjectAction);
		fileMenu.add(new GroupMarker(IWorkbenchActionConstants.NEW_EXT));
		fileMenu.add(new Separator());
		fileMenu.add(closeAction);
		fileMenu.add(closeAllAction);
		fileMenu.add(new Separator());
		fileMenu.add(saveAction);
		fileMenu.add(saveAllAction);
		fileMenu.add(new GroupMarker(IWorkbenchActionConstants.SAVE_EXT));
		fileMenu.add(new Separator());
		fileMenu.add(printAction);
		fileMenu.add(new GroupMarker(IWorkbenchActionConstants.PRINT_EXT));
		// MB_ADDITIONS is the conventional place for contributed items that name no other group.
		fileMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		fileMenu.add(new Separator());
		fileMenu.add(exitAction);
		fileMenu.add(new GroupMarker(IWorkbenchActionConstants.FILE_END));

		MenuManager editMenu = new MenuManager("&Edit", IWorkbenchActionConstants.M_EDIT);
		editMenu.add(new GroupMarker(IWorkbenchActionConstants.EDIT_START));
		editMenu.add(undoAction);
		editMenu.add(redoAction);
		editMenu.add(new GroupMarker(IWorkbenchActionConstants.UNDO_EXT));
		editMenu.add(new Separator());
		editMenu.add(deleteAction);
		editMenu.add(selectAllAction);
		editMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		editMenu.add(new GroupMarker(IWorkbenchActionConstants.EDIT_END));

		// The Window menu has no start or end markers. It holds only the view shortlist, an
		// additions slot and Preferences.
		MenuManager windowMenu = new MenuManager("&Window", IWorkbenchActionConstants.M_WINDOW);
		MenuManager showViewMenu = new MenuManager("Show &View");
		// fillMenuBar receives no window, so the window is taken from the configurer the advisor
		// was built with.
		showViewMenu.add(ContributionItemFactory.VIEWS_SHORTLIST.create(getActionBarConfigurer()
				.getWindowConfigurer().getWindow()));
		windowMenu.add(showViewMenu);
		windowMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		windowMenu.add(new Separator());
		windowMenu.add(preferencesAction);

		MenuManager helpMenu = new MenuManager("&Help", IWorkbenchActionConstants.M_HELP);
		// The registration action comes before the additions slot and About after it, so
		// contributed help items land between them.
		helpMenu.add(registerAction);
		helpMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		helpMenu.add(aboutAction);

		menuBar.add(fileMenu);
		menuBar.add(editMenu);
		// A marker between Edit and Window lets contributed top-level menus appear there.
		menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
		menuBar.add(windowMenu);
		menuBar.add(helpMenu);
	}

	@Override
	protected void fillCoolBar(ICoolBarManager coolBar) {
		// FLAT draws buttons without borders; RIGHT puts any text to the right of the icon.
		IToolBarManager toolbar = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
		toolbar.add(newDiagramAction);
		toolbar.add(saveAction);
		toolbar.add(printAction);
		// The cool bar holds a single tool bar under the id main, with new diagram, save and
		// print.
		coolBar.add(new ToolBarContributionItem(toolbar, "main")); //$NON-NLS-1$
	}
}
