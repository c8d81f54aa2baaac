package org.obvelin.tools.modeling.ui.actions;

import org.eclipse.ui.actions.ActionGroup;
import org.obvelin.tools.modeling.ui.ModelNavigator;

/**
 * The actions of a model navigator; the navigator hands the current selection in through the action
 * context before it asks the group to fill a menu.
 */
public abstract class ModelNavigatorActionGroup extends ActionGroup {

	protected final ModelNavigator navigator;

	public ModelNavigatorActionGroup(ModelNavigator navigator) {
		// Assigned before makeActions, because implementations reach the site through the
		// navigator.
		this.navigator = navigator;
		// Runs from this constructor, before the subclass's field initializers and constructor
		// body. Fields set in makeActions must have no initializers, or those initializers would
		// overwrite them.
		makeActions();
	}

	protected abstract void makeActions();

	public ModelNavigator getNavigator() {
		return navigator;
	}

	/**
	 * Runs the default action on the element the user double-clicked.
	 */
	public abstract void handleOpen();
}
