/*
 * Rejects sequence flows that start from or end at intermediate events attached to a boundary,
 * meaning events whose target is set. Starting is refused when such an event already has an
 * outgoing sequence flow or has the compensation trigger, and ending on such an event is refused.
 * Events without a target, and elements that fail the class test, fall through to Connectable.
 */
package com.obvelin.bpmn.diagram.connectivity.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

class IntermediateEventRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	/**
	 * Message for a boundary event that would get a second outgoing sequence flow.
	 */
	private static IConnectivity AttachedEvent_NoOutGoing_NoConnectivity = new Connectivity(
			"A boundary event has already an outgoing sequence flow.");

	private static IConnectivity AttachedEvent_CompensationTrigger_NoConnectivity = new Connectivity(
			"A boundary event may not have any outgoing sequence flow.");

	private static IConnectivity AttachedEvent_NoConnectivity = new Connectivity(
			"Cannot connect to a boundary event.");

	@Override
	public IConnectivity canStartConnection(View sourceType) {
		EObject _sourceType = ViewUtil.resolveSemanticElement(sourceType);
		// The test is whether the element's class is the intermediate event class or one of its
		// supertypes, and only then is the cast below made.
		if (_sourceType.eClass().isSuperTypeOf(
				BPMNPackage.eINSTANCE.getIntermediateEvent())) {
			IntermediateEvent intermediateEvent = (IntermediateEvent) _sourceType;
			if (intermediateEvent.getTarget() != null) {
				// Outgoing edges of any kind are scanned, but only a sequence flow blocks. The
				// flow check comes before the trigger check, so a compensation event that already
				// has a flow reports the first message.
				for (Object _obj : intermediateEvent.getOutgoingEdges()) {
					if (_obj instanceof SequenceFlow) {
						return AttachedEvent_NoOutGoing_NoConnectivity;
					}
				}
				if ("Compensation".equals(intermediateEvent.getTrigger())) {
					return AttachedEvent_CompensationTrigger_NoConnectivity;
				}
			}
		}
		return IConnectivity.Connectable;
	}

	@Override
	public IConnectivity canEndConnection(View sourceType, View targetType) {
		EObject _targetType = ViewUtil.resolveSemanticElement(targetType);
		if (_targetType.eClass().isSuperTypeOf(
				BPMNPackage.eINSTANCE.getIntermediateEvent())) {
			IntermediateEvent intermediateEvent = (IntermediateEvent) _targetType;
			// An event with a target is on a boundary and may not receive a sequence flow.
			if (intermediateEvent.getTarget() != null) {
				return AttachedEvent_NoConnectivity;
			} else {
				intermediateEvent.getTrigger();
			}
		}
		return IConnectivity.Connectable;
	}

}
