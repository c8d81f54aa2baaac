/*
 * Lets a start event attach to an activity only while it has no trigger, and blocks detaching
 * while any sequence flow enters it. Other cases defer to AbstractConnectivityRule. attach applies
 * the base attachment only when this class's canAttach says connectable, and detach adds nothing
 * to the base behaviour.
 */
package com.obvelin.bpmn.diagram.connectivity.attachment;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventDetail;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.StartEvent;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.ConnectStatus;
import com.obvelin.diagram.core.connectivity.IConnectivity;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * StartEvent attachment Rule.
 * 
 */
public class StartEventAttachmentRule extends AbstractConnectivityRule {

	public StartEventAttachmentRule() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obvelin.diagram.core.connectivity.AbstractConnectivityRule#canAttach(org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public IConnectivity canAttach(EObject element, EObject target) {
		// Both tests use isInstance, so subclasses qualify. A start event that has a trigger gets
		// the superclass verdict.
		if (BPMNPackage.eINSTANCE.getStartEvent().isInstance(element)
				&& BPMNPackage.eINSTANCE.getActivity().isInstance(target)) {
			StartEvent event = (StartEvent) element;
			EventDetail trigger = event.getTrigger();
			if (trigger == null) {
				return IConnectivity.Connectable;
			}
		}
		return super.canAttach(element, target);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obvelin.diagram.core.connectivity.AbstractConnectivityRule#canDetach(org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public boolean canDetach(EObject element) {
		if (BPMNPackage.eINSTANCE.getStartEvent().isInstance(element)) {
			StartEvent event = ((StartEvent) element);
			// Unlike the end event rule, which checks outgoing edges, this checks incoming ones;
			// only SequenceFlow edges block detaching.
			for (Iterator iterator = event.getIncomingEdges().iterator(); iterator
					.hasNext();) {
				Object object = iterator.next();
				if (object instanceof SequenceFlow) {
					return false;
				}
			}
		}
		return super.canDetach(element);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obvelin.diagram.core.connectivity.AbstractConnectivityRule#detach(org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public void detach(EObject element) {
		super.detach(element);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obvelin.diagram.core.connectivity.AbstractConnectivityRule#attach(org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public void attach(EObject element, EObject target) {
		// A refused attach returns silently without calling the base attach.
		if (canAttach(element, target).getStatus() != ConnectStatus.CONNECTABLE) {
			return;
		}
		super.attach(element, target);
	}

}
