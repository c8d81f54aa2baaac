/*
 * Supplies the host node's semantic edit commands: deleting it, and creating sequence flow,
 * association and message flow connections. getCreateRelationshipCommand routes each connection
 * request by element type and by whether a target is set yet. The start step of a gesture
 * therefore gets a no-op command, and completion gets a creating one. The completion path checks
 * the source, finds the owning ProcessObject and defaults the containment feature. It then wraps
 * an anonymous command pinned to that owner with getMSLWrapper, and the nested command class
 * creates the edge and sets both ends.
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

public class DataBasedExclusiveGatewayItemSemanticEditPolicy extends
		BpmnBaseItemSemanticEditPolicy {

	/**
	 * A host view annotated "Shortcut" is itself destroyed, so deleting a shortcut leaves the
	 * model element in place. Any other view destroys the element chosen by the
	 * BPMNDestroyElementCommand superclass.
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getMSLWrapper(new BPMNDestroyElementCommand(req) {
			@Override
			protected EObject getElementToDestroy() {
				// If it is a shortcut view
				EObject toDestroy = null;
				// Evaluated when the command requests its element, not at construction; the cast
				// assumes the host's model is a View.
				View view = (View) DataBasedExclusiveGatewayItemSemanticEditPolicy.this.getHost().getModel();
				// Shortcuted diagram element
				EAnnotation annotation = view.getEAnnotation("Shortcut");
				if (annotation != null) {
					toDestroy = view;
				} else {
					toDestroy = super.getElementToDestroy();
				}
				return toDestroy;
			}
		});
	}

	/**
	 * Element types are compared by identity. A null target marks the first step of the gesture
	 * and a set target marks completion. Unlisted types go to the superclass.
	 */
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (BpmnElementTypes.SequenceFlow_3001 == req.getElementType()) {
				return req.getTarget() == null ? getCreateStartOutgoingSequenceFlow3001Command(req)
						: getCreateCompleteIncomingSequenceFlow3001Command(req);
				}
				if (BpmnElementTypes.Association_3002 == req.getElementType()) {
					return req.getTarget() == null ? getCreateStartOutgoingAssociation3002Command(req)
						: getCreateCompleteIncomingAssociation3002Command(req);
				}
		if (BpmnElementTypes.MessageFlow_3003 == req.getElementType()) {
				return req.getTarget() == null ? getCreateStartOutgoingMessageFlow3003Command(req)
						: getCreateCompleteIncomingMessageFlow3003Command(req);
				}
				return super.getCreateRelationshipCommand(req);
	}

	/**
	 * Returns command to create the Sequence Flow connection between a Process Object and a Process Object.
	 */
	protected Command getCreateStartOutgoingSequenceFlow3001Command(final CreateRelationshipRequest req) {
	         // With nothing overridden, GEF's Command defaults make it executable and its execute
	         // a no-op, so starting a connection changes nothing in the model.
	         return new Command() {};
	}
	/**
	 * Returns command to create the Sequence Flow connection between any EObjects that are represented by Process Object and a Process Object.
	 */
	protected Command getCreateCompleteIncomingSequenceFlow3001Command(final CreateRelationshipRequest req) {
		// instanceof is false for a null source too, so both cases give an unexecutable command.
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		// The inherited getRelationshipContainer supplies the ProcessObject the new edge is
		// created in; null aborts the request.
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(), req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		// A caller-supplied containment feature wins; the owner's outgoing edges are used only
		// when none is set.
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		// Capturing the final element pins the edited object for the command's whole life.
		return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {
			
			@Override
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * setElementToEdit throws, so the owner returned by the anonymous override cannot be swapped
	 * later.
	 */
	private static class CreateIncomingSequenceFlow3001Command extends CreateRelationshipCommand {

		public CreateIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
			super(req);
		}

		@Override
		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}

		@Override
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		@Override
		protected EObject doDefaultElementCreation() {
			// The superclass creates the object in the owner's containment feature; the cast
			// relies on the element type producing a SequenceFlow.
			SequenceFlow newElement = (SequenceFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				// The target must be a ProcessObject or this cast throws ClassCastException; only
				// the source was type-checked earlier.
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}
	}



																
	/**
	 * Returns command to create the Association connection between a Process Object and a Process Object.
	 */
	protected Command getCreateStartOutgoingAssociation3002Command(final CreateRelationshipRequest req) {
	         return new Command() {};
	}
	/**
	 * Returns command to create the Association connection between any EObjects that are represented by Process Object and a Process Object.
	 */
	protected Command getCreateCompleteIncomingAssociation3002Command(final CreateRelationshipRequest req) {
		// Same checks and defaulting as the sequence flow completion, for Association requests.
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(), req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingAssociation3002Command(req) {
			
			@Override
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Same as the sequence flow command, with the created object cast to Association.
	 */
	private static class CreateIncomingAssociation3002Command extends CreateRelationshipCommand {

		public CreateIncomingAssociation3002Command(CreateRelationshipRequest req) {
			super(req);
		}

		@Override
		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}

		@Override
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		@Override
		protected EObject doDefaultElementCreation() {
			Association newElement = (Association) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}
	}



																
	/**
	 * Returns command to create the Message Flow connection between a Process Object and a Process Object.
	 */
	protected Command getCreateStartOutgoingMessageFlow3003Command(final CreateRelationshipRequest req) {
	         return new Command() {};
	}
	/**
	 * Returns command to create the Message Flow connection between any EObjects that are represented by Process Object and a Process Object.
	 */
	protected Command getCreateCompleteIncomingMessageFlow3003Command(final CreateRelationshipRequest req) {
		// Same checks and defaulting as the sequence flow completion, for MessageFlow requests.
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(), req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingMessageFlow3003Command(req) {
			
			@Override
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Same as the sequence flow command, with the created object cast to MessageFlow.
	 */
	private static class CreateIncomingMessageFlow3003Command extends CreateRelationshipCommand {

		public CreateIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
			super(req);
		}

		@Override
		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}

		@Override
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		@Override
		protected EObject doDefaultElementCreation() {
			MessageFlow newElement = (MessageFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}
	}
}
