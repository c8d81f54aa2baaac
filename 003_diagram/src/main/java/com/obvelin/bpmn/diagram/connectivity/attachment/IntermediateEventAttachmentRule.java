/*
 * Governs attaching intermediate events to activity boundaries and detaching them again. A static
 * table maps each trigger's exact EClass to a check on the target activity. Most triggers accept
 * any activity, but the Cancel trigger uses ErrorAttachmentRule, which accepts only a transaction
 * SubProcess. canAttach first refuses events that already have an outgoing sequence flow, then
 * consults the table. attach repeats that check before recording the activity as the event's
 * target, detach clears the target, and canDetach reads the same target link to tell whether the
 * event is attached.
 */
package com.obvelin.bpmn.diagram.connectivity.attachment;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventDetail;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.SubProcess;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.ConnectStatus;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;

import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Intermediate attachment rule.
 * 
 */
public class IntermediateEventAttachmentRule extends AbstractConnectivityRule {

	/**
	 * Filled by the static block below, which must stay after this initializer, or its put calls
	 * would hit a null map. Lookup is by exact EClass, so a trigger whose class is only a subclass
	 * of a listed one is not found.
	 */
	static HashMap<EClass, IAttachmentRule> attachedTriggers = new HashMap<EClass, IAttachmentRule>();

	/**
	 * Accepts any activity.
	 */
	static class DefaultAttachmentRule implements IAttachmentRule {
		public static DefaultAttachmentRule INSTANCE = new DefaultAttachmentRule();

		public IConnectivity canAttach(Activity target) {
			return IConnectivity.Connectable;
		}
	}

	static class ErrorAttachmentRule implements IAttachmentRule {
		public static ErrorAttachmentRule INSTANCE = new ErrorAttachmentRule();

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.obvelin.bpmn.diagram.connectivity.attachment.IAttachmentRule#canAttach(com.obvelin.bpmn.Activity)
		 */
		public IConnectivity canAttach(Activity target) {
			// Example: a Cancel trigger over a SubProcess whose isIsATransaction is false gets
			// DefaultNoConnectable here, and canAttach then defers to the superclass.
			if (target instanceof SubProcess) {
				SubProcess subProcess = (SubProcess) target;
				if (subProcess.isIsATransaction()) {
					return IConnectivity.Connectable;
				}
			}
			return IConnectivity.DefaultNoConnectable;
		}
	}

	static {
		attachedTriggers.put(BPMNPackage.eINSTANCE.getMessage(),
				DefaultAttachmentRule.INSTANCE);
		attachedTriggers.put(BPMNPackage.eINSTANCE.getTimer(),
				DefaultAttachmentRule.INSTANCE);
		attachedTriggers.put(BPMNPackage.eINSTANCE.getError(),
				DefaultAttachmentRule.INSTANCE);
		attachedTriggers.put(BPMNPackage.eINSTANCE.getCancel(),
				ErrorAttachmentRule.INSTANCE);
		attachedTriggers.put(BPMNPackage.eINSTANCE.getCompensation(),
				DefaultAttachmentRule.INSTANCE);
		attachedTriggers.put(BPMNPackage.eINSTANCE.getRule(),
				DefaultAttachmentRule.INSTANCE);
		attachedTriggers.put(BPMNPackage.eINSTANCE.getMultiple(),
				DefaultAttachmentRule.INSTANCE);
	}

	private static IConnectivity IntermediateEventEnd_NoAttach_Isolated = new Connectivity(
			"Cannot attach to the activity boundary because of existing the sequence flow.");

	public IntermediateEventAttachmentRule() {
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
		if (BPMNPackage.eINSTANCE.getIntermediateEvent().isInstance(element)
				&& BPMNPackage.eINSTANCE.getActivity().isInstance(target)) {
			IntermediateEvent event = (IntermediateEvent) element;
			Activity activity = (Activity) target;
			EventDetail trigger = event.getTrigger();
			// An event with no trigger, or with a trigger class missing from the table, gets a
			// null checker.
			IAttachmentRule checker = trigger == null ? null : attachedTriggers
					.get(trigger.eClass());
			// The sequence-flow test comes before the trigger check, so an event with an outgoing
			// sequence flow is refused with this message whatever its trigger.
			for (Iterator iterator = event.getOutgoingEdges().iterator(); iterator
					.hasNext();) {
				Object object = iterator.next();
				if (object instanceof SequenceFlow) {
					return IntermediateEventEnd_NoAttach_Isolated;
				}
			}

			// A null checker or a refusing checker hands the decision to the superclass instead of
			// refusing outright.
			if (checker == null
					|| checker.canAttach(activity).getStatus() != ConnectStatus.CONNECTABLE) {
				return super.canAttach(element, target);
			}
			return IConnectivity.Connectable;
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
		if (BPMNPackage.eINSTANCE.getIntermediateEvent().isInstance(element)) {
			IntermediateEvent event = ((IntermediateEvent) element);
			// An event with no target is treated as not attached and cannot be detached.
			if (event.getTarget() == null) {
				return false;
			}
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
		if (BPMNPackage.eINSTANCE.getIntermediateEvent().isInstance(element)) {
			IntermediateEvent event = (IntermediateEvent) element;
			// Clears the model link before the base detach runs.
			event.setTarget(null);
		}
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
		// attach re-runs canAttach, so a refused event keeps its current target unchanged.
		if (canAttach(element, target).getStatus() != ConnectStatus.CONNECTABLE) {
			return;
		}
		if (BPMNPackage.eINSTANCE.getIntermediateEvent().isInstance(element)
				&& BPMNPackage.eINSTANCE.getActivity().isInstance(target)) {
			IntermediateEvent event = (IntermediateEvent) element;
			Activity activity = (Activity) target;
			event.setTarget(activity);
		}
		super.attach(element, target);
	}
}
