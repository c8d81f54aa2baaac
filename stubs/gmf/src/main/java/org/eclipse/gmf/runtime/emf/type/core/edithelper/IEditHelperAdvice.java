/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core.edithelper;

import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * Advice bound to an element type: it may refuse a request and add commands before and after
 * the edit helper's own.
 */
public interface IEditHelperAdvice {

	boolean approveRequest(IEditCommandRequest request);

	ICommand getBeforeEditCommand(IEditCommandRequest request);

	ICommand getAfterEditCommand(IEditCommandRequest request);
}
