/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.util;

import org.eclipse.ui.IWorkbenchPage;

/**
 * A workbench part's description.
 */
public class WorkbenchPartDescriptor implements IWorkbenchPartDescriptor {

	private final String partId;

	private final Class partClass;

	private final IWorkbenchPage partPage;

	public WorkbenchPartDescriptor(String partId, Class partClass, IWorkbenchPage partPage) {
		this.partId = partId;
		this.partClass = partClass;
		this.partPage = partPage;
	}

	public String getPartId() {
		return partId;
	}

	public Class getPartClass() {
		return partClass;
	}

	public IWorkbenchPage getPartPage() {
		return partPage;
	}
}
