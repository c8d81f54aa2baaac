/*
 * Blocks message flows that start from or end at a gateway, and returns a veto whose text names
 * the side that failed. Both view-based checks resolve the view to its semantic element before
 * testing it. The type-based end check does no test at all.
 */
package com.obvelin.bpmn.diagram.connectivity.messageflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Gateway;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A rule for the gateway while making a connection
 */
class GatewayRule extends AbstractConnectivityRule implements
	IConnectivityRule {
	
	private static IConnectivity GatewayStart_NoConnectivity = new Connectivity("Cannot start a message from a gateway."); //$NON-NLS-1$
	private static IConnectivity GatewayEnd_NoConnectivity = new Connectivity("Cannot connect the message to a gateway."); //$NON-NLS-1$

	/**
	 * Cannot start a message from a Gateway
	 */
	public IConnectivity canStartConnection(View sourceView) {
		EObject source = ViewUtil.resolveSemanticElement(sourceView);
		// Uses plain instanceof on the model interface, while the end check below uses the Gateway
		// EClass; both match gateway subtypes.
		if (source instanceof Gateway)
			return GatewayStart_NoConnectivity;
		return IConnectivity.Connectable;
	}
	
	/**
	 * Cannot end a message at a Gateway
	 */
	public IConnectivity canEndConnection(View source, View target) {
		EObject e = ViewUtil.resolveSemanticElement(target);
		if (BPMNPackage.eINSTANCE.getGateway().isInstance(e))
			return GatewayEnd_NoConnectivity;
		return IConnectivity.Connectable;
	}
	
	/**
	 * Returns Connectable for any targetType, so only the two-view form rejects gateway targets.
	 */
	@Override
	public IConnectivity canEndConnection(View sourceView, View targetView,
			EClass targetType) {
		return IConnectivity.Connectable;
	}

}
