/*
 * Supplies the commands for semantic edits on this node. For destroy requests on a view marked
 * with a "Shortcut" annotation, only that view is removed. For sequence flows, associations and
 * message flows, a request with no target yet gets a do-nothing command. A request whose target is
 * set gets a nested create command. That command places the edge in a ProcessObject container
 * reached from the source and sets its source and target. Requests of any other type fall back to
 * the base policy.
 */
package com.obvelin.bpmn.diagram.edit.policies;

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

public class EndEvent8ItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

	/**
	 * Only getElementToDestroy is overridden; BPMNDestroyElementCommand does the rest, and
	 * getMSLWrapper wraps the result as it does for creation.
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getMSLWrapper(new BPMNDestroyElementCommand(req) {
			
			/**
			* Get the concrete view for the "Delete from Diagram" action
			* when this action is chosen on the shortcut node
			*/
			protected EObject getElementToDestroy() {
				// The host's model must be a View. A shortcut view is returned so that only this
				// diagram node is removed; otherwise the element from the request is destroyed.
				View view = (View) EndEvent8ItemSemanticEditPolicy.this.getHost().getModel();
				EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
				if (annotation != null) {
					return view;
				}
				return super.getElementToDestroy();
			}
		});
	}

	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		// Identity comparison means only the singleton types from BpmnElementTypes match. The
		// null-target test separates starting a connection here from finishing one here.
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

	/**
	 * An empty anonymous GEF Command is executable by default and does nothing, so a connection
	 * can begin here without creating anything yet.
	 */
	protected Command getCreateStartOutgoingSequenceFlow3001Command(CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	protected Command getCreateCompleteIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
		// Any source that is not a ProcessObject, null included, yields UnexecutableCommand.
		if (!(req.getSource() instanceof com.obvelin.bpmn.ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		// getRelationshipContainer searches from the source for a ProcessObject to own the edge; a
		// null result makes the request unexecutable.
		final com.obvelin.bpmn.ProcessObject element = (com.obvelin.bpmn.ProcessObject) getRelationshipContainer(req.getSource(), com.obvelin.bpmn.BPMNPackage.eINSTANCE
				.getProcessObject(), req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		// A containment feature already on the request is kept; otherwise the edge goes into the
		// container's outgoing edges.
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(com.obvelin.bpmn.BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {

			protected EObject getElementToEdit() {
				return element;
			}

		});
	}

	/**
	 * Builds the edge in the container given by the anonymous getElementToEdit override;
	 * getEClassToEdit declares that container to be a ProcessObject.
	 */
	private static class CreateIncomingSequenceFlow3001Command extends CreateRelationshipCommand {

		public CreateIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return com.obvelin.bpmn.BPMNPackage.eINSTANCE.getProcessObject();
		}

		/**
		 * Throwing here keeps the container fixed to the one chosen by getElementToEdit.
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Default implementation creates a new element and links it to the
		 * model. Subclasses often override this method to alter the newly
		 * created element before it is added to the model (for example, to
		 * provide a name for this element).
		 */
		protected EObject doDefaultElementCreation() {
			com.obvelin.bpmn.SequenceFlow newElement = (com.obvelin.bpmn.SequenceFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				// Target and source are cast to ProcessObject, so both must be ProcessObjects;
				// when the base creation yields null, nothing is linked and null is returned.
				newElement.setTarget((com.obvelin.bpmn.ProcessObject) getTarget());
				newElement.setSource((com.obvelin.bpmn.ProcessObject) getSource());
			}
			return newElement;
		}
	}

	/**
	 * No-op start command, as for sequence flows.
	 */
	protected Command getCreateStartOutgoingAssociation3002Command(CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * Same source check and default containment as above; the nested command creates an
	 * Association.
	 */
	protected Command getCreateCompleteIncomingAssociation3002Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof com.obvelin.bpmn.ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final com.obvelin.bpmn.ProcessObject element = (com.obvelin.bpmn.ProcessObject) getRelationshipContainer(req.getSource(), com.obvelin.bpmn.BPMNPackage.eINSTANCE
				.getProcessObject(), req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(com.obvelin.bpmn.BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingAssociation3002Command(req) {

			protected EObject getElementToEdit() {
				return element;
			}

		});
	}

	private static class CreateIncomingAssociation3002Command extends CreateRelationshipCommand {

		public CreateIncomingAssociation3002Command(CreateRelationshipRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return com.obvelin.bpmn.BPMNPackage.eINSTANCE.getProcessObject();
		}

		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Default implementation creates a new element and links it to the
		 * model. Subclasses often override this method to alter the newly
		 * created element before it is added to the model (for example, to
		 * provide a name for this element).
		 */
		protected EObject doDefaultElementCreation() {
			com.obvelin.bpmn.Association newElement = (com.obvelin.bpmn.Association) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((com.obvelin.bpmn.ProcessObject) getTarget());
				newElement.setSource((com.obvelin.bpmn.ProcessObject) getSource());
			}
			return newElement;
		}
	}

	/**
	 * No-op start command for message flows.
	 */
	protected Command getCreateStartOutgoingMessageFlow3003Command(CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	protected Command getCreateCompleteIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof com.obvelin.bpmn.ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final com.obvelin.bpmn.ProcessObject element = (com.obvelin.bpmn.ProcessObject) getRelationshipContainer(req.getSource(), com.obvelin.bpmn.BPMNPackage.eINSTANCE
				.getProcessObject(), req.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(com.obvelin.bpmn.BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingMessageFlow3003Command(req) {

			protected EObject getElementToEdit() {
				return element;
			}

		});
	}

	/**
	 * Like the sequence-flow command, except the created element is cast to MessageFlow before its
	 * ends are set.
	 */
	private static class CreateIncomingMessageFlow3003Command extends CreateRelationshipCommand {

		public CreateIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return com.obvelin.bpmn.BPMNPackage.eINSTANCE.getProcessObject();
		}

		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Default implementation creates a new element and links it to the
		 * model. Subclasses often override this method to alter the newly
		 * created element before it is added to the model (for example, to
		 * provide a name for this element).
		 */
		protected EObject doDefaultElementCreation() {
			com.obvelin.bpmn.MessageFlow newElement = (com.obvelin.bpmn.MessageFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((com.obvelin.bpmn.ProcessObject) getTarget());
				newElement.setSource((com.obvelin.bpmn.ProcessObject) getSource());
			}
			return newElement;
		}
	}

}
