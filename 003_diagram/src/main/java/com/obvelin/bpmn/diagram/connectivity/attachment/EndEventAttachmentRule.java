/*
 * Lets an end event sit on an activity boundary only while it has no result, and keeps it attached
 * while any sequence flow leaves it. Every other case goes to AbstractConnectivityRule. attach
 * applies the base attachment only after this class's canAttach says connectable.
 */
package com.obvelin.bpmn.diagram.connectivity.attachment;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EndEvent;
import com.obvelin.bpmn.EventDetail;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.ConnectStatus;
import com.obvelin.diagram.core.connectivity.IConnectivity;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * EndEvent attachment Rule
 * 
 */
public class EndEventAttachmentRule extends AbstractConnectivityRule {

	public EndEventAttachmentRule() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obvelin.diagram.core.connectivity.AbstractConnectivityRule#canAttach(org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public IConnectivity canAttach(EObject element, EObject target) {
		// Both type tests use isInstance, so subtypes of EndEvent and Activity qualify. An end
		// event that has a result falls through to the superclass verdict.
		if (BPMNPackage.eINSTANCE.getEndEvent().isInstance(element)
				&& BPMNPackage.eINSTANCE.getActivity().isInstance(target)) {
			EndEvent event = (EndEvent) element;
			EventDetail result = event.getResult();
			if (result == null) {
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
	@SuppressWarnings("rawtypes")
	@Override
	public boolean canDetach(EObject element) {
		// Only SequenceFlow edges block detaching; outgoing edges of any other type are skipped.
		if (BPMNPackage.eINSTANCE.getEndEvent().isInstance(element)) {
			EndEvent event = ((EndEvent) element);
			for (Iterator iterator = event.getOutgoingEdges().iterator(); iterator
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
		// A refused attach returns silently, so callers learn of the refusal only by calling
		// canAttach themselves.
		if (canAttach(element, target).getStatus() != ConnectStatus.CONNECTABLE) {
			return;
		}
		super.attach(element, target);
	}

}
