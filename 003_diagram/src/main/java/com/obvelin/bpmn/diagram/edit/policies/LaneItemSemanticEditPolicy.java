/*
 * Supplies the model commands behind a lane shape: creating child nodes inside it, destroying it
 * or a shortcut view of it, connecting flows, and refusing some deletions. getCreateCommand
 * compares the request's element type against a fixed list of node types. For the first match it
 * defaults the containment feature to the children feature, builds that type's creation command
 * and wraps it with getMSLWrapper. Each creation command adds to the lane resolved from the
 * request container, and twenty of them also run a type-specific initializer on the new element.
 * getCreateRelationshipCommand splits sequence flows, associations and message flows into a start
 * step with no target and a completion step that builds the edge under a container resolved from
 * its source. shouldProceed refuses a destroy when the parent pool has exactly one lane.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EndEvent;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.MessageFlow;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.StartEvent;
import com.obvelin.bpmn.diagram.commands.BPMNDestroyElementCommand;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.diagram.core.edit.commands.CreateInitialiasedElementCommand;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateRelationshipCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Policy for a lane's edit part that has no fields of its own, so every command it builds reads
 * its inputs from the request or from the host edit part at the moment it is asked.
 */
public class LaneItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

	/**
	 * Returns on the first branch whose constant is the same object as the request's element type;
	 * the test uses == rather than equals, so the request must carry the registered type instance.
	 * Types matching none of the 43 branches go to the superclass. Example: a ServiceTask_2034
	 * request with no containment feature gets the children feature set here, and then
	 * CreateServiceTask_2034Command is built and wrapped.
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (BpmnElementTypes.StartEvent_2002 == req.getElementType()) {
			// The feature is filled in only when the caller left it null, so a feature chosen
			// earlier in the request is kept; every branch below sets this same default.
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			// Type 2002 is the one start event whose command has no initializer, unlike types 2003
			// to 2007.
			return getMSLWrapper(new CreateStartEvent_2002Command(req));
		}
		if (BpmnElementTypes.StartEvent_2003 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateStartEvent_2003Command(req));
		}
		if (BpmnElementTypes.StartEvent_2004 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateStartEvent_2004Command(req));
		}
		if (BpmnElementTypes.StartEvent_2005 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateStartEvent_2005Command(req));
		}
		if (BpmnElementTypes.StartEvent_2006 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateStartEvent_2006Command(req));
		}
		if (BpmnElementTypes.StartEvent_2007 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateStartEvent_2007Command(req));
		}
		// Intermediate events 2008 to 2016 follow the same pattern; only the 2008 command skips
		// the initializer step.
		if (BpmnElementTypes.IntermediateEvent_2008 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2008Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2009 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2009Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2010 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2010Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2011 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2011Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2012 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2012Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2013 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2013Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2014 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2014Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2015 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2015Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2016 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2016Command(req));
		}
		// End events 2017 to 2024: the 2017 command alone has no initializer.
		if (BpmnElementTypes.EndEvent_2017 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2017Command(req));
		}
		if (BpmnElementTypes.EndEvent_2018 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2018Command(req));
		}
		if (BpmnElementTypes.EndEvent_2019 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2019Command(req));
		}
		if (BpmnElementTypes.EndEvent_2020 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2020Command(req));
		}
		if (BpmnElementTypes.EndEvent_2021 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2021Command(req));
		}
		if (BpmnElementTypes.EndEvent_2022 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2022Command(req));
		}
		if (BpmnElementTypes.EndEvent_2023 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2023Command(req));
		}
		if (BpmnElementTypes.EndEvent_2024 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2024Command(req));
		}
		// None of the commands built from here to the end of the method override element creation,
		// so subprocesses, gateways, tasks, data objects and annotations get no per-type
		// initialization.
		if (BpmnElementTypes.EmbeddedSubProcess_2025 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEmbeddedSubProcess_2025Command(req));
		}
		if (BpmnElementTypes.ReferenceSubProcess_2027 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateReferenceSubProcess_2027Command(req));
		}
		if (BpmnElementTypes.IndependentSubProcess_2028 == req
				.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIndependentSubProcess_2028Command(
					req));
		}
		if (BpmnElementTypes.EventBasedExclusiveGateway_2029 == req
				.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEventBasedExclusiveGateway_2029Command(
					req));
		}
		if (BpmnElementTypes.DataBasedExclusiveGateway_2030 == req
				.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateDataBasedExclusiveGateway_2030Command(
					req));
		}
		if (BpmnElementTypes.InclusiveGateway_2031 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateInclusiveGateway_2031Command(req));
		}
		if (BpmnElementTypes.ComplexGateway_2032 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateComplexGateway_2032Command(req));
		}
		if (BpmnElementTypes.ParallelGateway_2033 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateParallelGateway_2033Command(req));
		}
		if (BpmnElementTypes.ServiceTask_2034 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateServiceTask_2034Command(req));
		}
		if (BpmnElementTypes.ReceiveTask_2035 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateReceiveTask_2035Command(req));
		}
		if (BpmnElementTypes.UserTask_2036 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateUserTask_2036Command(req));
		}
		if (BpmnElementTypes.SendTask_2037 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateSendTask_2037Command(req));
		}
		if (BpmnElementTypes.ScriptTask_2038 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateScriptTask_2038Command(req));
		}
		if (BpmnElementTypes.ManualTask_2039 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateManualTask_2039Command(req));
		}
		if (BpmnElementTypes.DataObject_2040 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateDataObject_2040Command(req));
		}
		if (BpmnElementTypes.TextAnnotation_2042 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateTextAnnotation_2042Command(req));
		}
		if (BpmnElementTypes.Gateway_2043 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateGateway_2043Command(req));
		}
		if (BpmnElementTypes.Task_2044 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateTask_2044Command(req));
		}
		if (BpmnElementTypes.ReferenceTask_2045 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateReferenceTask_2045Command(req));
		}
		if (BpmnElementTypes.SubProcess_2041 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE
						.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateSubProcess_2041Command(req));
		}
		// Requests for element types not listed above get whatever the base policy builds for
		// them.
		return super.getCreateCommand(req);
	}

	/**
	 * Builds a type 2002 start event inside the lane. It does not override
	 * doDefaultElementCreation, so the new element is used as the base command produces it.
	 */
	private static class CreateStartEvent_2002Command extends
			CreateInitialiasedElementCommand {

		public CreateStartEvent_2002Command(CreateElementRequest req) {
			super(req);
		}

		/**
		 * Names Lane as the class of the object being edited, that is, the lane that receives the
		 * new child, not the class of the new element.
		 */
		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		/**
		 * Finds the lane to insert into from the request container. A notation View is swapped for
		 * its semantic element, any other object is used as given, and a null container stays
		 * null.
		 */
		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			// Without this unwrap, the children feature would be looked up on a notation View
			// instead of on the model lane the view shows.
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

	}

	/**
	 * Start event 2003: uses the same lane lookup as 2002 and then runs an initializer after
	 * creation.
	 */
	private static class CreateStartEvent_2003Command extends
			CreateInitialiasedElementCommand {

		public CreateStartEvent_2003Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * The base creation runs first and its result goes to the StartEvent_2003 initializer. The
		 * null check skips initialization when the base produced nothing, and the cast requires
		 * the element type to create a StartEvent.
		 */
		protected EObject doDefaultElementCreation() {
			StartEvent newElement = (StartEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.StartEvent_2003.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Start event 2004 command; it differs from the 2003 command only in which initializer it
	 * applies.
	 */
	private static class CreateStartEvent_2004Command extends
			CreateInitialiasedElementCommand {

		public CreateStartEvent_2004Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * The StartEvent_2004 initializer runs only after the event exists, so the values it sets
		 * are on the same object returned to the caller.
		 */
		protected EObject doDefaultElementCreation() {
			StartEvent newElement = (StartEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.StartEvent_2004.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Start event 2005 command: the lane comes from the request container, and the new event is
	 * initialized afterwards.
	 */
	private static class CreateStartEvent_2005Command extends
			CreateInitialiasedElementCommand {

		public CreateStartEvent_2005Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Creation comes before initialization so that StartEvent_2005.init has an object to act
		 * on; a null result passes through untouched.
		 */
		protected EObject doDefaultElementCreation() {
			StartEvent newElement = (StartEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.StartEvent_2005.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Start event 2006 command, with the same container resolution as the other start event
	 * commands.
	 */
	private static class CreateStartEvent_2006Command extends
			CreateInitialiasedElementCommand {

		public CreateStartEvent_2006Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * The StartEvent cast fails if the element type creates any other class; otherwise the
		 * StartEvent_2006 defaults are applied to a non-null result.
		 */
		protected EObject doDefaultElementCreation() {
			StartEvent newElement = (StartEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.StartEvent_2006.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Last of the start event commands, for type 2007.
	 */
	private static class CreateStartEvent_2007Command extends
			CreateInitialiasedElementCommand {

		public CreateStartEvent_2007Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Returns the event after the StartEvent_2007 initializer has run, or null unchanged if
		 * the base created nothing.
		 */
		protected EObject doDefaultElementCreation() {
			StartEvent newElement = (StartEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.StartEvent_2007.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Intermediate event 2008: it only resolves the lane and does not override creation, so no
	 * initializer runs.
	 */
	private static class CreateIntermediateEvent_2008Command extends
			CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2008Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Intermediate event 2009: the first intermediate event command with a type-specific
	 * initializer.
	 */
	private static class CreateIntermediateEvent_2009Command extends
			CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2009Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * The cast requires the element type to produce an IntermediateEvent;
		 * IntermediateEvent_2009.init runs only on a non-null result.
		 */
		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2009
						.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Intermediate event 2010 command; the lane is still the edited element, not the new event.
	 */
	private static class CreateIntermediateEvent_2010Command extends
			CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2010Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Applies the IntermediateEvent_2010 initializer after the base creation; a null result
		 * skips it.
		 */
		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2010
						.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Intermediate event 2011 command: the lane is resolved from the request container, and the
	 * new element is initialized afterwards.
	 */
	private static class CreateIntermediateEvent_2011Command extends
			CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2011Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * A null from the base creation is returned as is, so the IntermediateEvent_2011
		 * initializer never receives null.
		 */
		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2011
						.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Intermediate event 2012 command, with a View container unwrapped to its semantic lane.
	 */
	private static class CreateIntermediateEvent_2012Command extends
			CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2012Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Runs the IntermediateEvent_2012 initializer on the created event before handing it back.
		 */
		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2012
						.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Intermediate event 2013 command.
	 */
	private static class CreateIntermediateEvent_2013Command extends
			CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2013Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Applies the IntermediateEvent_2013 defaults to the new event; the cast requires an
		 * IntermediateEvent instance.
		 */
		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2013
						.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Intermediate event 2014 command, edited against the lane class.
	 */
	private static class CreateIntermediateEvent_2014Command extends
			CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2014Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Initializer IntermediateEvent_2014 is applied only once the event exists.
		 */
		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2014
						.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Intermediate event 2015 command.
	 */
	private static class CreateIntermediateEvent_2015Command extends
			CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2015Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Applies the IntermediateEvent_2015 initializer to a non-null result and returns that
		 * same object.
		 */
		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2015
						.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Last of the intermediate event commands, for type 2016.
	 */
	private static class CreateIntermediateEvent_2016Command extends
			CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2016Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * The IntermediateEvent_2016 initializer runs after creation; null skips it.
		 */
		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super
					.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2016
						.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * End event 2017: it resolves the lane only and does not override creation, so no initializer
	 * runs.
	 */
	private static class CreateEndEvent_2017Command extends
			CreateInitialiasedElementCommand {

		public CreateEndEvent_2017Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * End event 2018 command: the lane is resolved from the request container, and the new element
	 * is initialized afterwards.
	 */
	private static class CreateEndEvent_2018Command extends
			CreateInitialiasedElementCommand {

		public CreateEndEvent_2018Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * The cast is to EndEvent, so the element type must produce an EndEvent. A null result
		 * skips EndEvent_2018 initialization and is returned as is.
		 */
		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2018.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * End event 2019 command.
	 */
	private static class CreateEndEvent_2019Command extends
			CreateInitialiasedElementCommand {

		public CreateEndEvent_2019Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Applies the EndEvent_2019 initializer after the base has created the event.
		 */
		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2019.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * End event 2020 command, with the lane as the edited element.
	 */
	private static class CreateEndEvent_2020Command extends
			CreateInitialiasedElementCommand {

		public CreateEndEvent_2020Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * The EndEvent_2020 initializer runs only on an event that was actually created.
		 */
		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2020.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * End event 2021 command.
	 */
	private static class CreateEndEvent_2021Command extends
			CreateInitialiasedElementCommand {

		public CreateEndEvent_2021Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Creation first, then the EndEvent_2021 defaults; the same object is returned.
		 */
		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2021.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * End event 2022 command, with a View container unwrapped to its semantic element.
	 */
	private static class CreateEndEvent_2022Command extends
			CreateInitialiasedElementCommand {

		public CreateEndEvent_2022Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Applies the EndEvent_2022 initializer to a non-null new event.
		 */
		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2022.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * End event 2023 command.
	 */
	private static class CreateEndEvent_2023Command extends
			CreateInitialiasedElementCommand {

		public CreateEndEvent_2023Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Runs the EndEvent_2023 initializer after creation; null passes through.
		 */
		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2023.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Last of the end event commands, for type 2024.
	 */
	private static class CreateEndEvent_2024Command extends
			CreateInitialiasedElementCommand {

		public CreateEndEvent_2024Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Applies the EndEvent_2024 initializer, then returns the event to the base command.
		 */
		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2024.init(newElement);
			}
			return newElement;
		}

	}

	/**
	 * Embedded subprocess 2025: created in the resolved lane with no initializer.
	 */
	private static class CreateEmbeddedSubProcess_2025Command extends
			CreateInitialiasedElementCommand {

		public CreateEmbeddedSubProcess_2025Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Reference subprocess 2027: resolves the lane only; the element is created as the base
	 * command builds it.
	 */
	private static class CreateReferenceSubProcess_2027Command extends
			CreateInitialiasedElementCommand {

		public CreateReferenceSubProcess_2027Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Independent subprocess 2028: same lane lookup, no creation override.
	 */
	private static class CreateIndependentSubProcess_2028Command extends
			CreateInitialiasedElementCommand {

		public CreateIndependentSubProcess_2028Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Event-based exclusive gateway 2029: the lane is the edited element, and there is no per-type
	 * initialization.
	 */
	private static class CreateEventBasedExclusiveGateway_2029Command extends
			CreateInitialiasedElementCommand {

		public CreateEventBasedExclusiveGateway_2029Command(
				CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Data-based exclusive gateway 2030: built by the base creation without any initializer.
	 */
	private static class CreateDataBasedExclusiveGateway_2030Command extends
			CreateInitialiasedElementCommand {

		public CreateDataBasedExclusiveGateway_2030Command(
				CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Inclusive gateway 2031 command; the container is resolved the same way as for the event
	 * commands.
	 */
	private static class CreateInclusiveGateway_2031Command extends
			CreateInitialiasedElementCommand {

		public CreateInclusiveGateway_2031Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Complex gateway 2032 command, with no initializer.
	 */
	private static class CreateComplexGateway_2032Command extends
			CreateInitialiasedElementCommand {

		public CreateComplexGateway_2032Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Parallel gateway 2033 command; a View container is unwrapped to its semantic lane.
	 */
	private static class CreateParallelGateway_2033Command extends
			CreateInitialiasedElementCommand {

		public CreateParallelGateway_2033Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Service task 2034 command; it adds to the lane through the children feature defaulted in
	 * getCreateCommand.
	 */
	private static class CreateServiceTask_2034Command extends
			CreateInitialiasedElementCommand {

		public CreateServiceTask_2034Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Receive task 2035 command, with no creation override.
	 */
	private static class CreateReceiveTask_2035Command extends
			CreateInitialiasedElementCommand {

		public CreateReceiveTask_2035Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * User task 2036 command.
	 */
	private static class CreateUserTask_2036Command extends
			CreateInitialiasedElementCommand {

		public CreateUserTask_2036Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Send task 2037 command; the lane is resolved from the request container.
	 */
	private static class CreateSendTask_2037Command extends
			CreateInitialiasedElementCommand {

		public CreateSendTask_2037Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Script task 2038 command, with no initializer.
	 */
	private static class CreateScriptTask_2038Command extends
			CreateInitialiasedElementCommand {

		public CreateScriptTask_2038Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Manual task 2039 command.
	 */
	private static class CreateManualTask_2039Command extends
			CreateInitialiasedElementCommand {

		public CreateManualTask_2039Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Data object 2040 command; it is placed in the lane like the flow nodes.
	 */
	private static class CreateDataObject_2040Command extends
			CreateInitialiasedElementCommand {

		public CreateDataObject_2040Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Text annotation 2042 command, created in the lane with no initializer.
	 */
	private static class CreateTextAnnotation_2042Command extends
			CreateInitialiasedElementCommand {

		public CreateTextAnnotation_2042Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Gateway 2043 command, separate from the specific gateway kinds above.
	 */
	private static class CreateGateway_2043Command extends
			CreateInitialiasedElementCommand {

		public CreateGateway_2043Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Task 2044 command, separate from the specific task kinds above.
	 */
	private static class CreateTask_2044Command extends
			CreateInitialiasedElementCommand {

		public CreateTask_2044Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Reference task 2045 command.
	 */
	private static class CreateReferenceTask_2045Command extends
			CreateInitialiasedElementCommand {

		public CreateReferenceTask_2045Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Subprocess 2041 command; its branch is tested last in getCreateCommand.
	 */
	private static class CreateSubProcess_2041Command extends
			CreateInitialiasedElementCommand {

		public CreateSubProcess_2041Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getLane();
		}

		protected EObject getElementToEdit() {

			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}
	}

	/**
	 * Wraps a destroy command whose target is chosen when the command asks for it, based on the
	 * host's notation model rather than on the request alone.
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getMSLWrapper(new BPMNDestroyElementCommand(req) {
			@Override
			protected EObject getElementToDestroy() {
				// A shortcut only removes its view, not the semantic element
				View view = (View) LaneItemSemanticEditPolicy.this.getHost().getModel();
				// Only whether an annotation exists under the key Shortcut matters; its contents
				// are not read.
				EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
				if (annotation != null) {
					return view;
				}
				// A view without the annotation falls back to the element the base destroy command
				// would pick.
				return super.getElementToDestroy();
			}
		});
	}

	/**
	 * Dispatches the three connection types by step. A null target means only the source has been
	 * picked so far, and a set target means both ends are known. Example: a MessageFlow_3003
	 * request with a target goes to getCreateCompleteIncomingMessageFlow3003Command. Other types
	 * go to the superclass.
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
	 * Start step for a sequence flow: an anonymous GEF Command that overrides nothing, so it
	 * reports itself executable and does nothing when run. This lets the connection gesture begin
	 * at a lane without changing the model.
	 */
	protected Command getCreateStartOutgoingSequenceFlow3001Command(
			CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * Completion step for a sequence flow. The source must be a ProcessObject and a container must
	 * be found for it; otherwise an unexecutable command is returned and the connection is
	 * refused.
	 */
	protected Command getCreateCompleteIncomingSequenceFlow3001Command(
			CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		// The container comes from getRelationshipContainer, called with the source and the
		// ProcessObject class. It is kept in a final local so the anonymous command below can
		// return it.
		final ProcessObject element = (ProcessObject) getRelationshipContainer(
				req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());

		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}

		// The new edge goes into the container's outgoing edges unless the request already names a
		// feature.
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE
					.getProcessObject_OutgoingEdges());
		}

		// getElementToEdit is overridden to return the captured container, so the command edits
		// that object rather than one taken from the request.
		return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {
			@Override
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Creates a sequence flow and links both of its ends. The object it edits is supplied by the
	 * anonymous subclass in the factory method, and ProcessObject is reported as that object's
	 * class.
	 */
	private static class CreateIncomingSequenceFlow3001Command extends
			CreateRelationshipCommand {

		public CreateIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}

		/**
		 * Any attempt to replace the edited object throws, so getElementToEdit remains its only
		 * source.
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * After the base creates the flow, this sets the target and then the source from the
		 * request. Both casts require the ends to be ProcessObject instances, and a null result is
		 * returned without linking.
		 */
		protected EObject doDefaultElementCreation() {
			SequenceFlow newElement = (SequenceFlow) super
					.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((ProcessObject) getTarget());
				newElement.setSource((ProcessObject) getSource());
			}
			return newElement;
		}

	}

	/**
	 * Start step for an association: an empty command that lets the gesture continue and changes
	 * nothing.
	 */
	protected Command getCreateStartOutgoingAssociation3002Command(
			CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * Completion step for an association. It applies the same checks as the sequence flow: the
	 * source must be a ProcessObject with a resolvable container, or the command is unexecutable.
	 */
	protected Command getCreateCompleteIncomingAssociation3002Command(
			CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(
				req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());

		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}

		// The default feature is again the outgoing edges, so associations are stored in the same
		// list as sequence flows.
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE
					.getProcessObject_OutgoingEdges());
		}

		// The captured container is returned as the element to edit, fixed when this command was
		// built.
		return getMSLWrapper(new CreateIncomingAssociation3002Command(req) {
			@Override
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Creates an association between two ProcessObject ends and reports ProcessObject as the class
	 * of the edited object.
	 */
	private static class CreateIncomingAssociation3002Command extends
			CreateRelationshipCommand {

		public CreateIncomingAssociation3002Command(CreateRelationshipRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}

		/**
		 * Throws, so code cannot change which object this command edits.
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * The cast requires the element type to create an Association; its target and source are
		 * set from the request only when creation succeeded.
		 */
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

	/**
	 * Start step for a message flow: an executable command that does nothing, so the source end
	 * can be picked.
	 */
	protected Command getCreateStartOutgoingMessageFlow3003Command(
			CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * Completion step for a message flow. A source that is not a ProcessObject, or that has no
	 * container, yields an unexecutable command.
	 */
	protected Command getCreateCompleteIncomingMessageFlow3003Command(
			CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(
				req.getSource(), BPMNPackage.eINSTANCE.getProcessObject(),
				req.getElementType());

		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}

		// Message flows also default to the outgoing edges feature of their container.
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE
					.getProcessObject_OutgoingEdges());
		}

		// Binds the edit to the container found above instead of one taken from the request.
		return getMSLWrapper(new CreateIncomingMessageFlow3003Command(req) {
			@Override
			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * Creates a message flow; like the other two connection commands, it cannot have its edited
	 * object replaced.
	 */
	private static class CreateIncomingMessageFlow3003Command extends
			CreateRelationshipCommand {

		public CreateIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getProcessObject();
		}

		/**
		 * Rejects any change to the edited object with UnsupportedOperationException.
		 */
		protected void setElementToEdit(EObject element) {
			throw new UnsupportedOperationException();
		}

		/**
		 * After creation, the target and then the source are set from the request; both must be
		 * ProcessObject instances, and null skips linking.
		 */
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

	/**
	 * Requires the host's parent edit part to be a PoolEditPart, since it is cast without a check.
	 * The pool comes from that part's notation view, and when no semantic pool resolves, the
	 * lane-count check is skipped and the superclass decides.
	 */
	protected boolean shouldProceed(DestroyRequest destroyRequest) {
		// The last remaining lane of a pool is not deleted
		PoolEditPart parent = (PoolEditPart) getHost().getParent();
		View view = (View) parent.getModel();
		Pool pool = (Pool) ViewUtil.resolveSemanticElement(view);
		// Example: a pool whose lanes are [A] has size 1, so this returns false; with [A, B] the
		// size is 2 and the superclass decides.
		if (pool != null && pool.getLanes().size() == 1) {
			return false;
		}
		return super.shouldProceed(destroyRequest);
	}
}
