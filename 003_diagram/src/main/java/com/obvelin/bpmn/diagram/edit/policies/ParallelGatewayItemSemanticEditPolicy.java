/*
 * Builds the semantic commands for deleting this node and for finishing sequence flows,
 * associations and message flows on it. Each link request is split on whether a target is set yet.
 * Without a target, a no-op command lets the gesture go on. With a target, a creation command is
 * made in the container derived from the source. The three creation paths share their guards and
 * their defaulting of the containment feature to outgoing edges, and differ only in the element
 * class they cast to.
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

public class ParallelGatewayItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

	@Override
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getMSLWrapper(new BPMNDestroyElementCommand(req) {
			@Override
			protected EObject getElementToDestroy() {
				// The host's model is taken as a View. The "Shortcut" annotation on it selects
				// between removing that view and removing the requested element.
				View view = (View) ParallelGatewayItemSemanticEditPolicy.this.getHost().getModel();
				EAnnotation annotation = view.getEAnnotation("Shortcut");
				// a shortcut only removes its view, not the semantic element
				if (annotation != null) {
					return view;
				}
				return super.getElementToDestroy();
			}
		});
	}

	@Override
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		// Identity tests on the singleton element types pick the link kind. A null target selects
		// the start branch, and a present target selects the completion branch.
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

	protected Command getCreateStartOutgoingSequenceFlow3001Command(CreateRelationshipRequest req) {
		// An empty Command subclass can execute and does nothing, so a sequence flow may be
		// started from this node.
		return new Command() {};
	}

	protected Command getCreateCompleteIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
		// Returning the unexecutable instance here makes the tool reject the link when the source
		// is not a ProcessObject.
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		// The container depends on the source and the element type. When none is found, the link
		// cannot be created.
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(),
				BPMNPackage.eINSTANCE.getProcessObject(), req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			// Unless the request already names a feature, the flow is placed in the container's
			// outgoing edges.
			req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {
			@Override
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Creation command for a sequence flow, with the edited element fixed by the anonymous
	 * subclass that builds it. Calling setElementToEdit throws UnsupportedOperationException.
	 */
	private static class CreateIncomingSequenceFlow3001Command extends CreateRelationshipCommand {
		public CreateIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
			super(req);
		}
		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}
		@Override
		protected EObject doDefaultElementCreation() {
			// The base class creates the element. The ends are set only when it is non-null, and
			// getTarget is cast without being checked first.
			SequenceFlow newElement = (SequenceFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}
	}

	@Override
	protected Command getCreateStartOutgoingAssociation3002Command(CreateRelationshipRequest req) {
		// This start command does nothing, as in the sequence flow case.
		return new Command() {};
	}

	@Override
	protected Command getCreateCompleteIncomingAssociation3002Command(CreateRelationshipRequest req) {
		// The checks and the defaulting below match the sequence flow path step for step.
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(),
				BPMNPackage.eINSTANCE.getProcessObject(), req.getElementType());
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
	 * Same structure as the sequence flow command, except that it produces an Association.
	 */
	private static class CreateIncomingAssociation3002Command extends CreateRelationshipCommand {
		public CreateIncomingAssociation3002Command(CreateRelationshipRequest req) {
			super(req);
		}
		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}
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

	protected Command getCreateStartOutgoingMessageFlow3003Command(CreateRelationshipRequest req) {
		// The start step for a message flow does nothing as well.
		return new Command() {};
	}

	protected Command getCreateCompleteIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
		// The same source check, container lookup and feature default apply before a MessageFlow
		// command is returned.
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(),
				BPMNPackage.eINSTANCE.getProcessObject(), req.getElementType());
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
	 * The result is cast to MessageFlow, and then its target and source are set from the request.
	 */
	private static class CreateIncomingMessageFlow3003Command extends CreateRelationshipCommand {
		public CreateIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
			super(req);
		}
		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}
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
