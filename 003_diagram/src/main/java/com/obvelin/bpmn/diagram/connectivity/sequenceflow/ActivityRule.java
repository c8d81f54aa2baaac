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
		// Reads as "is the source's class a supertype of Activity"; a source whose class is a
		// strict subtype of Activity fails this test and is not checked.
		if (source.eClass().isSuperTypeOf(
				BPMNPackage.eINSTANCE.getActivity())) {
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
		// The View itself, not its resolved semantic element, is checked and cast here, unlike in
		// canStartConnection.
		if (source.eClass().isSuperTypeOf(
				BPMNPackage.eINSTANCE.getActivity())) {
			Activity a = (Activity) source;
			if (a.isCompensation()) {
				return ActivityRule.CompensationActivity_NoConnectivity;
			}
		}
		return IConnectivity.Connectable;
	}

}
