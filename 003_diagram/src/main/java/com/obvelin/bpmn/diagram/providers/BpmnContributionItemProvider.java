/*
 * Builds the menus and actions that the GMF contribution-item service requests by id for the BPMN
 * diagram editor. Two menu ids get custom menu managers, one id gets a rendered print preview, and
 * a chain of exact id comparisons turns the remaining known ids into refactoring actions for
 * gateways, sequence-flow conditions, tasks and sub-processes, each bound to the part's workbench
 * page. Any menu or action id not listed is passed to the abstract provider's default handling.
 */
package com.obvelin.bpmn.diagram.providers;

import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway.GatewayConversionAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway.ToDataBaseGatewayAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway.ToEventBaseGatewayAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway.ToGatewayAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway.ToInclusiveGatewayAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.gateway.ToParallelGatewayAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow.DefaultConditionTypeAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow.ExpressionConditionTypeAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow.NoneConditionTypeAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.subprocess.ToEmbeddedSubProcess;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.subprocess.ToIndependentSubProcess;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.subprocess.ToReferenceSubProcess;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.subprocess.ToSubProcess;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task.ToManualTaskAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task.ToReceiveTaskAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task.ToReferenceTaskAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task.ToScriptTaskAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task.ToSendTaskAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task.ToServiceTaskAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task.ToTaskAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task.ToUserTaskAction;
import com.obvelin.bpmn.diagram.ui.actions.refactor.group.GroupAsEmbeddedSubProcess;
import com.obvelin.bpmn.diagram.ui.actions.refactor.group.UngroupEmbeddedSubProcess;
import com.obvelin.bpmn.diagram.ui.menu.BPMNMenuManager;
import com.obvelin.bpmn.diagram.ui.menu.ConversionMenuManager;

import org.eclipse.gmf.runtime.common.ui.services.action.contributionitem.AbstractContributionItemProvider;
import org.eclipse.gmf.runtime.common.ui.util.IWorkbenchPartDescriptor;
import org.eclipse.gmf.runtime.diagram.ui.printing.render.actions.EnhancedPrintActionHelper;
import org.eclipse.gmf.runtime.diagram.ui.printing.render.actions.RenderedPrintPreviewAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IWorkbenchPage;

public class BpmnContributionItemProvider extends AbstractContributionItemProvider {

	/**
	 * Static, non-final and package-visible, so any class in this package can read or reassign
	 * these texts.
	 */
	static String BPMN_MENU_ROOT_TEXT="BPMN";
	static String BPMN_MENU_CONVERSION_TEXT="Conversion";


	/**
	 * Menu ids are compared exactly and case-sensitively; BPMNRootMenu and ConversionMenu each get
	 * a new manager instance per request, and other ids go to the superclass.
	 */
	@Override
	protected IMenuManager createMenuManager(String menuId,
			IWorkbenchPartDescriptor partDescriptor) {
		if (menuId.equals("BPMNRootMenu"))
			return new BPMNMenuManager();
		if (menuId.equals("ConversionMenu"))
			return new ConversionMenuManager();
		return super.createMenuManager(menuId, partDescriptor);
	}

	@Override
	protected IAction createAction(String actionId,
			IWorkbenchPartDescriptor partDescriptor) {
		// Print preview is matched before the page is read, so it never touches the part
		// descriptor, and each request gets a new EnhancedPrintActionHelper.
		if (actionId.equals("printPreviewAction"))
			return new RenderedPrintPreviewAction(new EnhancedPrintActionHelper());

		// Every remaining action is constructed with this page; the first matching id in the chain
		// wins, so a duplicate id added further down would never be reached.
		IWorkbenchPage page = partDescriptor.getPartPage();

		// These four ids repeat those handled by BPMNDiagramContributionItemProvider and build the
		// same action classes with the same page.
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
		else if(actionId.equals("ToGatewayAction")){
			return new ToGatewayAction(page);
		}
		else if (actionId.equals("ToEventBaseGatewayAction")) {
			return new ToEventBaseGatewayAction(page);
		}
		else if (actionId.equals("ToDataBaseGatewayAction")) {
			return new ToDataBaseGatewayAction(page);
		}
		else if (actionId.equals("ToInclusiveGatewayAction")) {
			return new ToInclusiveGatewayAction(page);
		}
		else if (actionId.equals("ToParallelGatewayAction")) {
			return new ToParallelGatewayAction(page);
		}
		else if (actionId.equals("ToTaskAction")) {
			return new ToTaskAction(page);
		}
		else if (actionId.equals("ToReceiveTaskAction")) {
			return new ToReceiveTaskAction(page);
		}
		else if (actionId.equals("ToReferenceTaskAction")) {
			return new ToReferenceTaskAction(page);
		}
		else if (actionId.equals("ToServiceTaskAction")) {
			return new ToServiceTaskAction(page);
		}
		else if (actionId.equals("ToSendTaskAction")) {
			return new ToSendTaskAction(page);
		}
		else if (actionId.equals("ToManualTaskAction")) {
			return new ToManualTaskAction(page);
		}
		else if (actionId.equals("ToUserTaskAction")) {
			return new ToUserTaskAction(page);
		}
		else if (actionId.equals("ToScriptTaskAction")) {
			return new ToScriptTaskAction(page);
		}
		else if (actionId.equals("ToSubProcess")) {
			return new ToSubProcess(page);
		}
		else if (actionId.equals("ToEmbeddedSubProcess")) {
			return new ToEmbeddedSubProcess(page);
		}
		else if (actionId.equals("ToIndependentSubProcess")) {
			return new ToIndependentSubProcess(page);
		}
		else if (actionId.equals("ToReferenceSubProcess")) {
			return new ToReferenceSubProcess(page);
		}
		else if (actionId.equals("GroupAsEmbeddedSubProcess")) {
			return new GroupAsEmbeddedSubProcess(page);
		}
		else if (actionId.equals("UngroupEmbeddedSubProcess")) {
			return new UngroupEmbeddedSubProcess(page);
		}
		
		// Any id not matched above reaches the superclass, which supplies its own default for that
		// id.
		return super.createAction(actionId, partDescriptor);
	}

}
