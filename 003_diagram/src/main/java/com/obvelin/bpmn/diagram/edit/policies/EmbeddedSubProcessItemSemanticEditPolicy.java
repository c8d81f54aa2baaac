package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EndEvent;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.MessageFlow;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.StartEvent;
import com.obvelin.bpmn.diagram.commands.BPMNDestroyElementCommand;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.diagram.core.edit.commands.CreateInitialiasedElementCommand;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateRelationshipCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class EmbeddedSubProcessItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (BpmnElementTypes.StartEvent_2002 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateStartEvent_2002Command(req));
		}
		if (BpmnElementTypes.StartEvent_2003 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateStartEvent_2003Command(req));
		}
		if (BpmnElementTypes.StartEvent_2004 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateStartEvent_2004Command(req));
		}
		if (BpmnElementTypes.StartEvent_2006 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateStartEvent_2006Command(req));
		}
		if (BpmnElementTypes.StartEvent_2007 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateStartEvent_2007Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2008 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2008Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2009 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2009Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2010 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2010Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2011 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2011Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2012 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2012Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2013 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2013Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2014 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2014Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2015 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2015Command(req));
		}
		if (BpmnElementTypes.IntermediateEvent_2016 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIntermediateEvent_2016Command(req));
		}
		if (BpmnElementTypes.EndEvent_2017 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2017Command(req));
		}
		if (BpmnElementTypes.EndEvent_2018 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2018Command(req));
		}
		if (BpmnElementTypes.EndEvent_2019 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2019Command(req));
		}
		if (BpmnElementTypes.EndEvent_2020 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2020Command(req));
		}
		if (BpmnElementTypes.EndEvent_2021 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2021Command(req));
		}
		if (BpmnElementTypes.EndEvent_2022 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2022Command(req));
		}
		if (BpmnElementTypes.EndEvent_2023 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2023Command(req));
		}
		if (BpmnElementTypes.EndEvent_2024 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEndEvent_2024Command(req));
		}
		if (BpmnElementTypes.EmbeddedSubProcess_2025 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEmbeddedSubProcess_2025Command(req));
		}
		if (BpmnElementTypes.ReferenceSubProcess_2027 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateReferenceSubProcess_2027Command(req));
		}
		if (BpmnElementTypes.IndependentSubProcess_2028 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateIndependentSubProcess_2028Command(req));
		}
		if (BpmnElementTypes.EventBasedExclusiveGateway_2029 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateEventBasedExclusiveGateway_2029Command(req));
		}
		if (BpmnElementTypes.DataBasedExclusiveGateway_2030 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateDataBasedExclusiveGateway_2030Command(req));
		}
		if (BpmnElementTypes.InclusiveGateway_2031 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateInclusiveGateway_2031Command(req));
		}
		if (BpmnElementTypes.ComplexGateway_2032 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateComplexGateway_2032Command(req));
		}
		if (BpmnElementTypes.ParallelGateway_2033 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateParallelGateway_2033Command(req));
		}
		if (BpmnElementTypes.ServiceTask_2034 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateServiceTask_2034Command(req));
		}
		if (BpmnElementTypes.ReceiveTask_2035 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateReceiveTask_2035Command(req));
		}
		if (BpmnElementTypes.UserTask_2036 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateUserTask_2036Command(req));
		}
		if (BpmnElementTypes.SendTask_2037 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateSendTask_2037Command(req));
		}
		if (BpmnElementTypes.ScriptTask_2038 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateScriptTask_2038Command(req));
		}
		if (BpmnElementTypes.ManualTask_2039 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateManualTask_2039Command(req));
		}
		if (BpmnElementTypes.DataObject_2040 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateDataObject_2040Command(req));
		}
		if (BpmnElementTypes.SubProcess_2041 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateSubProcess_2041Command(req));
		}
		if (BpmnElementTypes.TextAnnotation_2042 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateTextAnnotation_2042Command(req));
		}
		if (BpmnElementTypes.Gateway_2043 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateGateway_2043Command(req));
		}
		if (BpmnElementTypes.Task_2044 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateTask_2044Command(req));
		}
		if (BpmnElementTypes.ReferenceTask_2045 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBPMNObject_Children());
			}
			return getMSLWrapper(new CreateReferenceTask_2045Command(req));
		}
		return super.getCreateCommand(req);
	}

	/**
	 * @generated
	 */
	private static class CreateStartEvent_2002Command extends CreateInitialiasedElementCommand {

		public CreateStartEvent_2002Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateStartEvent_2003Command extends CreateInitialiasedElementCommand {

		public CreateStartEvent_2003Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			StartEvent newElement = (StartEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.StartEvent_2003.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateStartEvent_2004Command extends CreateInitialiasedElementCommand {

		public CreateStartEvent_2004Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			StartEvent newElement = (StartEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.StartEvent_2004.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateStartEvent_2006Command extends CreateInitialiasedElementCommand {

		public CreateStartEvent_2006Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			StartEvent newElement = (StartEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.StartEvent_2006.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateStartEvent_2007Command extends CreateInitialiasedElementCommand {

		public CreateStartEvent_2007Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			StartEvent newElement = (StartEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.StartEvent_2007.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateIntermediateEvent_2008Command extends CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2008Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateIntermediateEvent_2009Command extends CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2009Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2009.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateIntermediateEvent_2010Command extends CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2010Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2010.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateIntermediateEvent_2011Command extends CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2011Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2011.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateIntermediateEvent_2012Command extends CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2012Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2012.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateIntermediateEvent_2013Command extends CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2013Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2013.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateIntermediateEvent_2014Command extends CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2014Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2014.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateIntermediateEvent_2015Command extends CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2015Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2015.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateIntermediateEvent_2016Command extends CreateInitialiasedElementCommand {

		public CreateIntermediateEvent_2016Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			IntermediateEvent newElement = (IntermediateEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.IntermediateEvent_2016.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateEndEvent_2017Command extends CreateInitialiasedElementCommand {

		public CreateEndEvent_2017Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateEndEvent_2018Command extends CreateInitialiasedElementCommand {

		public CreateEndEvent_2018Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2018.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateEndEvent_2019Command extends CreateInitialiasedElementCommand {

		public CreateEndEvent_2019Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2019.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateEndEvent_2020Command extends CreateInitialiasedElementCommand {

		public CreateEndEvent_2020Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2020.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateEndEvent_2021Command extends CreateInitialiasedElementCommand {

		public CreateEndEvent_2021Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2021.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateEndEvent_2022Command extends CreateInitialiasedElementCommand {

		public CreateEndEvent_2022Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2022.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateEndEvent_2023Command extends CreateInitialiasedElementCommand {

		public CreateEndEvent_2023Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2023.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateEndEvent_2024Command extends CreateInitialiasedElementCommand {

		public CreateEndEvent_2024Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
		}

		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest())
					.getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		protected EObject doDefaultElementCreation() {
			EndEvent newElement = (EndEvent) super.doDefaultElementCreation();
			if (newElement != null) {
				BpmnElementTypes.Initializers.EndEvent_2024.init(newElement);
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	private static class CreateEmbeddedSubProcess_2025Command extends CreateInitialiasedElementCommand {

		public CreateEmbeddedSubProcess_2025Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateReferenceSubProcess_2027Command extends CreateInitialiasedElementCommand {

		public CreateReferenceSubProcess_2027Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateIndependentSubProcess_2028Command extends CreateInitialiasedElementCommand {

		public CreateIndependentSubProcess_2028Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateEventBasedExclusiveGateway_2029Command extends CreateInitialiasedElementCommand {

		public CreateEventBasedExclusiveGateway_2029Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateDataBasedExclusiveGateway_2030Command extends CreateInitialiasedElementCommand {

		public CreateDataBasedExclusiveGateway_2030Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateInclusiveGateway_2031Command extends CreateInitialiasedElementCommand {

		public CreateInclusiveGateway_2031Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateComplexGateway_2032Command extends CreateInitialiasedElementCommand {

		public CreateComplexGateway_2032Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateParallelGateway_2033Command extends CreateInitialiasedElementCommand {

		public CreateParallelGateway_2033Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateServiceTask_2034Command extends CreateInitialiasedElementCommand {

		public CreateServiceTask_2034Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateReceiveTask_2035Command extends CreateInitialiasedElementCommand {

		public CreateReceiveTask_2035Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateUserTask_2036Command extends CreateInitialiasedElementCommand {

		public CreateUserTask_2036Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateSendTask_2037Command extends CreateInitialiasedElementCommand {

		public CreateSendTask_2037Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateScriptTask_2038Command extends CreateInitialiasedElementCommand {

		public CreateScriptTask_2038Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateManualTask_2039Command extends CreateInitialiasedElementCommand {

		public CreateManualTask_2039Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateDataObject_2040Command extends CreateInitialiasedElementCommand {

		public CreateDataObject_2040Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateSubProcess_2041Command extends CreateInitialiasedElementCommand {

		public CreateSubProcess_2041Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateTextAnnotation_2042Command extends CreateInitialiasedElementCommand {

		public CreateTextAnnotation_2042Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateGateway_2043Command extends CreateInitialiasedElementCommand {

		public CreateGateway_2043Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateTask_2044Command extends CreateInitialiasedElementCommand {

		public CreateTask_2044Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	private static class CreateReferenceTask_2045Command extends CreateInitialiasedElementCommand {

		public CreateReferenceTask_2045Command(CreateElementRequest req) {
			super(req);
		}

		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getEmbeddedSubProcess();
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
	 * @generated
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getMSLWrapper(new BPMNDestroyElementCommand(req) {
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
	 * @generated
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
	 * @generated
	 */
	protected Command getCreateStartOutgoingSequenceFlow3001Command(CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * @generated
	 */
	protected Command getCreateCompleteIncomingSequenceFlow3001Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req
				.getSource(), BPMNPackage.eINSTANCE.getProcessObject(), req
				.getElementType());
		if (element == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (req.getContainmentFeature() == null) {
			req.setContainmentFeature(BPMNPackage.eINSTANCE.getProcessObject_OutgoingEdges());
		}
		return getMSLWrapper(new CreateIncomingSequenceFlow3001Command(req) {

			protected EObject getElementToEdit() {
				return element;
			}
		});
	}

	/**
	 * @generated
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

		protected EObject doDefaultElementCreation() {
			SequenceFlow newElement = (SequenceFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((com.obvelin.bpmn.ProcessObject) getTarget());
				newElement.setSource((com.obvelin.bpmn.ProcessObject) getSource());
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	protected Command getCreateStartOutgoingAssociation3002Command(CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * @generated
	 */
	protected Command getCreateCompleteIncomingAssociation3002Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req
				.getSource(), BPMNPackage.eINSTANCE.getProcessObject(), req
				.getElementType());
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
	 * @generated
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

		protected EObject doDefaultElementCreation() {
			Association newElement = (Association) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((com.obvelin.bpmn.ProcessObject) getTarget());
				newElement.setSource((com.obvelin.bpmn.ProcessObject) getSource());
			}
			return newElement;
		}
	}

	/**
	 * @generated
	 */
	protected Command getCreateStartOutgoingMessageFlow3003Command(CreateRelationshipRequest req) {
		return new Command() {
		};
	}

	/**
	 * @generated
	 */
	protected Command getCreateCompleteIncomingMessageFlow3003Command(CreateRelationshipRequest req) {
		if (!(req.getSource() instanceof ProcessObject)) {
			return UnexecutableCommand.INSTANCE;
		}
		final ProcessObject element = (ProcessObject) getRelationshipContainer(req
				.getSource(), BPMNPackage.eINSTANCE.getProcessObject(), req
				.getElementType());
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
	 * @generated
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

		protected EObject doDefaultElementCreation() {
			MessageFlow newElement = (MessageFlow) super.doDefaultElementCreation();
			if (newElement != null) {
				newElement.setTarget((com.obvelin.bpmn.ProcessObject) getTarget());
				newElement.setSource((com.obvelin.bpmn.ProcessObject) getSource());
			}
			return newElement;
		}
	}
}
