/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.action;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;

/**
 * A sub-menu that takes its text and image from an action.
 */
public class ActionMenuManager extends MenuManager {

	/**
	 * This stub ignores retargetLastAction, which GMF honors.
	 */
	public ActionMenuManager(String id, IAction action, boolean retargetLastAction) {
		super(action.getText(), action.getImageDescriptor(), id);
	}
}
