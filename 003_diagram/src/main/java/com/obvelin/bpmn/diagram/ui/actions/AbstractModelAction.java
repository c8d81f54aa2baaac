/*
 * Base for diagram actions that act on the current selection and are built from a workbench page.
 */
package com.obvelin.bpmn.diagram.ui.actions;

import org.eclipse.gmf.runtime.diagram.ui.actions.DiagramAction;
import org.eclipse.ui.IWorkbenchPage;

public abstract class AbstractModelAction extends DiagramAction {

	public AbstractModelAction(IWorkbenchPage workbenchPage) {
		super(workbenchPage);
	}

	protected boolean isSelectionListener() {
		return true;
	}
}
