/*
 * Gateway conversion action that can be built from a page or a part; it ignores selection changes
 * and builds no target request of its own.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.actions.DiagramAction;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class GatewayConversionAction extends DiagramAction {

	public GatewayConversionAction(IWorkbenchPage workbenchPage) {
		super(workbenchPage);
	}

	public GatewayConversionAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);
	}

	protected boolean isSelectionListener() {
		return false;
	}

	@Override
	protected Request createTargetRequest() {
		return null;
	}
}
