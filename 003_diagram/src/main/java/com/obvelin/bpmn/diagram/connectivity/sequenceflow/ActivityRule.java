package com.obvelin.bpmn.diagram.connectivity.sequenceflow;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A rule for the Activity while making a connection
 */
class ActivityRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	/**
	 * Shared result used for both ends when a compensation activity is the source.
	 */
	private static IConnectivity CompensationActivity_NoConnectivity = new Connectivity(
			"Compensation Activities MUST NOT have any Sequence Flow connection."); //$NON-NLS-1$

	/**
	 * Compensation activity cannot start a Sequence Flow connection
	 */
	public IConnectivity canStartConnection(View sourceView) {
		EObject source = ViewUtil.resolveSemanticElement(sourceView);
		// Checks that the source's class is Activity or one of its subtypes.
		if (BPMNPackage.eINSTANCE.getActivity().isSuperTypeOf(
				source.eClass())) {
			Activity a = (Activity) source;
			if (a.isCompensation()) {
				return ActivityRule.CompensationActivity_NoConnectivity;
			}
		}
		return IConnectivity.Connectable;
	}

	/**
	 * Compensation activity cannot start a Sequence Flow connection
	 */
	public IConnectivity canEndConnection(View source, View target) {
		// The resolved semantic element of the source is checked and cast here, as in
		// canStartConnection.
		EObject sourceElement = ViewUtil.resolveSemanticElement(source);
		if (BPMNPackage.eINSTANCE.getActivity().isSuperTypeOf(
				sourceElement.eClass())) {
			Activity a = (Activity) sourceElement;
			if (a.isCompensation()) {
				return ActivityRule.CompensationActivity_NoConnectivity;
			}
		}
		return IConnectivity.Connectable;
	}

}
