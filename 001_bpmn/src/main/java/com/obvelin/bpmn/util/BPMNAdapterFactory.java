/*
 * Creates EMF adapters for objects of the BPMN model package. The inherited AdapterFactoryImpl
 * logic first asks isFactoryForType whether a requested type key belongs to this package, then
 * calls createAdapter, which hands the target to modelSwitch; the case method picked for the
 * target calls the matching create method. Every create method here returns null, so an adapter
 * comes out only when a subclass overrides the create method for the type it wants to adapt. The
 * package reference sits in a static field shared by all instances of the factory.
 */
package com.obvelin.bpmn.util;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.Artifact;
import com.obvelin.bpmn.Assignment;
import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Cancel;
import com.obvelin.bpmn.Compensation;
import com.obvelin.bpmn.ComplexGateway;
import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.DataBasedExclusiveGateway;
import com.obvelin.bpmn.DataObject;
import com.obvelin.bpmn.EmbeddedSubProcess;
import com.obvelin.bpmn.EndEvent;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.Event;
import com.obvelin.bpmn.EventBasedExclusiveGateway;
import com.obvelin.bpmn.EventDetail;
import com.obvelin.bpmn.ExclusiveGateway;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.FlowObject;
import com.obvelin.bpmn.Gate;
import com.obvelin.bpmn.Gateway;
import com.obvelin.bpmn.Group;
import com.obvelin.bpmn.InclusiveGateway;
import com.obvelin.bpmn.IndependentSubProcess;
import com.obvelin.bpmn.InputSet;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.LaneElement;
import com.obvelin.bpmn.Link;
import com.obvelin.bpmn.Loop;
import com.obvelin.bpmn.ManualTask;
import com.obvelin.bpmn.Message;
import com.obvelin.bpmn.MessageFlow;
import com.obvelin.bpmn.MultiInstanceLoop;
import com.obvelin.bpmn.Multiple;
import com.obvelin.bpmn.OutputSet;
import com.obvelin.bpmn.ParallelGateway;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.Property;
import com.obvelin.bpmn.ReceiveTask;
import com.obvelin.bpmn.ReferenceSubProcess;
import com.obvelin.bpmn.ReferenceTask;
import com.obvelin.bpmn.Role;
import com.obvelin.bpmn.Rule;
import com.obvelin.bpmn.ScriptTask;
import com.obvelin.bpmn.SendTask;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.ServiceTask;
import com.obvelin.bpmn.StandardLoop;
import com.obvelin.bpmn.StartEvent;
import com.obvelin.bpmn.SubProcess;
import com.obvelin.bpmn.Swimlane;
import com.obvelin.bpmn.Task;
import com.obvelin.bpmn.Terminate;
import com.obvelin.bpmn.TextAnnotation;
import com.obvelin.bpmn.Timer;
import com.obvelin.bpmn.Transaction;
import com.obvelin.bpmn.UserTask;
import com.obvelin.bpmn.WebService;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class BPMNAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Shared by every instance and set by the first constructor call that finds it null;
	 * isFactoryForType compares against it by reference, so it has to be the very object that
	 * model classes report from eClass().getEPackage().
	 */
	protected static BPMNPackage modelPackage;

	/**
	 * Assigns the static package only while it is still null, so later instances reuse the value
	 * already stored, including one set beforehand through this protected field.
	 */
	public BPMNAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = BPMNPackage.eINSTANCE;
		}
	}

	/**
	 * Answers whether this factory handles the given type key: true for the package object itself
	 * and for any EObject whose class belongs to that package, false for EObjects of other
	 * packages and for every other kind of object. Example: an object whose eClass().getEPackage()
	 * returns the same instance as modelPackage yields true, while an object from a different
	 * package yields false.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		// Package membership is decided with ==, so only the exact instance held in modelPackage
		// counts as a match.
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Maps each model type to its create method, and every case returns exactly what that create
	 * method returns. defaultCase handles objects that no typed case answers and falls back to
	 * createEObjectAdapter. BPMNSwitch.doSwitch decides which case is picked for a target, and
	 * whether a null result from a specific case leads on to a more general one.
	 */
	protected BPMNSwitch modelSwitch = new BPMNSwitch() {
		public Object caseFlowObject(FlowObject object) {
			return createFlowObjectAdapter();
		}
		public Object caseAssignment(Assignment object) {
			return createAssignmentAdapter();
		}
		public Object casePool(Pool object) {
			return createPoolAdapter();
		}
		public Object caseLane(Lane object) {
			return createLaneAdapter();
		}
		public Object caseEvent(Event object) {
			return createEventAdapter();
		}
		public Object caseStartEvent(StartEvent object) {
			return createStartEventAdapter();
		}
		public Object caseIntermediateEvent(IntermediateEvent object) {
			return createIntermediateEventAdapter();
		}
		public Object caseEndEvent(EndEvent object) {
			return createEndEventAdapter();
		}
		public Object caseRule(Rule object) {
			return createRuleAdapter();
		}
		public Object caseLink(Link object) {
			return createLinkAdapter();
		}
		public Object caseMessage(Message object) {
			return createMessageAdapter();
		}
		// Process and Error are written with their full package names because the simple names
		// would otherwise resolve to java.lang.Process and java.lang.Error.
		public Object caseProcess(com.obvelin.bpmn.Process object) {
			return createProcessAdapter();
		}
		public Object caseActivity(Activity object) {
			return createActivityAdapter();
		}
		public Object caseExpression(Expression object) {
			return createExpressionAdapter();
		}
		public Object caseArtifact(Artifact object) {
			return createArtifactAdapter();
		}
		public Object caseOutputSet(OutputSet object) {
			return createOutputSetAdapter();
		}
		public Object caseProperty(Property object) {
			return createPropertyAdapter();
		}
		public Object caseInputSet(InputSet object) {
			return createInputSetAdapter();
		}
		public Object caseStandardLoop(StandardLoop object) {
			return createStandardLoopAdapter();
		}
		public Object caseMultiInstanceLoop(MultiInstanceLoop object) {
			return createMultiInstanceLoopAdapter();
		}
		public Object caseSubProcess(SubProcess object) {
			return createSubProcessAdapter();
		}
		public Object caseTransaction(Transaction object) {
			return createTransactionAdapter();
		}
		public Object caseEmbeddedSubProcess(EmbeddedSubProcess object) {
			return createEmbeddedSubProcessAdapter();
		}
		public Object caseIndependentSubProcess(IndependentSubProcess object) {
			return createIndependentSubProcessAdapter();
		}
		public Object caseReferenceSubProcess(ReferenceSubProcess object) {
			return createReferenceSubProcessAdapter();
		}
		public Object caseTask(Task object) {
			return createTaskAdapter();
		}
		public Object caseServiceTask(ServiceTask object) {
			return createServiceTaskAdapter();
		}
		public Object caseReceiveTask(ReceiveTask object) {
			return createReceiveTaskAdapter();
		}
		public Object caseSendTask(SendTask object) {
			return createSendTaskAdapter();
		}
		public Object caseUserTask(UserTask object) {
			return createUserTaskAdapter();
		}
		public Object caseScriptTask(ScriptTask object) {
			return createScriptTaskAdapter();
		}
		public Object caseManualTask(ManualTask object) {
			return createManualTaskAdapter();
		}
		public Object caseReferenceTask(ReferenceTask object) {
			return createReferenceTaskAdapter();
		}
		public Object caseGateway(Gateway object) {
			return createGatewayAdapter();
		}
		public Object caseComplexGateway(ComplexGateway object) {
			return createComplexGatewayAdapter();
		}
		public Object caseInclusiveGateway(InclusiveGateway object) {
			return createInclusiveGatewayAdapter();
		}
		public Object caseExclusiveGateway(ExclusiveGateway object) {
			return createExclusiveGatewayAdapter();
		}
		public Object caseDataBasedExclusiveGateway(
				DataBasedExclusiveGateway object) {
			return createDataBasedExclusiveGatewayAdapter();
		}
		public Object caseEventBasedExclusiveGateway(
				EventBasedExclusiveGateway object) {
			return createEventBasedExclusiveGatewayAdapter();
		}
		public Object caseParallelGateway(ParallelGateway object) {
			return createParallelGatewayAdapter();
		}
		public Object caseSwimlane(Swimlane object) {
			return createSwimlaneAdapter();
		}
		public Object caseDataObject(DataObject object) {
			return createDataObjectAdapter();
		}
		public Object caseTextAnnotation(TextAnnotation object) {
			return createTextAnnotationAdapter();
		}
		public Object caseGroup(Group object) {
			return createGroupAdapter();
		}
		public Object caseConnectingObject(ConnectingObject object) {
			return createConnectingObjectAdapter();
		}
		public Object caseSequenceFlow(SequenceFlow object) {
			return createSequenceFlowAdapter();
		}
		public Object caseMessageFlow(MessageFlow object) {
			return createMessageFlowAdapter();
		}
		public Object caseAssociation(Association object) {
			return createAssociationAdapter();
		}
		public Object caseProcessObject(ProcessObject object) {
			return createProcessObjectAdapter();
		}
		public Object caseBusinessProcessUnit(BusinessProcessUnit object) {
			return createBusinessProcessUnitAdapter();
		}
		public Object caseParticipant(Participant object) {
			return createParticipantAdapter();
		}
		public Object caseWebService(WebService object) {
			return createWebServiceAdapter();
		}
		public Object caseLoop(Loop object) {
			return createLoopAdapter();
		}
		public Object caseGate(Gate object) {
			return createGateAdapter();
		}
		public Object caseBPMNObject(BPMNObject object) {
			return createBPMNObjectAdapter();
		}
		public Object caseLaneElement(LaneElement object) {
			return createLaneElementAdapter();
		}
		public Object caseEventDetail(EventDetail object) {
			return createEventDetailAdapter();
		}
		public Object caseError(com.obvelin.bpmn.Error object) {
			return createErrorAdapter();
		}
		public Object caseTimer(Timer object) {
			return createTimerAdapter();
		}
		public Object caseCancel(Cancel object) {
			return createCancelAdapter();
		}
		public Object caseCompensation(Compensation object) {
			return createCompensationAdapter();
		}
		public Object caseTerminate(Terminate object) {
			return createTerminateAdapter();
		}
		public Object caseMultiple(Multiple object) {
			return createMultipleAdapter();
		}
		public Object caseRole(Role object) {
			return createRoleAdapter();
		}
		public Object caseEntity(Entity object) {
			return createEntityAdapter();
		}
		// Reached for an object that no typed case answers; through createEObjectAdapter it also
		// yields null unless that method is overridden.
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Called by the inherited adapt logic of AdapterFactoryImpl when a target needs a new adapter.
	 * The target is cast to EObject before dispatch, so a Notifier that is not an EObject throws
	 * ClassCastException. The case result is cast to Adapter, so an overriding create method must
	 * return an Adapter or null. A null result means no adapter is created or attached for that
	 * target.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Each create method below is a hook that returns null. A subclass overrides only the methods
	 * for the types it wants to adapt, and every type it leaves alone gets no adapter. The value
	 * returned passes unchanged through modelSwitch and createAdapter.
	 */
	public Adapter createFlowObjectAdapter() {
		return null;
	}
	public Adapter createAssignmentAdapter() {
		return null;
	}
	public Adapter createPoolAdapter() {
		return null;
	}
	public Adapter createLaneAdapter() {
		return null;
	}
	public Adapter createEventAdapter() {
		return null;
	}
	public Adapter createStartEventAdapter() {
		return null;
	}
	public Adapter createIntermediateEventAdapter() {
		return null;
	}
	public Adapter createEndEventAdapter() {
		return null;
	}
	public Adapter createRuleAdapter() {
		return null;
	}
	public Adapter createLinkAdapter() {
		return null;
	}
	public Adapter createMessageAdapter() {
		return null;
	}
	/**
	 * Receives targets of the model's own Process type; java.lang.Process is never involved here.
	 */
	public Adapter createProcessAdapter() {
		return null;
	}
	public Adapter createActivityAdapter() {
		return null;
	}
	public Adapter createExpressionAdapter() {
		return null;
	}
	public Adapter createArtifactAdapter() {
		return null;
	}
	public Adapter createPropertyAdapter() {
		return null;
	}
	public Adapter createStandardLoopAdapter() {
		return null;
	}
	public Adapter createMultiInstanceLoopAdapter() {
		return null;
	}
	public Adapter createSubProcessAdapter() {
		return null;
	}
	public Adapter createTransactionAdapter() {
		return null;
	}
	public Adapter createEmbeddedSubProcessAdapter() {
		return null;
	}
	public Adapter createIndependentSubProcessAdapter() {
		return null;
	}
	public Adapter createReferenceSubProcessAdapter() {
		return null;
	}
	public Adapter createTaskAdapter() {
		return null;
	}
	public Adapter createServiceTaskAdapter() {
		return null;
	}
	public Adapter createReceiveTaskAdapter() {
		return null;
	}
	public Adapter createSendTaskAdapter() {
		return null;
	}
	public Adapter createUserTaskAdapter() {
		return null;
	}
	public Adapter createScriptTaskAdapter() {
		return null;
	}
	public Adapter createManualTaskAdapter() {
		return null;
	}
	public Adapter createReferenceTaskAdapter() {
		return null;
	}
	public Adapter createGatewayAdapter() {
		return null;
	}
	public Adapter createComplexGatewayAdapter() {
		return null;
	}
	public Adapter createInclusiveGatewayAdapter() {
		return null;
	}
	public Adapter createExclusiveGatewayAdapter() {
		return null;
	}
	public Adapter createDataBasedExclusiveGatewayAdapter() {
		return null;
	}
	public Adapter createEventBasedExclusiveGatewayAdapter() {
		return null;
	}
	public Adapter createParallelGatewayAdapter() {
		return null;
	}
	public Adapter createSwimlaneAdapter() {
		return null;
	}
	public Adapter createDataObjectAdapter() {
		return null;
	}
	public Adapter createTextAnnotationAdapter() {
		return null;
	}
	public Adapter createGroupAdapter() {
		return null;
	}
	public Adapter createConnectingObjectAdapter() {
		return null;
	}
	public Adapter createSequenceFlowAdapter() {
		return null;
	}
	public Adapter createMessageFlowAdapter() {
		return null;
	}
	public Adapter createAssociationAdapter() {
		return null;
	}
	public Adapter createProcessObjectAdapter() {
		return null;
	}
	public Adapter createBusinessProcessUnitAdapter() {
		return null;
	}
	public Adapter createLaneElementAdapter() {
		return null;
	}
	public Adapter createBPMNObjectAdapter() {
		return null;
	}
	public Adapter createEventDetailAdapter() {
		return null;
	}
	/**
	 * Receives targets of the model's Error type, matched by caseError above; java.lang.Error
	 * plays no part.
	 */
	public Adapter createErrorAdapter() {
		return null;
	}
	public Adapter createTimerAdapter() {
		return null;
	}
	public Adapter createCancelAdapter() {
		return null;
	}
	public Adapter createCompensationAdapter() {
		return null;
	}
	public Adapter createTerminateAdapter() {
		return null;
	}
	public Adapter createMultipleAdapter() {
		return null;
	}
	public Adapter createRoleAdapter() {
		return null;
	}
	public Adapter createEntityAdapter() {
		return null;
	}
	/**
	 * Output and input sets are dispatched through caseOutputSet and caseInputSet near the top of
	 * the switch. Declaring these create methods later in the class has no effect on how targets
	 * are dispatched.
	 */
	public Adapter createOutputSetAdapter() {
		return null;
	}
	public Adapter createInputSetAdapter() {
		return null;
	}
	/**
	 * Participant, WebService, Loop and Gate each have their own case method in modelSwitch.
	 * Overriding one of these create methods gives an adapter to every object the switch routes to
	 * that case.
	 */
	public Adapter createParticipantAdapter() {
		return null;
	}
	
	public Adapter createWebServiceAdapter() {
		return null;
	}
	
	public Adapter createLoopAdapter() {
		return null;
	}
	
	public Adapter createGateAdapter() {
		return null;
	}
	
	/**
	 * Fallback used by defaultCase. Overriding it gives an adapter to any object that reaches
	 * defaultCase, that is, any object for which no typed case supplies a result.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}
}
