/*
 * Builds the model-editing commands for its host node: deleting it, and creating sequence flows,
 * associations and message flows. Link creation comes in two phases, picked by whether the request
 * has a target yet. With no target, a do-nothing command lets the link tool start. With a target,
 * the request is checked, given a default containment feature, and handed to one of three nested
 * CreateRelationshipCommand subclasses whose element to edit is pinned to the container found for
 * the source. Each subclass creates the link through the default creation, then sets its source
 * and target; destroy and completed create commands are wrapped by getMSLWrapper.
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

public class TaskItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

    @Override
    protected Command getDestroyElementCommand(DestroyElementRequest req) {
        // The anonymous destroy command overrides getElementToDestroy to choose between the view
        // and the inherited choice.
        return getMSLWrapper(new BPMNDestroyElementCommand(req) {
            protected EObject getElementToDestroy() {
                // The host's model must be a notation View, or this cast throws
                // ClassCastException.
                View view = (View) getHost().getModel();
                // A shortcut only removes its view, not the semantic element
                EAnnotation annotation = view.getEAnnotation("Shortcut");
                if (annotation != null) {
                    return view;
                } else {
                    return super.getElementToDestroy();
                }
            }
        });
    }

    /**
     * Element types are compared by reference, then the phase is read from the target: a
     * SequenceFlow_3001 request with no target gets the start command, and the same request with a
     * target gets the complete one. Any other type falls through to the base policy.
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

    /**
     * A GEF Command with no overrides reports it can execute and does nothing, so starting a
     * sequence flow here is allowed and changes no model.
     */
    protected Command getCreateStartOutgoingSequenceFlow3001Command(CreateRelationshipRequest req) {
        return new Command() {
        };
    }

    /**
     * Refuses with UnexecutableCommand when the source is not a ProcessObject or no container is
     * found for it; otherwise the link is built inside that container.
     */
    protected Command getCreateCompleteIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
        if (!(req.getSource() instanceof ProcessObject)) {
            return UnexecutableCommand.INSTANCE;
        }
        final ProcessObject element = (ProcessObject) getRelationshipContainer(req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(), req.getElementType());
        if (element == null) {
            return UnexecutableCommand.INSTANCE;
        }
        // A containment feature already on the request is kept; only a missing one defaults to the
        // ProcessObject's outgoing edges, so the new flow lands in that list of the container.
        if (req.getContainmentFeature() == null) {
            req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
        }
        // The final local lets the anonymous subclass return the found container as the element to
        // edit.
        return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {

            protected EObject getElementToEdit() {
                return element;
            }
        });
    }

    private static class CreateIncomingSequenceFlow3001Command extends CreateRelationshipCommand {

        public CreateIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
            super(req);
        }

        protected EClass getEClassToEdit() {
            return BPMNPackage.eINSTANCE.getProcessObject();
        }

        /**
         * The edited element is fixed by the anonymous getElementToEdit, so attempts to set it
         * throw.
         */
        protected void setElementToEdit(EObject element) {
            throw new UnsupportedOperationException();
        }

        /**
         * The inherited creation makes the new object and adds it under the containment feature; a
         * null result skips the wiring and is returned as is. Source and target must be
         * ProcessObjects, or the casts throw.
         */
        protected EObject doDefaultElementCreation() {
            SequenceFlow newElement = (SequenceFlow) super.doDefaultElementCreation();
            if (newElement != null) {
                newElement.setTarget((ProcessObject) getTarget());
                newElement.setSource((ProcessObject) getSource());
            }
            return newElement;
        }
    }

    /**
     * Same do-nothing start phase as for sequence flows, here for associations.
     */
    protected Command getCreateStartOutgoingAssociation3002Command(CreateRelationshipRequest req) {
        return new Command() {
        };
    }

    /**
     * Same checks and containment default as the sequence-flow case, ending in an association.
     */
    protected Command getCreateCompleteIncomingAssociation3002Command(CreateRelationshipRequest req) {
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
            return BPMNPackage.eINSTANCE.getProcessObject();
        }

        protected void setElementToEdit(EObject element) {
            throw new UnsupportedOperationException();
        }

        /**
         * Only the created type differs from the sequence-flow command; the wiring is the same.
         */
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
     * Same do-nothing start phase, here for message flows.
     */
    protected Command getCreateStartOutgoingMessageFlow3003Command(CreateRelationshipRequest req) {
        return new Command() {
        };
    }

    /**
     * Same checks and containment default, ending in a message flow.
     */
    protected Command getCreateCompleteIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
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

            protected EObject getElementToEdit() {
                return element;
            }
        });
    }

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

        /**
         * Creates the message flow, then sets target and source when creation returned an object.
         */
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
