/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.util;

import org.eclipse.ui.IWorkbenchPage;

/**
 * Describes a workbench part: its id, its class and its page.
 */
public interface IWorkbenchPartDescriptor {

	String getPartId();

	Class getPartClass();

	IWorkbenchPage getPartPage();
}
