/*
 * Builds the semantic commands for one diagram node: deleting it, and creating sequence flows,
 * associations and message flows that end on it. Creating a link takes two passes. While no target
 * is known, a command that does nothing is returned. Once the target is known, a creation command
 * is built whose container comes from the request's source. All three link kinds take the same
 * steps: check that the source is a ProcessObject, find the container, default the containment
 * feature to that container's outgoing edges, then create the element and set its target and
 * source.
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

public class ManualTaskItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

	@Override
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getMSLWrapper(new BPMNDestroyElementCommand(req) {
			@Override
			protected EObject getElementToDestroy() {
				// The host's model is the notation View, and its "Shortcut" annotation decides
				// whether the semantic element is kept.
				View view = (View) ManualTaskItemSemanticEditPolicy.this.getHost().getModel();
				EAnnotation annotation = view.getEAnnotation("Shortcut");
				// a shortcut only removes its view, not the semantic element
				if (annotation != null) {
					return view;
				}
				// Without that annotation, the element that BPMNDestroyElementCommand picks from
				// the request is removed.
				return super.getElementToDestroy();
			}
		});
	}

	@Override
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		// Element types are compared by identity, so only the registered instances match. A null
		// target means only the source end has been chosen so far. A non-null target means the
		// link is being completed on this node. Any other type goes to the base class.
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
	 * An anonymous GEF Command keeps the default canExecute of true and an empty execute. Starting
	 * a sequence flow here is therefore accepted, and the model is left unchanged.
	 */
	protected Command getCreateStartOutgoingSequenceFlow3001Command(CreateRelationshipRequest req) {
		return new Command() {};
	}
	
	protected Command getCreateCompleteIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
		// A source that is not a ProcessObject makes the command unexecutable. This check guards
		// the source cast later in doDefaultElementCreation.
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		// The new flow is stored under the container found from the source, not under this target
		// node. A null result means no container exists for this element type.
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(),
				BPMNPackage.eINSTANCE.getProcessObject(), req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			// The feature is filled in only when the request left it empty, so a caller's choice
			// is kept. By default the flow joins the container's outgoing edges.
			req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		// The anonymous subclass fixes the element to edit to the container captured above.
		return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {
			@Override
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Creates a sequence flow inside an element that its creator fixes. setElementToEdit throws,
	 * so the container cannot be swapped once the command exists.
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
			// If the base creation returns null, no ends are set and null is passed on. The target
			// is cast to ProcessObject without an earlier check, so a target of any other type
			// throws ClassCastException here.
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
		// This is the same do-nothing start command as for sequence flows, so an association can
		// begin here.
		return new Command() {};
	}

	@Override
	protected Command getCreateCompleteIncomingAssociation3002Command(CreateRelationshipRequest req) {
		// The steps below repeat the sequence flow case. The only difference is that the command
		// built at the end creates an Association.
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
	 * This has the same shape as the sequence flow command. The created element is cast to
	 * Association, so creation must yield that type.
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
		// A message flow can also start here without changing anything.
		return new Command() {};
	}

	/**
	 * The guards match the other two link kinds. Either an unexecutable source or a missing
	 * container stops creation before any command exists.
	 */
	protected Command getCreateCompleteIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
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
	 * The element to edit is locked to the captured container. The new MessageFlow gets its target
	 * and then its source from the request.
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
