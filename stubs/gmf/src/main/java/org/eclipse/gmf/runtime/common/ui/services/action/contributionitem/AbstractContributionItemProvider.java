/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.services.action.contributionitem;

import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.util.IWorkbenchPartDescriptor;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;

/**
 * A provider of the actions and menus its declaration places (see
 * {@link ContributionItemService}); a subclass makes them by id.
 */
public abstract class AbstractContributionItemProvider extends AbstractProvider {

	/** Its declaration says what it contributes, so it takes every request. */
	public boolean provides(IOperation operation) {
		return true;
	}

	/** The action of that id, or null. */
	protected IAction createAction(String actionId, IWorkbenchPartDescriptor partDescriptor) {
		return null;
	}

	/** The menu of that id, or null. */
	protected IMenuManager createMenuManager(String menuId, IWorkbenchPartDescriptor partDescriptor) {
		return null;
	}
}
