/*
 * Builds the semantic commands for this event node: deleting it, and creating sequence flows,
 * associations and message flows that touch it. Each link is made in two phases, chosen by whether
 * the request has a target yet. An empty command lets the gesture start. A completion command then
 * creates the link inside a ProcessObject container found from the source end. Each completion
 * command pins that container through an anonymous getElementToEdit override and sets the new
 * link's target and source, while deleting a shortcut view targets the view rather than its model
 * element.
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

public class IntermediateEvent3ItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

	/**
	 * When the host's view carries the Shortcut annotation, the view itself is handed back as the
	 * element to destroy, not the model element it refers to; any other view falls back to the
	 * inherited choice. The host model must be a View for the cast to hold.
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
	 * A null target means this node has only been picked as the start of the link, so the start
	 * builder runs. A non-null target means the link is being finished on this node. Element types
	 * other than the three handled here go to the base policy unchanged.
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
	 * The source must be a ProcessObject, and getRelationshipContainer must find a ProcessObject
	 * for it. Otherwise UnexecutableCommand is returned, so the gesture is refused before anything
	 * is created.
	 */
	protected Command getCreateCompleteIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		// The link is stored in a container found from the source end, not from this node, which
		// is only the target here.
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		// A containment feature already set on the request is kept; only a missing one defaults to
		// the container's outgoing edges.
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		// The anonymous subclass returns the container captured above as the element to edit, so
		// the base command adds the new link to it.
		return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Creates a sequence flow inside a ProcessObject and connects both of its ends once the base
	 * command has made the element.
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
			// The ends are set only when the base command returned an element. The casts require
			// both the target and the source of the request to be ProcessObjects.
			SequenceFlow newElement = (SequenceFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}

	}

	/**
	 * The same empty start command as for sequence flows: a plain GEF Command can execute and
	 * changes nothing until the target is chosen.
	 */
	protected Command getCreateStartOutgoingAssociation3002Command(CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * Follows the sequence flow steps. The association is placed in the source container's
	 * outgoing edges unless the request already names another containment feature.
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
	 * Creates an association in the fixed ProcessObject container and sets its target and source
	 * from the request.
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
			// A null result skips the wiring and is passed back unchanged.
			Association newElement = (Association) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}

	}

	/**
	 * An empty start command, so a message flow may begin at this node.
	 */
	protected Command getCreateStartOutgoingMessageFlow3003Command(CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * Uses the same source check, container lookup and containment default as the other two link
	 * kinds. Only the command class differs.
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
	 * Creates a message flow in the fixed ProcessObject container and connects it to the request's
	 * two ends.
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
			// As with the other link kinds, a missing element is returned as null without setting
			// either end.
			MessageFlow newElement = (MessageFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}

	}

}
