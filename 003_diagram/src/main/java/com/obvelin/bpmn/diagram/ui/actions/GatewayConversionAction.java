/*
 * A GMF diagram action with page and part constructors that builds no target request, because
 * createTargetRequest returns null.
 */
package com.obvelin.bpmn.diagram.ui.actions;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.actions.DiagramAction;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class GatewayConversionAction extends DiagramAction {

	public GatewayConversionAction(IWorkbenchPage workBenchPage) {
		super(workBenchPage);
	}

	public GatewayConversionAction(IWorkbenchPart part) {
		super(part);
	}

	protected Request createTargetRequest() {
		return null;
	}

	/**
	 * Returning false tells DiagramAction not to register this action as a listener for selection
	 * changes.
	 */
	protected boolean isSelectionListener() {
		return false;
	}
}
