/*
 * Rejects a message flow whose source resolves to an intermediate event, returning a veto with its
 * own reason text; ends are not checked here and fall to the base rule.
 */
package com.obvelin.bpmn.diagram.connectivity.messageflow;

import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A rule for the Intermediate Event
 * 
 */
class IntermediateEventRule extends AbstractConnectivityRule implements
		IConnectivityRule {
	
    private static IConnectivity IntermediateEventStart_NoConnectivity = new Connectivity("Cannot start a message from an intermediate event."); //$NON-NLS-1$

    /**
     * Cannot start a message from an intermediate event
     */
    public IConnectivity canStartConnection(View sourceView) {
        EObject source = ViewUtil.resolveSemanticElement(sourceView);
        // instanceof also covers subtypes of IntermediateEvent, so every kind of intermediate
        // event is rejected as a source.
        if (source instanceof IntermediateEvent)
            return IntermediateEventStart_NoConnectivity;
        // Other sources are accepted directly, without asking the base rule.
        return IConnectivity.Connectable;
    }
}
