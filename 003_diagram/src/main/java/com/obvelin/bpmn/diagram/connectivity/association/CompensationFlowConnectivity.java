/*
 * Restricts associations whose source is a compensation source. Such an association must end on an
 * activity, and never on the activity that hosts the source, whose view is the source view's
 * container. For any other source, both checks return Unknown and give no verdict.
 */
package com.obvelin.bpmn.diagram.connectivity.association;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.util.BPMNTool;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

class CompensationFlowConnectivity extends AbstractConnectivityRule implements
		IConnectivityRule {

	/**
	 * Shared verdicts that carry the explanation text for each refusal.
	 */
	private static IConnectivity CompensationAssociation_SelfActivity = new Connectivity(
			"Compensation association cannot connect the Compensation event host.");
	private static IConnectivity CompensationAssociation_Activity = new Connectivity(
			"Compensation association can connect only an activity.");

	public CompensationFlowConnectivity() {
	}

	@Override
	public IConnectivity canEndConnection(View source, View target) {
		if (BPMNTool.isCompensationSource(source)) {

			// If source.eContainer() is null, equals(null) is false and this check is skipped. A
			// target one level higher, the view containing the host, prompts.
			if (target.equals(source.eContainer())) {
				return CompensationAssociation_SelfActivity;
			}
			if (source.eContainer() != null
					&& target.equals(source.eContainer().eContainer())) {
				return IConnectivity.PromptConnectable;
			}

			// Example: a compensation source dropped on a data object view reaches here and gets
			// the activity-only verdict; dropped on another activity, it falls through to Unknown.
			EObject obj = ViewUtil.resolveSemanticElement(target);
			if (!(obj instanceof Activity)) {
				return CompensationAssociation_Activity;
			}
		}
		return IConnectivity.Unknown;
	}

	@Override
	public IConnectivity canEndConnection(View source, View targetContainer,
			EClass targetType) {

		if (BPMNTool.isCompensationSource(source)) {
			// With no container, the rule gives no verdict. When the new element would go in the
			// host's parent, an activity type connects, and anything else gets the plain refusal
			// rather than the activity message.
			if (targetContainer != null) {
				if (targetContainer.equals(source.eContainer())) {
					return CompensationAssociation_SelfActivity;
				}
				if (source.eContainer() != null
						&& targetContainer
								.equals(source.eContainer().eContainer())) {
					if (BPMNPackage.eINSTANCE.getActivity().isSuperTypeOf(
							targetType)) {
						return IConnectivity.Connectable;
					} else {
						return IConnectivity.DefaultNoConnectable;
					}
				}
				if ((!(BPMNPackage.eINSTANCE.getActivity().isSuperTypeOf(
						targetType)))) {
					return CompensationAssociation_Activity;
				}
			}
		}
		return IConnectivity.Unknown;
	}
}
