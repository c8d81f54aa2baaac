/*
 * Supplies the semantic commands for this event node: its deletion, and the creation of sequence
 * flows, associations and message flows. Link creation runs in two phases, selected by whether the
 * request already has a target. First an empty command lets the gesture begin. Then a completion
 * command creates the link in a ProcessObject container looked up from the source end, keeps that
 * container fixed through an anonymous getElementToEdit override, and sets the link's target and
 * source. A shortcut view is destroyed as a view rather than through its model element.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.MessageFlow;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.diagram.commands.BPMNDestroyElementCommand;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateRelationshipCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.notation.View;

public class IntermediateEvent4ItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

	/**
	 * If the host view has the Shortcut annotation, the view becomes the element to destroy, so
	 * the model element it points to is not the target. Views without it use the inherited
	 * element.
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getMSLWrapper(new BPMNDestroyElementCommand(req) {
			@Override
			protected EObject getElementToDestroy() {
				View view = (View) getHost().getModel();
				EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
				if (annotation != null) {
					return view;
				}
				return super.getElementToDestroy();
			}

		});
	}

	/**
	 * The request's target decides the phase. When it is null, this node is only the chosen start.
	 * When it is set, the link ends here and is created now. Any other element type is left to the
	 * base policy.
	 */
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (BpmnElementTypes.SequenceFlow_3001 == req.getElementType()) {
			return req.getTarget() == null ? getCreateStartOutgoingSequenceFlow3001Command(req) : getCreateCompleteIncomingSequenceFlow3001Command(req);
		}
		if (BpmnElementTypes.Association_3002 == req.getElementType()) {
			return req.getTarget() == null ? getCreateStartOutgoingAssociation3002Command(req) : getCreateCompleteIncomingAssociation3002Command(req);
		}
		if (BpmnElementTypes.MessageFlow_3003 == req.getElementType()) {
			return req.getTarget() == null ? getCreateStartOutgoingMessageFlow3003Command(req) : getCreateCompleteIncomingMessageFlow3003Command(req);
		}
		return super.getCreateRelationshipCommand(req);
	}

	protected Command getCreateStartOutgoingSequenceFlow3001Command(CreateRelationshipRequest req) {
		// Only accepts the start of the link; the link itself is created once the target is known
		return new Command() {
		};
	}

	/**
	 * The gesture is refused with UnexecutableCommand when the source is not a ProcessObject or no
	 * ProcessObject container is found for it.
	 */
	protected Command getCreateCompleteIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		// The container comes from the source end; this node appears only as the new link's
		// target.
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		// An existing containment feature on the request wins; the outgoing edges of the container
		// are used only when none is set.
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		// Pinning the captured container through getElementToEdit tells the base command where to
		// add the new sequence flow.
		return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Creates a sequence flow in a fixed ProcessObject and connects its two ends after the base
	 * creation step.
	 */
	private static class CreateIncomingSequenceFlow3001Command extends CreateRelationshipCommand {

		public CreateIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}

		/**
		 * The element to edit is fixed and cannot be changed.
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		protected EObject doDefaultElementCreation() {
			// Both ends are cast to ProcessObject, and they are set only when the base step
			// produced an element; a null element is returned as is.
			SequenceFlow newElement = (SequenceFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}

	}

	/**
	 * A plain GEF Command can execute and does nothing, which lets an association start at this
	 * node.
	 */
	protected Command getCreateStartOutgoingAssociation3002Command(CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * The same steps as the sequence flow completion. By default the association lands in the
	 * outgoing edges of the source's container.
	 */
	protected Command getCreateCompleteIncomingAssociation3002Command(final CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingAssociation3002Command(req) {
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Creates an association inside the fixed ProcessObject container and wires its target and
	 * source.
	 */
	private static class CreateIncomingAssociation3002Command extends CreateRelationshipCommand {

		public CreateIncomingAssociation3002Command(CreateRelationshipRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}

		/**
		 * The element to edit is fixed and cannot be changed.
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		protected EObject doDefaultElementCreation() {
			// If no element was created, the null result is returned without touching either end.
			Association newElement = (Association) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}

	}

	/**
	 * An empty start command, so a message flow may begin here; the real work waits for the
	 * completion phase.
	 */
	protected Command getCreateStartOutgoingMessageFlow3003Command(CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * The source check, container lookup and default containment feature match the other link
	 * kinds; only the command class changes.
	 */
	protected Command getCreateCompleteIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingMessageFlow3003Command(req) {
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Creates a message flow inside the fixed ProcessObject container and links it to both ends of
	 * the request.
	 */
	private static class CreateIncomingMessageFlow3003Command extends CreateRelationshipCommand {

		public CreateIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}

		/**
		 * The element to edit is fixed and cannot be changed.
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		protected EObject doDefaultElementCreation() {
			// Wiring is skipped when the base step returns null; otherwise the target and source
			// are set from the request.
			MessageFlow newElement = (MessageFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}

	}

}
