/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.action.actions;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Prints a workbench part.
 */
public interface IPrintActionHelper {

	void doPrint(IWorkbenchPart workbenchPart);
}
