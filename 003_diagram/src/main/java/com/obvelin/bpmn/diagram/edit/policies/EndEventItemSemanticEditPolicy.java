/*
 * Supplies the semantic edit commands for an end event node: deleting it, and linking sequence
 * flows, associations and message flows to it. getCreateRelationshipCommand picks a method by link
 * type and by whether the request already has a target. Without a target, these three types get a
 * command that does nothing. With a target, the command stores the new link in a ProcessObject
 * found from the source and sets the link's target and source. Destroy and completion commands are
 * passed through getMSLWrapper.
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

public class EndEventItemSemanticEditPolicy extends
		BpmnBaseItemSemanticEditPolicy {
	@Override
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		// When the host view carries a "Shortcut" annotation, the view itself is destroyed; in
		// every other case the element chosen by BPMNDestroyElementCommand is destroyed.
		return getMSLWrapper(new BPMNDestroyElementCommand(req) {
			@Override
			protected EObject getElementToDestroy() {
				View view = (View) EndEventItemSemanticEditPolicy.this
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
		// A request whose target is still null is answered by the start-outgoing method. Once a
		// target is set, as when a sequence flow from another node is dropped here, the
		// complete-incoming method answers. Other types go to the base policy.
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
	 * An anonymous GEF Command with nothing overridden, so executing it changes nothing in the
	 * model.
	 */
	protected Command getCreateStartOutgoingSequenceFlow3001Command(
			CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	protected Command getCreateCompleteIncomingSequenceFlow3001Command(
			CreateRelationshipRequest req) {
		// A null or non-ProcessObject source yields UnexecutableCommand, so the link is refused.
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		// The owner of the new flow is found from the source, not from this end event; if none is
		// found the link is refused.
		final ProcessObject element = (ProcessObject) getRelationshipContainer(
				req.getSource(),
				BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		// Defaults storage to the owner's outgoing edges but keeps any feature the request already
		// names; the request is changed in place.
		if (req.getContainmentFeature() == null) {
			req
					.setContainmentFeature(BPMNPackage.eINSTANCE
							.getProcessObject_OutgoingEdges());
		}
		// The override pins the element to edit to the owner found above, so the command never has
		// to look it up itself.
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
		 * Throws, so the element fixed by the override cannot be replaced.
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		@Override
		protected EObject doDefaultElementCreation() {
			SequenceFlow newElement = (SequenceFlow) super
					.doDefaultElementCreation();
			// A null result from the base creation is returned as is, with no ends set; otherwise
			// target, then source, are copied from the request.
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
	 * Same source check, owner lookup and default feature as the sequence-flow case, but an
	 * Association is built.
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
	 * Message flows ending here follow the same three checks before a MessageFlow is built.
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
