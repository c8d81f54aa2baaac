/*
 * Rejects a message flow whose target resolves to an end event, with a veto that carries its own
 * reason text; starts are left to the base rule.
 */
package com.obvelin.bpmn.diagram.connectivity.messageflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A rule for the End Event while making a connection
 */
class EndEventRule extends AbstractConnectivityRule implements
		IConnectivityRule {
	
	/**
	 * One shared static veto result, returned as is on every rejection by any instance.
	 */
	private static IConnectivity EndEventEnd_NoConnectivity = new Connectivity("Cannot connect the message to an end event."); //$NON-NLS-1$
	
	/**
	 * Cannot target an end event
	 */
	public IConnectivity canEndConnection(View sourceView, View targetView) {
	    EObject e = ViewUtil.resolveSemanticElement(targetView);
	    if (BPMNPackage.eINSTANCE.getEndEvent().isInstance(e))
            return EndEventEnd_NoConnectivity;
        // A target that is not an end event is accepted here, without consulting the base rule.
        return IConnectivity.Connectable;
	}
}
