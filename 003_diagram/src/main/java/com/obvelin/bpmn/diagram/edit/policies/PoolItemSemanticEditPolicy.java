/*
 * Answers semantic edit requests on a pool's diagram element with GMF commands. Creating a lane
 * sets a default containment feature, builds the lane in the pool's model element and chains a
 * lane initialization command from LaneInitilizationDialog after it. Sequence flows, associations
 * and message flows go through two phases, chosen by whether the request has a target yet. The
 * start phase returns a do-nothing command. The complete phase resolves a ProcessObject container
 * from the source and stores the new edge in its outgoing edges. Destroying a shortcut view
 * removes only that view, and the last pool of its unit is never destroyed.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.MessageFlow;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.diagram.commands.BPMNDestroyElementCommand;
import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.dialogs.LaneInitilizationDialog;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateRelationshipCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyRequest;
import org.eclipse.gmf.runtime.notation.View;
import org.obvelin.tools.modeling.emf.EcoreHelper;

public class PoolItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

    protected Command getCreateCommand(CreateElementRequest req) {
        // Only lane requests are handled here; every other element type goes to the base policy.
        if (BpmnElementTypes.Lane_2001 == req.getElementType()) {
            // If the caller set no containment feature, the lane is stored in the BPMNObject
            // children feature.
            if (req.getContainmentFeature() == null) {
                req.setContainmentFeature(BPMNPackage.eINSTANCE
                        .getBPMNObject_Children());
            }
            ICommand cmd = new CreateLane_2001Command(req);
            // compose yields one composite in which the lane creation runs first and the dialog's
            // command second. The project for the dialog comes from the host, which must be an
            // IGraphicalEditPart for the cast to hold.
            return getMSLWrapper(cmd.compose(LaneInitilizationDialog
                    .createCommand(EcoreHelper
                            .getProject((IGraphicalEditPart) getHost()), req)));
        }
        return super.getCreateCommand(req);
    }

    /**
     * Creates the lane inside the request's container and declares Pool as the class of the
     * element it edits.
     */
    private static class CreateLane_2001Command extends
            CreateElementCommand {

        public CreateLane_2001Command(CreateElementRequest req) {
            super(req);
        }

        protected EClass getEClassToEdit() {
            return BPMNPackage.eINSTANCE.getPool();
        }

        protected EObject getElementToEdit() {
            EObject container = ((CreateElementRequest) getRequest())
                    .getContainer();
            // The request's container may be a notation View; its semantic element is used so the
            // lane goes into the model rather than into the diagram. Any other container, null
            // included, is returned unchanged.
            if (container instanceof View) {
                container = ((View) container).getElement();
            }
            return container;
        }
    }

    protected Command getDestroyElementCommand(DestroyElementRequest req) {
        // An anonymous BPMNDestroyElementCommand changes only which element is destroyed.
        return getMSLWrapper(new BPMNDestroyElementCommand(req) {
            @Override
            protected EObject getElementToDestroy() {
                View view = (View) PoolItemSemanticEditPolicy.this.getHost()
                        .getModel();
                EAnnotation annotation = view.getEAnnotation("Shortcut");
                // For a view carrying a "Shortcut" annotation only the view itself is destroyed
                // and its semantic element stays in the model; any other view falls back to the
                // default element.
                if (annotation != null) {
                    return view;
                }
                return super.getElementToDestroy();
            }
        });
    }

    @Override
    protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
        // A null target means only the source has been picked so far, and a set target means the
        // connection is being completed; types other than these three go to the base policy.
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
        // An anonymous Command with no overrides keeps GEF's defaults, so it reports itself
        // executable and does nothing, letting the connection start without touching the model.
        return new Command() {
        };
    }

    protected Command getCreateCompleteIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
        // A source that is not a ProcessObject, including a null source, makes the connection
        // refused.
        if (!(req.getSource() instanceof ProcessObject)) {
            return UnexecutableCommand.INSTANCE;
        }
        // getRelationshipContainer from the base policy looks up, from the source, the
        // ProcessObject that will own the edge; null means none fits and the command is refused.
        final ProcessObject element = (ProcessObject) getRelationshipContainer(
                req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(), req
                        .getElementType());
        if (element == null) {
            return UnexecutableCommand.INSTANCE;
        }
        // Unless the caller chose a feature, the new edge is stored in the container's outgoing
        // edges.
        if (req.getContainmentFeature() == null) {
            req
                    .setContainmentFeature(BPMNPackage.eINSTANCE
                            .getProcessObject_OutgoingEdges());
        }
        // The anonymous subclass pins the element to edit to the resolved container, which is why
        // it is captured as a final local.
        return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {
            @Override
            protected EObject getElementToEdit() {
                return element;
            }
        });
    }

    /**
     * Creates a SequenceFlow inside the element to edit and links it to the request's source and
     * target.
     */
    private static class CreateIncomingSequenceFlow3001Command extends
            CreateRelationshipCommand {

        public CreateIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
            super(req);
        }

        protected EClass getEClassToEdit() {
            return BPMNPackage.eINSTANCE.getProcessObject();
        }

        protected void setElementToEdit(EObject element) {
            // The element to edit comes only from an overriding getElementToEdit; any attempt to
            // change it throws.
            throw new UnsupportedOperationException();
        }

        protected EObject doDefaultElementCreation() {
            SequenceFlow newElement = (SequenceFlow) super
                    .doDefaultElementCreation();
            // The base creation may return null, in which case no ends are set and null is passed
            // on; the target, like the source, must be a ProcessObject for the casts to hold.
            if (newElement != null) {
                newElement.setTarget((ProcessObject) getTarget());
                newElement.setSource((ProcessObject) getSource());
            }
            return newElement;
        }
    }

    @Override
    protected Command getCreateStartOutgoingAssociation3002Command(CreateRelationshipRequest req) {
        // Same do-nothing start command as for sequence flows, here for associations.
        return new Command() {
        };
    }

    @Override
    protected Command getCreateCompleteIncomingAssociation3002Command(CreateRelationshipRequest req) {
        // Associations need a ProcessObject source, exactly as sequence flows do.
        if (!(req.getSource() instanceof ProcessObject)) {
            return UnexecutableCommand.INSTANCE;
        }
        // A null container from the lookup refuses the association.
        final ProcessObject element = (ProcessObject) getRelationshipContainer(
                req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(), req
                        .getElementType());
        if (element == null) {
            return UnexecutableCommand.INSTANCE;
        }
        // The association defaults to the container's outgoing edges.
        if (req.getContainmentFeature() == null) {
            req
                    .setContainmentFeature(BPMNPackage.eINSTANCE
                            .getProcessObject_OutgoingEdges());
        }
        // The resolved container is fixed as the element to edit.
        return getMSLWrapper(new CreateIncomingAssociation3002Command(req) {
            @Override
            protected EObject getElementToEdit() {
                return element;
            }
        });
    }

    /**
     * Creates an Association and sets its ends from the request.
     */
    private static class CreateIncomingAssociation3002Command extends
            CreateRelationshipCommand {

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
            Association newElement = (Association) super
                    .doDefaultElementCreation();
            // A null result skips setting the ends; both ends are cast to ProcessObject.
            if (newElement != null) {
                newElement.setTarget((ProcessObject) getTarget());
                newElement.setSource((ProcessObject) getSource());
            }
            return newElement;
        }
    }

    protected Command getCreateStartOutgoingMessageFlow3003Command(CreateRelationshipRequest req) {
        // Same do-nothing start command, here for message flows.
        return new Command() {
        };
    }

    protected Command getCreateCompleteIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
        // Message flows need a ProcessObject source, exactly as the other two edge types do.
        if (!(req.getSource() instanceof ProcessObject)) {
            return UnexecutableCommand.INSTANCE;
        }
        // A null container from the lookup refuses the message flow.
        final ProcessObject element = (ProcessObject) getRelationshipContainer(
                req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(), req
                        .getElementType());
        if (element == null) {
            return UnexecutableCommand.INSTANCE;
        }
        // The message flow defaults to the container's outgoing edges.
        if (req.getContainmentFeature() == null) {
            req
                    .setContainmentFeature(BPMNPackage.eINSTANCE
                            .getProcessObject_OutgoingEdges());
        }
        return getMSLWrapper(new CreateIncomingMessageFlow3003Command(req) {
            @Override
            protected EObject getElementToEdit() {
                return element;
            }
        });
    }

    /**
     * Creates a MessageFlow and sets its ends from the request.
     */
    private static class CreateIncomingMessageFlow3003Command extends
            CreateRelationshipCommand {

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
            MessageFlow newElement = (MessageFlow) super
                    .doDefaultElementCreation();
            // A null result skips setting the ends; both ends are cast to ProcessObject.
            if (newElement != null) {
                newElement.setTarget((ProcessObject) getTarget());
                newElement.setSource((ProcessObject) getSource());
            }
            return newElement;
        }
    }

    /**
     * A pool may only be destroyed when its unit resolves and still has
     * other pools.
     */
    @Override
    protected boolean shouldProceed(DestroyRequest destroyRequest) {
        // The host's parent must be a BusinessProcessUnitEditPart; its view is resolved to the
        // unit's model element.
        BusinessProcessUnitEditPart parent = (BusinessProcessUnitEditPart) getHost()
                .getParent();
        View view = (View) parent.getModel();
        BusinessProcessUnit unit = (BusinessProcessUnit) ViewUtil
                .resolveSemanticElement(view);
        // With 3 pools the check passes and the base policy decides; with exactly 1 pool, or when
        // the view resolves to no unit, destruction is refused.
        if (unit != null && unit.getPools().size() != 1) {
            return super.shouldProceed(destroyRequest);
        }
        return false;
    }
}
