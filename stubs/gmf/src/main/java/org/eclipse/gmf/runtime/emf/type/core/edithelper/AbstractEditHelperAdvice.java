/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core.edithelper;

import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * Advice that approves every request and adds nothing.
 */
public class AbstractEditHelperAdvice implements IEditHelperAdvice {

	public AbstractEditHelperAdvice() {
	}

	public boolean approveRequest(IEditCommandRequest request) {
		return true;
	}

	/**
	 * This always returns null. GMF's advice hands the request to a hook for each kind of request,
	 * and each hook returns null by default.
	 */
	public ICommand getBeforeEditCommand(IEditCommandRequest request) {
		return null;
	}

	public ICommand getAfterEditCommand(IEditCommandRequest request) {
		return null;
	}
}
