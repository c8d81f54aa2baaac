/*
 * Rejects a message flow whose source resolves to a start event, using a veto with its own reason
 * text; other sources are accepted, and ends are left to the base rule.
 */
package com.obvelin.bpmn.diagram.connectivity.messageflow;

import com.obvelin.bpmn.StartEvent;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A rule for the start event
 */
class StartEventRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	private static IConnectivity StartEventStart_NoConnectivity = new Connectivity("Cannot start a message from a start event."); //$NON-NLS-1$

	/**
	 * A start event cannot start a message.
	 */
	public IConnectivity canStartConnection(View sourceView) {
		EObject source = ViewUtil.resolveSemanticElement(sourceView);
		// instanceof matches StartEvent and its subtypes, so a start event of any kind is rejected
		// as a source.
		if (source instanceof StartEvent) {
			return StartEventStart_NoConnectivity;
		}
		// Sources that are not start events are accepted here without the base rule.
		return IConnectivity.Connectable;
	}

}
