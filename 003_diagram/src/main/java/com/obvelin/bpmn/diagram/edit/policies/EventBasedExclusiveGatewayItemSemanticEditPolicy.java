/*
 * Builds the semantic edit commands for an event-based exclusive gateway node: its deletion, and
 * sequence flows, associations and message flows drawn to it. Link requests are sorted first by
 * element type, then by whether a target is present. A request that has only a source gets an
 * inert command. A request with a target gets a creation command that files the new link under a
 * ProcessObject found from the source and then sets its target and source. Deletion and completion
 * commands are returned through getMSLWrapper.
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

public class EventBasedExclusiveGatewayItemSemanticEditPolicy extends
		BpmnBaseItemSemanticEditPolicy {
	@Override
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		// A view annotated "Shortcut" is itself the element destroyed; without that annotation the
		// choice is left to BPMNDestroyElementCommand.
		return getMSLWrapper(new BPMNDestroyElementCommand(req) {
			@Override
			protected EObject getElementToDestroy() {
				View view = (View) EventBasedExclusiveGatewayItemSemanticEditPolicy.this
						.getHost().getModel();
				EAnnotation annotation = view.getEAnnotation("Shortcut");
				if (annotation != null) {
					return view;
				}
				return super.getElementToDestroy();
			}
		});
	}

	@Override
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		// Worked case: a sequence flow just started at this gateway has no target and gets the
		// start-outgoing command. The same type, finished on this gateway, has a target and takes
		// the complete-incoming path. Unmatched types fall back to the base policy.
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
	 * An anonymous Command with no overridden method, so it performs no model change when
	 * executed.
	 */
	protected Command getCreateStartOutgoingSequenceFlow3001Command(
			CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	protected Command getCreateCompleteIncomingSequenceFlow3001Command(
			CreateRelationshipRequest req) {
		// Only a ProcessObject source is accepted; null or any other source returns
		// UnexecutableCommand.
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		// The owning ProcessObject is resolved from the source end, not from this gateway; a null
		// result refuses the link.
		final ProcessObject element = (ProcessObject) getRelationshipContainer(
				req.getSource(),
				BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		// When the request names no containment feature, the owner's outgoing edges are used; a
		// feature already given is left alone.
		if (req.getContainmentFeature() == null) {
			req
					.setContainmentFeature(BPMNPackage.eINSTANCE
							.getProcessObject_OutgoingEdges());
		}
		// The anonymous subclass returns the owner found above as the element to edit.
		return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	private static class CreateIncomingSequenceFlow3001Command extends
			CreateRelationshipCommand {
		public CreateIncomingSequenceFlow3001Command(
				CreateRelationshipRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}

		/**
		 * Always throws, so the edited element stays the one fixed by getElementToEdit.
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		@Override
		protected EObject doDefaultElementCreation() {
			SequenceFlow newElement = (SequenceFlow) super
					.doDefaultElementCreation();
			// When the base creation returns null, nothing is wired and null is returned;
			// otherwise the request's target and source become the flow's ends.
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}
	}

	@Override
	protected Command getCreateStartOutgoingAssociation3002Command(
			CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * Mirrors the sequence-flow completion checks, default feature and owner lookup, but the
	 * command builds an Association.
	 */
	@Override
	protected Command getCreateCompleteIncomingAssociation3002Command(
			CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(
				req.getSource(),
				BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req
					.setContainmentFeature(BPMNPackage.eINSTANCE
							.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingAssociation3002Command(req) {
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	private static class CreateIncomingAssociation3002Command extends
			CreateRelationshipCommand {
		public CreateIncomingAssociation3002Command(
				CreateRelationshipRequest req) {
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
			Association newElement = (Association) super
					.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}
	}

	protected Command getCreateStartOutgoingMessageFlow3003Command(
			CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * Message flows completed here pass the same source, owner and feature steps before a
	 * MessageFlow is created.
	 */
	protected Command getCreateCompleteIncomingMessageFlow3003Command(
			CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(
				req.getSource(),
				BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req
					.setContainmentFeature(BPMNPackage.eINSTANCE
							.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingMessageFlow3003Command(req) {
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	private static class CreateIncomingMessageFlow3003Command extends
			CreateRelationshipCommand {
		public CreateIncomingMessageFlow3003Command(
				CreateRelationshipRequest req) {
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
			MessageFlow newElement = (MessageFlow) super
					.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}
	}
}
