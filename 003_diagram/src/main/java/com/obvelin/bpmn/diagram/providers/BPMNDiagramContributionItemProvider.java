/*
 * Extends the GMF diagram contribution provider so that four conversion action ids build
 * project-specific actions bound to the current workbench page, while every other id falls back to
 * the GMF defaults.
 */
package com.obvelin.bpmn.diagram.providers;

import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway.GatewayConversionAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow.DefaultConditionTypeAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow.ExpressionConditionTypeAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow.NoneConditionTypeAction;

import org.eclipse.gmf.runtime.common.ui.util.IWorkbenchPartDescriptor;
import org.eclipse.gmf.runtime.diagram.ui.providers.DiagramContributionItemProvider;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPage;

public class BPMNDiagramContributionItemProvider extends DiagramContributionItemProvider {
	@Override
	protected IAction createAction(String actionId,
			IWorkbenchPartDescriptor partDescriptor) {
		IWorkbenchPage page = partDescriptor.getPartPage();

		// Ids match by exact, case-sensitive equality: gatewayConversionAction starts lowercase
		// while the other three start uppercase, and a null actionId would throw here.
		if (actionId.equals("gatewayConversionAction")) {
			return new GatewayConversionAction(page);
		}
		else if (actionId.equals("NoneConditionTypeAction")) {
			return new NoneConditionTypeAction(page);
		}
		else if (actionId.equals("DefaultConditionTypeAction")) {
			return new DefaultConditionTypeAction(page);
		}
		else if (actionId.equals("ExpressionConditionTypeAction")) {
			return new ExpressionConditionTypeAction(page);
		}
		
		// Unmatched ids, such as the standard GMF diagram actions, are created by the superclass.
		return super.createAction(actionId, partDescriptor);
	}

}
