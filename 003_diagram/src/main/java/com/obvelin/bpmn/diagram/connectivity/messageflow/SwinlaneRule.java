/*
 * Applies pool and lane constraints to message flows. A flow may not start from a lane. A target
 * that is a business process unit yields a prompt result. A target that is a process object is
 * rejected when BPMNTool.hasSamePoolParent reports that it shares a pool with the source. The
 * view-based and type-based end checks follow the same order, but differ on targets that are
 * neither kind: the first vetoes them and the second accepts them.
 */
package com.obvelin.bpmn.diagram.connectivity.messageflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.util.BPMNTool;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A rule for the Swinlane (Lane and Pool) while making a connection
 */
class SwinlaneRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	private static IConnectivity SameParentPoolEnd_NoConnectivity = new Connectivity(
			"Cannot connect the message to an element in the same pool."); //$NON-NLS-1$
	private static IConnectivity LaneStart_NoConnectivity = new Connectivity(
			"Cannot start a message from a lane."); //$NON-NLS-1$

	@Override
	public IConnectivity canEndConnection(View sourceView, View targetView,
			EClass targetType) {
		EClass pc = BPMNPackage.eINSTANCE.getBusinessProcessUnit();
		// Checked before the target view is resolved, so a unit type returns the prompt result
		// without any pool test.
		if (pc.isSuperTypeOf(targetType))
			return IConnectivity.PromptConnectable;
		EObject target = ViewUtil.resolveSemanticElement(targetView);
		if (target instanceof ProcessObject) {
			ProcessObject pt = (ProcessObject) target;
			// The source must resolve to a ProcessObject here, or the cast throws
			// ClassCastException.
			ProcessObject ut = (ProcessObject) ViewUtil
					.resolveSemanticElement(sourceView);
			if (BPMNTool.hasSamePoolParent(ut, pt))
				return SameParentPoolEnd_NoConnectivity;
		}
		return IConnectivity.Connectable;
	}

	/**
	 * A lane cannot start a message
	 */
	public IConnectivity canStartConnection(View sourceView) {
		EObject e = ViewUtil.resolveSemanticElement(sourceView);
		if (e instanceof Lane) {
			// in lane
			return LaneStart_NoConnectivity;
		}
		return IConnectivity.Connectable;
	}

	/**
	 * Cannot send messages inside the same pool
	 */
	public IConnectivity canEndConnection(View source, View target) {
		EObject e = ViewUtil.resolveSemanticElement(target);
		if (e instanceof BusinessProcessUnit)
			return IConnectivity.PromptConnectable;
		else if (e instanceof ProcessObject) {
			ProcessObject pt = (ProcessObject) e;
			ProcessObject ut = (ProcessObject) ViewUtil
					.resolveSemanticElement(source);
			if (BPMNTool.hasSamePoolParent(ut, pt))
				return SameParentPoolEnd_NoConnectivity;
			else
				return IConnectivity.Connectable;
		}
		// Targets that are neither a unit nor a process object are refused with the default veto.
		return IConnectivity.DefaultNoConnectable;
	}
}
