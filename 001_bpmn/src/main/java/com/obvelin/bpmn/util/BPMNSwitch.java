/*
 * Dispatches a model object from the BPMN Ecore package to a callback chosen by its type, so that
 * subclasses can attach behaviour to element types without chains of instanceof tests. The public
 * doSwitch reads the object's EClass and turns it into a BPMN classifier ID, climbing first
 * supertypes for classes that live outside the package. The ID switch then calls the most specific
 * case method, followed by the case methods of related types in a fixed order, until one returns
 * non-null, and ends in defaultCase. Null means "not handled" throughout, and every case method
 * shown here, defaultCase included, returns null, so an instance that is not subclassed yields
 * null for any input. The only shared state is the static package reference that the constructor
 * fills and the EClass test compares against.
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Subclasses override only the case methods for the types they care about, and the more general
 * methods act as fallbacks. For example, overriding caseTask alone also covers ServiceTask,
 * ReceiveTask, SendTask, UserTask, ScriptTask, ManualTask and ReferenceTask, because their own
 * case methods still return null.
 */
public class BPMNSwitch {
	/**
	 * Static, so it is shared by all instances and subclasses. It is the identity that
	 * doSwitch(EClass, EObject) compares against, so an EClass counts as a BPMN class only when
	 * its container is this exact package object.
	 */
	protected static BPMNPackage modelPackage;

	/**
	 * Fills the shared package reference only on the first construction that finds it null; later
	 * constructions leave it alone, so a value a subclass assigned to the protected field
	 * beforehand is kept.
	 */
	public BPMNSwitch() {
		if (modelPackage == null) {
			modelPackage = BPMNPackage.eINSTANCE;
		}
	}

	/**
	 * Entry point for callers. The classifier ID used below comes from the object's own EClass, so
	 * the casts in the ID switch match the object's real type. A null argument fails here with a
	 * NullPointerException, because eClass() is called on it.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Decides which classifier ID to dispatch on. An EClass contained directly in modelPackage is
	 * used as it is; any other EClass is replaced by its first supertype and tested again. This
	 * repeats until a BPMN class is reached or a class with no supertypes sends the object to
	 * defaultCase. Example: an EClass from another package whose first supertype is the BPMN Task
	 * class lands in the TASK branch, exactly like a plain Task; supertypes after the first are
	 * never examined.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Identity comparison: an equal but distinct package object would not match, and the
		// object would take the supertype path instead.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Classes from other packages are dispatched through their first supertype
			List eSuperTypes = theEClass.getESuperTypes();
			// An empty supertype list means the climb cannot reach a BPMN class, so the object
			// goes straight to defaultCase and no typed case method is called.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject)
					: doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Maps a classifier ID to a chain of case calls. Each branch casts the object to the interface
	 * for that ID, calls that type's case method, then, while the result is still null, tries
	 * further case methods in the order written in that branch, and finally defaultCase. The first
	 * non-null result wins and later methods are not called, so a case method cannot return null
	 * as a real answer. A subclass that calls this overload with an ID whose interface the object
	 * does not implement gets a ClassCastException from the cast.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		// FlowObject falls back through LaneElement, ProcessObject and BPMNObject. The event,
		// activity, task, sub-process and gateway branches below end with this same tail after
		// their own, more specific calls.
		case BPMNPackage.FLOW_OBJECT: {
			FlowObject flowObject = (FlowObject) theEObject;
			Object result = caseFlowObject(flowObject);
			if (result == null)
				result = caseLaneElement(flowObject);
			if (result == null)
				result = caseProcessObject(flowObject);
			if (result == null)
				result = caseBPMNObject(flowObject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Assignment has no fallback: if caseAssignment returns null, the object goes directly to
		// defaultCase. Expression, OutputSet, Property, InputSet, Transaction, Participant,
		// WebService, Loop, Gate, BPMNObject and EventDetail use the same two-step shape.
		case BPMNPackage.ASSIGNMENT: {
			Assignment assignment = (Assignment) theEObject;
			Object result = caseAssignment(assignment);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Pool and Lane share the Swimlane, ProcessObject, BPMNObject fallback, so one override of
		// caseSwimlane handles both whenever their own case methods return null.
		case BPMNPackage.POOL: {
			Pool pool = (Pool) theEObject;
			Object result = casePool(pool);
			if (result == null)
				result = caseSwimlane(pool);
			if (result == null)
				result = caseProcessObject(pool);
			if (result == null)
				result = caseBPMNObject(pool);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.LANE: {
			Lane lane = (Lane) theEObject;
			Object result = caseLane(lane);
			if (result == null)
				result = caseSwimlane(lane);
			if (result == null)
				result = caseProcessObject(lane);
			if (result == null)
				result = caseBPMNObject(lane);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Event itself uses the FlowObject tail. An override of caseEvent is also the fallback for
		// the start, intermediate and end branches below, which call it right after their own
		// method.
		case BPMNPackage.EVENT: {
			Event event = (Event) theEObject;
			Object result = caseEvent(event);
			if (result == null)
				result = caseFlowObject(event);
			if (result == null)
				result = caseLaneElement(event);
			if (result == null)
				result = caseProcessObject(event);
			if (result == null)
				result = caseBPMNObject(event);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Example: a StartEvent, in a subclass that only overrides caseEvent to return "E".
		// caseStartEvent returns null, caseEvent returns "E", and "E" is returned; caseFlowObject
		// and the later methods are never called.
		case BPMNPackage.START_EVENT: {
			StartEvent startEvent = (StartEvent) theEObject;
			Object result = caseStartEvent(startEvent);
			if (result == null)
				result = caseEvent(startEvent);
			if (result == null)
				result = caseFlowObject(startEvent);
			if (result == null)
				result = caseLaneElement(startEvent);
			if (result == null)
				result = caseProcessObject(startEvent);
			if (result == null)
				result = caseBPMNObject(startEvent);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.INTERMEDIATE_EVENT: {
			IntermediateEvent intermediateEvent = (IntermediateEvent) theEObject;
			Object result = caseIntermediateEvent(intermediateEvent);
			if (result == null)
				result = caseEvent(intermediateEvent);
			if (result == null)
				result = caseFlowObject(intermediateEvent);
			if (result == null)
				result = caseLaneElement(intermediateEvent);
			if (result == null)
				result = caseProcessObject(intermediateEvent);
			if (result == null)
				result = caseBPMNObject(intermediateEvent);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.END_EVENT: {
			EndEvent endEvent = (EndEvent) theEObject;
			Object result = caseEndEvent(endEvent);
			if (result == null)
				result = caseEvent(endEvent);
			if (result == null)
				result = caseFlowObject(endEvent);
			if (result == null)
				result = caseLaneElement(endEvent);
			if (result == null)
				result = caseProcessObject(endEvent);
			if (result == null)
				result = caseBPMNObject(endEvent);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Rule, Link and Message, like the Error, Timer, Cancel, Compensation, Terminate and
		// Multiple branches further down, fall back only to caseEventDetail before defaultCase and
		// never reach any flow-object or BPMNObject case method.
		case BPMNPackage.RULE: {
			Rule rule = (Rule) theEObject;
			Object result = caseRule(rule);
			if (result == null)
				result = caseEventDetail(rule);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.LINK: {
			Link link = (Link) theEObject;
			Object result = caseLink(link);
			if (result == null)
				result = caseEventDetail(link);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.MESSAGE: {
			Message message = (Message) theEObject;
			Object result = caseMessage(message);
			if (result == null)
				result = caseEventDetail(message);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Process falls back to ProcessObject and BPMNObject only; it does not pass through
		// caseLaneElement or caseFlowObject.
		case BPMNPackage.PROCESS: {
			com.obvelin.bpmn.Process process = (com.obvelin.bpmn.Process) theEObject;
			Object result = caseProcess(process);
			if (result == null)
				result = caseProcessObject(process);
			if (result == null)
				result = caseBPMNObject(process);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.ACTIVITY: {
			Activity activity = (Activity) theEObject;
			Object result = caseActivity(activity);
			if (result == null)
				result = caseFlowObject(activity);
			if (result == null)
				result = caseLaneElement(activity);
			if (result == null)
				result = caseProcessObject(activity);
			if (result == null)
				result = caseBPMNObject(activity);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.EXPRESSION: {
			Expression expression = (Expression) theEObject;
			Object result = caseExpression(expression);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Artifact falls back through LaneElement, ProcessObject and BPMNObject but not through
		// FlowObject, so an override of caseFlowObject never sees artifacts.
		case BPMNPackage.ARTIFACT: {
			Artifact artifact = (Artifact) theEObject;
			Object result = caseArtifact(artifact);
			if (result == null)
				result = caseLaneElement(artifact);
			if (result == null)
				result = caseProcessObject(artifact);
			if (result == null)
				result = caseBPMNObject(artifact);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.OUTPUT_SET: {
			OutputSet outputSet = (OutputSet) theEObject;
			Object result = caseOutputSet(outputSet);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.PROPERTY: {
			Property property = (Property) theEObject;
			Object result = caseProperty(property);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.INPUT_SET: {
			InputSet inputSet = (InputSet) theEObject;
			Object result = caseInputSet(inputSet);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Both loop kinds fall back to caseLoop, so an override there covers StandardLoop and
		// MultiInstanceLoop alike.
		case BPMNPackage.STANDARD_LOOP: {
			StandardLoop standardLoop = (StandardLoop) theEObject;
			Object result = caseStandardLoop(standardLoop);
			if (result == null)
				result = caseLoop(standardLoop);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.MULTI_INSTANCE_LOOP: {
			MultiInstanceLoop multiInstanceLoop = (MultiInstanceLoop) theEObject;
			Object result = caseMultiInstanceLoop(multiInstanceLoop);
			if (result == null)
				result = caseLoop(multiInstanceLoop);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Sub-process kinds put caseSubProcess in front of the Activity tail. The embedded,
		// independent and reference branches below call their own method first and then follow
		// this same sequence.
		case BPMNPackage.SUB_PROCESS: {
			SubProcess subProcess = (SubProcess) theEObject;
			Object result = caseSubProcess(subProcess);
			if (result == null)
				result = caseActivity(subProcess);
			if (result == null)
				result = caseFlowObject(subProcess);
			if (result == null)
				result = caseLaneElement(subProcess);
			if (result == null)
				result = caseProcessObject(subProcess);
			if (result == null)
				result = caseBPMNObject(subProcess);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.TRANSACTION: {
			Transaction transaction = (Transaction) theEObject;
			Object result = caseTransaction(transaction);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.EMBEDDED_SUB_PROCESS: {
			EmbeddedSubProcess embeddedSubProcess = (EmbeddedSubProcess) theEObject;
			Object result = caseEmbeddedSubProcess(embeddedSubProcess);
			if (result == null)
				result = caseSubProcess(embeddedSubProcess);
			if (result == null)
				result = caseActivity(embeddedSubProcess);
			if (result == null)
				result = caseFlowObject(embeddedSubProcess);
			if (result == null)
				result = caseLaneElement(embeddedSubProcess);
			if (result == null)
				result = caseProcessObject(embeddedSubProcess);
			if (result == null)
				result = caseBPMNObject(embeddedSubProcess);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.INDEPENDENT_SUB_PROCESS: {
			IndependentSubProcess independentSubProcess = (IndependentSubProcess) theEObject;
			Object result = caseIndependentSubProcess(independentSubProcess);
			if (result == null)
				result = caseSubProcess(independentSubProcess);
			if (result == null)
				result = caseActivity(independentSubProcess);
			if (result == null)
				result = caseFlowObject(independentSubProcess);
			if (result == null)
				result = caseLaneElement(independentSubProcess);
			if (result == null)
				result = caseProcessObject(independentSubProcess);
			if (result == null)
				result = caseBPMNObject(independentSubProcess);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.REFERENCE_SUB_PROCESS: {
			ReferenceSubProcess referenceSubProcess = (ReferenceSubProcess) theEObject;
			Object result = caseReferenceSubProcess(referenceSubProcess);
			if (result == null)
				result = caseSubProcess(referenceSubProcess);
			if (result == null)
				result = caseActivity(referenceSubProcess);
			if (result == null)
				result = caseFlowObject(referenceSubProcess);
			if (result == null)
				result = caseLaneElement(referenceSubProcess);
			if (result == null)
				result = caseProcessObject(referenceSubProcess);
			if (result == null)
				result = caseBPMNObject(referenceSubProcess);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Each task kind below calls its own case method, then caseTask, then the same Activity,
		// FlowObject, LaneElement, ProcessObject, BPMNObject tail as a plain Task.
		case BPMNPackage.TASK: {
			Task task = (Task) theEObject;
			Object result = caseTask(task);
			if (result == null)
				result = caseActivity(task);
			if (result == null)
				result = caseFlowObject(task);
			if (result == null)
				result = caseLaneElement(task);
			if (result == null)
				result = caseProcessObject(task);
			if (result == null)
				result = caseBPMNObject(task);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.SERVICE_TASK: {
			ServiceTask serviceTask = (ServiceTask) theEObject;
			Object result = caseServiceTask(serviceTask);
			if (result == null)
				result = caseTask(serviceTask);
			if (result == null)
				result = caseActivity(serviceTask);
			if (result == null)
				result = caseFlowObject(serviceTask);
			if (result == null)
				result = caseLaneElement(serviceTask);
			if (result == null)
				result = caseProcessObject(serviceTask);
			if (result == null)
				result = caseBPMNObject(serviceTask);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.RECEIVE_TASK: {
			ReceiveTask receiveTask = (ReceiveTask) theEObject;
			Object result = caseReceiveTask(receiveTask);
			if (result == null)
				result = caseTask(receiveTask);
			if (result == null)
				result = caseActivity(receiveTask);
			if (result == null)
				result = caseFlowObject(receiveTask);
			if (result == null)
				result = caseLaneElement(receiveTask);
			if (result == null)
				result = caseProcessObject(receiveTask);
			if (result == null)
				result = caseBPMNObject(receiveTask);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.SEND_TASK: {
			SendTask sendTask = (SendTask) theEObject;
			Object result = caseSendTask(sendTask);
			if (result == null)
				result = caseTask(sendTask);
			if (result == null)
				result = caseActivity(sendTask);
			if (result == null)
				result = caseFlowObject(sendTask);
			if (result == null)
				result = caseLaneElement(sendTask);
			if (result == null)
				result = caseProcessObject(sendTask);
			if (result == null)
				result = caseBPMNObject(sendTask);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.USER_TASK: {
			UserTask userTask = (UserTask) theEObject;
			Object result = caseUserTask(userTask);
			if (result == null)
				result = caseTask(userTask);
			if (result == null)
				result = caseActivity(userTask);
			if (result == null)
				result = caseFlowObject(userTask);
			if (result == null)
				result = caseLaneElement(userTask);
			if (result == null)
				result = caseProcessObject(userTask);
			if (result == null)
				result = caseBPMNObject(userTask);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.SCRIPT_TASK: {
			ScriptTask scriptTask = (ScriptTask) theEObject;
			Object result = caseScriptTask(scriptTask);
			if (result == null)
				result = caseTask(scriptTask);
			if (result == null)
				result = caseActivity(scriptTask);
			if (result == null)
				result = caseFlowObject(scriptTask);
			if (result == null)
				result = caseLaneElement(scriptTask);
			if (result == null)
				result = caseProcessObject(scriptTask);
			if (result == null)
				result = caseBPMNObject(scriptTask);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.MANUAL_TASK: {
			ManualTask manualTask = (ManualTask) theEObject;
			Object result = caseManualTask(manualTask);
			if (result == null)
				result = caseTask(manualTask);
			if (result == null)
				result = caseActivity(manualTask);
			if (result == null)
				result = caseFlowObject(manualTask);
			if (result == null)
				result = caseLaneElement(manualTask);
			if (result == null)
				result = caseProcessObject(manualTask);
			if (result == null)
				result = caseBPMNObject(manualTask);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.REFERENCE_TASK: {
			ReferenceTask referenceTask = (ReferenceTask) theEObject;
			Object result = caseReferenceTask(referenceTask);
			if (result == null)
				result = caseTask(referenceTask);
			if (result == null)
				result = caseActivity(referenceTask);
			if (result == null)
				result = caseFlowObject(referenceTask);
			if (result == null)
				result = caseLaneElement(referenceTask);
			if (result == null)
				result = caseProcessObject(referenceTask);
			if (result == null)
				result = caseBPMNObject(referenceTask);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Gateway uses its own method and then the FlowObject tail. Every gateway kind below calls
		// caseGateway before that tail.
		case BPMNPackage.GATEWAY: {
			Gateway gateway = (Gateway) theEObject;
			Object result = caseGateway(gateway);
			if (result == null)
				result = caseFlowObject(gateway);
			if (result == null)
				result = caseLaneElement(gateway);
			if (result == null)
				result = caseProcessObject(gateway);
			if (result == null)
				result = caseBPMNObject(gateway);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.COMPLEX_GATEWAY: {
			ComplexGateway complexGateway = (ComplexGateway) theEObject;
			Object result = caseComplexGateway(complexGateway);
			if (result == null)
				result = caseGateway(complexGateway);
			if (result == null)
				result = caseFlowObject(complexGateway);
			if (result == null)
				result = caseLaneElement(complexGateway);
			if (result == null)
				result = caseProcessObject(complexGateway);
			if (result == null)
				result = caseBPMNObject(complexGateway);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.INCLUSIVE_GATEWAY: {
			InclusiveGateway inclusiveGateway = (InclusiveGateway) theEObject;
			Object result = caseInclusiveGateway(inclusiveGateway);
			if (result == null)
				result = caseGateway(inclusiveGateway);
			if (result == null)
				result = caseFlowObject(inclusiveGateway);
			if (result == null)
				result = caseLaneElement(inclusiveGateway);
			if (result == null)
				result = caseProcessObject(inclusiveGateway);
			if (result == null)
				result = caseBPMNObject(inclusiveGateway);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.EXCLUSIVE_GATEWAY: {
			ExclusiveGateway exclusiveGateway = (ExclusiveGateway) theEObject;
			Object result = caseExclusiveGateway(exclusiveGateway);
			if (result == null)
				result = caseGateway(exclusiveGateway);
			if (result == null)
				result = caseFlowObject(exclusiveGateway);
			if (result == null)
				result = caseLaneElement(exclusiveGateway);
			if (result == null)
				result = caseProcessObject(exclusiveGateway);
			if (result == null)
				result = caseBPMNObject(exclusiveGateway);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// The data-based and event-based branches consult caseExclusiveGateway before caseGateway,
		// so an ExclusiveGateway override also applies to them. The complex, inclusive and
		// parallel gateways go straight from their own method to caseGateway.
		case BPMNPackage.DATA_BASED_EXCLUSIVE_GATEWAY: {
			DataBasedExclusiveGateway dataBasedExclusiveGateway = (DataBasedExclusiveGateway) theEObject;
			Object result = caseDataBasedExclusiveGateway(dataBasedExclusiveGateway);
			if (result == null)
				result = caseExclusiveGateway(dataBasedExclusiveGateway);
			if (result == null)
				result = caseGateway(dataBasedExclusiveGateway);
			if (result == null)
				result = caseFlowObject(dataBasedExclusiveGateway);
			if (result == null)
				result = caseLaneElement(dataBasedExclusiveGateway);
			if (result == null)
				result = caseProcessObject(dataBasedExclusiveGateway);
			if (result == null)
				result = caseBPMNObject(dataBasedExclusiveGateway);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.EVENT_BASED_EXCLUSIVE_GATEWAY: {
			EventBasedExclusiveGateway eventBasedExclusiveGateway = (EventBasedExclusiveGateway) theEObject;
			Object result = caseEventBasedExclusiveGateway(eventBasedExclusiveGateway);
			if (result == null)
				result = caseExclusiveGateway(eventBasedExclusiveGateway);
			if (result == null)
				result = caseGateway(eventBasedExclusiveGateway);
			if (result == null)
				result = caseFlowObject(eventBasedExclusiveGateway);
			if (result == null)
				result = caseLaneElement(eventBasedExclusiveGateway);
			if (result == null)
				result = caseProcessObject(eventBasedExclusiveGateway);
			if (result == null)
				result = caseBPMNObject(eventBasedExclusiveGateway);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.PARALLEL_GATEWAY: {
			ParallelGateway parallelGateway = (ParallelGateway) theEObject;
			Object result = caseParallelGateway(parallelGateway);
			if (result == null)
				result = caseGateway(parallelGateway);
			if (result == null)
				result = caseFlowObject(parallelGateway);
			if (result == null)
				result = caseLaneElement(parallelGateway);
			if (result == null)
				result = caseProcessObject(parallelGateway);
			if (result == null)
				result = caseBPMNObject(parallelGateway);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// A plain Swimlane has no pool or lane method to try, so its fallback starts at
		// ProcessObject.
		case BPMNPackage.SWIMLANE: {
			Swimlane swimlane = (Swimlane) theEObject;
			Object result = caseSwimlane(swimlane);
			if (result == null)
				result = caseProcessObject(swimlane);
			if (result == null)
				result = caseBPMNObject(swimlane);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// DataObject, TextAnnotation and Group each fall back through caseArtifact and then the
		// LaneElement, ProcessObject, BPMNObject tail used by Artifact.
		case BPMNPackage.DATA_OBJECT: {
			DataObject dataObject = (DataObject) theEObject;
			Object result = caseDataObject(dataObject);
			if (result == null)
				result = caseArtifact(dataObject);
			if (result == null)
				result = caseLaneElement(dataObject);
			if (result == null)
				result = caseProcessObject(dataObject);
			if (result == null)
				result = caseBPMNObject(dataObject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.TEXT_ANNOTATION: {
			TextAnnotation textAnnotation = (TextAnnotation) theEObject;
			Object result = caseTextAnnotation(textAnnotation);
			if (result == null)
				result = caseArtifact(textAnnotation);
			if (result == null)
				result = caseLaneElement(textAnnotation);
			if (result == null)
				result = caseProcessObject(textAnnotation);
			if (result == null)
				result = caseBPMNObject(textAnnotation);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.GROUP: {
			Group group = (Group) theEObject;
			Object result = caseGroup(group);
			if (result == null)
				result = caseArtifact(group);
			if (result == null)
				result = caseLaneElement(group);
			if (result == null)
				result = caseProcessObject(group);
			if (result == null)
				result = caseBPMNObject(group);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.CONNECTING_OBJECT: {
			ConnectingObject connectingObject = (ConnectingObject) theEObject;
			Object result = caseConnectingObject(connectingObject);
			if (result == null)
				result = caseProcessObject(connectingObject);
			if (result == null)
				result = caseBPMNObject(connectingObject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Sequence flows, message flows and associations all pass through caseConnectingObject,
		// then ProcessObject and BPMNObject.
		case BPMNPackage.SEQUENCE_FLOW: {
			SequenceFlow sequenceFlow = (SequenceFlow) theEObject;
			Object result = caseSequenceFlow(sequenceFlow);
			if (result == null)
				result = caseConnectingObject(sequenceFlow);
			if (result == null)
				result = caseProcessObject(sequenceFlow);
			if (result == null)
				result = caseBPMNObject(sequenceFlow);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.MESSAGE_FLOW: {
			MessageFlow messageFlow = (MessageFlow) theEObject;
			Object result = caseMessageFlow(messageFlow);
			if (result == null)
				result = caseConnectingObject(messageFlow);
			if (result == null)
				result = caseProcessObject(messageFlow);
			if (result == null)
				result = caseBPMNObject(messageFlow);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.ASSOCIATION: {
			Association association = (Association) theEObject;
			Object result = caseAssociation(association);
			if (result == null)
				result = caseConnectingObject(association);
			if (result == null)
				result = caseProcessObject(association);
			if (result == null)
				result = caseBPMNObject(association);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// A plain ProcessObject starts at its own method and has only BPMNObject and the default
		// left to try.
		case BPMNPackage.PROCESS_OBJECT: {
			ProcessObject processObject = (ProcessObject) theEObject;
			Object result = caseProcessObject(processObject);
			if (result == null)
				result = caseBPMNObject(processObject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// BusinessProcessUnit goes directly from its own method to caseBPMNObject and skips
		// caseProcessObject.
		case BPMNPackage.BUSINESS_PROCESS_UNIT: {
			BusinessProcessUnit businessProcessUnit = (BusinessProcessUnit) theEObject;
			Object result = caseBusinessProcessUnit(businessProcessUnit);
			if (result == null)
				result = caseBPMNObject(businessProcessUnit);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.PARTICIPANT: {
			Participant participant = (Participant) theEObject;
			Object result = caseParticipant(participant);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.WEB_SERVICE: {
			WebService webService = (WebService) theEObject;
			Object result = caseWebService(webService);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.LOOP: {
			Loop loop = (Loop) theEObject;
			Object result = caseLoop(loop);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.GATE: {
			Gate gate = (Gate) theEObject;
			Object result = caseGate(gate);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.BPMN_OBJECT: {
			BPMNObject bpmnObject = (BPMNObject) theEObject;
			Object result = caseBPMNObject(bpmnObject);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// LaneElement falls back to ProcessObject and then BPMNObject, the same tail that flow
		// objects and artifacts reach after their own methods.
		case BPMNPackage.LANE_ELEMENT: {
			LaneElement laneElement = (LaneElement) theEObject;
			Object result = caseLaneElement(laneElement);
			if (result == null)
				result = caseProcessObject(laneElement);
			if (result == null)
				result = caseBPMNObject(laneElement);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.EVENT_DETAIL: {
			EventDetail eventDetail = (EventDetail) theEObject;
			Object result = caseEventDetail(eventDetail);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.ERROR: {
			com.obvelin.bpmn.Error error = (com.obvelin.bpmn.Error) theEObject;
			Object result = caseError(error);
			if (result == null)
				result = caseEventDetail(error);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.TIMER: {
			Timer timer = (Timer) theEObject;
			Object result = caseTimer(timer);
			if (result == null)
				result = caseEventDetail(timer);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.CANCEL: {
			Cancel cancel = (Cancel) theEObject;
			Object result = caseCancel(cancel);
			if (result == null)
				result = caseEventDetail(cancel);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.COMPENSATION: {
			Compensation compensation = (Compensation) theEObject;
			Object result = caseCompensation(compensation);
			if (result == null)
				result = caseEventDetail(compensation);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.TERMINATE: {
			Terminate terminate = (Terminate) theEObject;
			Object result = caseTerminate(terminate);
			if (result == null)
				result = caseEventDetail(terminate);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.MULTIPLE: {
			Multiple multiple = (Multiple) theEObject;
			Object result = caseMultiple(multiple);
			if (result == null)
				result = caseEventDetail(multiple);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Role and Entity fall back to caseParticipant, so one Participant override serves both.
		case BPMNPackage.ROLE: {
			Role role = (Role) theEObject;
			Object result = caseRole(role);
			if (result == null)
				result = caseParticipant(role);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BPMNPackage.ENTITY: {
			Entity entity = (Entity) theEObject;
			Object result = caseEntity(entity);
			if (result == null)
				result = caseParticipant(entity);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// An ID with no branch here reaches defaultCase directly, without any typed case method
		// being called.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returning null from a case method means "not handled here" and lets the dispatcher try the
	 * next method in the chain. This method is reached from the FlowObject branch, from Event and
	 * its start, intermediate and end kinds, and from every activity, task, sub-process and
	 * gateway branch.
	 */
	public Object caseFlowObject(FlowObject object) {
		return null;
	}

	public Object caseAssignment(Assignment object) {
		return null;
	}

	public Object casePool(Pool object) {
		return null;
	}

	public Object caseLane(Lane object) {
		return null;
	}

	/**
	 * Reached for Event itself and, after their own methods, for StartEvent, IntermediateEvent and
	 * EndEvent.
	 */
	public Object caseEvent(Event object) {
		return null;
	}

	public Object caseStartEvent(StartEvent object) {
		return null;
	}

	public Object caseIntermediateEvent(IntermediateEvent object) {
		return null;
	}

	public Object caseEndEvent(EndEvent object) {
		return null;
	}

	public Object caseRule(Rule object) {
		return null;
	}

	public Object caseLink(Link object) {
		return null;
	}

	public Object caseMessage(Message object) {
		return null;
	}

	public Object caseProcess(com.obvelin.bpmn.Process object) {
		return null;
	}

	/**
	 * Reached from the Activity branch and, after the more specific methods, from the sub-process
	 * and task branches.
	 */
	public Object caseActivity(Activity object) {
		return null;
	}

	public Object caseExpression(Expression object) {
		return null;
	}

	public Object caseArtifact(Artifact object) {
		return null;
	}

	public Object caseProperty(Property object) {
		return null;
	}

	public Object caseStandardLoop(StandardLoop object) {
		return null;
	}

	public Object caseMultiInstanceLoop(MultiInstanceLoop object) {
		return null;
	}

	/**
	 * Consulted in the embedded, independent and reference sub-process branches after their
	 * specific method and before caseActivity.
	 */
	public Object caseSubProcess(SubProcess object) {
		return null;
	}

	public Object caseTransaction(Transaction object) {
		return null;
	}

	public Object caseEmbeddedSubProcess(EmbeddedSubProcess object) {
		return null;
	}

	public Object caseIndependentSubProcess(IndependentSubProcess object) {
		return null;
	}

	public Object caseReferenceSubProcess(ReferenceSubProcess object) {
		return null;
	}

	/**
	 * Consulted after each specific task method, so an override here is the fallback for service,
	 * receive, send, user, script, manual and reference tasks.
	 */
	public Object caseTask(Task object) {
		return null;
	}

	public Object caseServiceTask(ServiceTask object) {
		return null;
	}

	public Object caseReceiveTask(ReceiveTask object) {
		return null;
	}

	public Object caseSendTask(SendTask object) {
		return null;
	}

	public Object caseUserTask(UserTask object) {
		return null;
	}

	public Object caseScriptTask(ScriptTask object) {
		return null;
	}

	public Object caseManualTask(ManualTask object) {
		return null;
	}

	public Object caseReferenceTask(ReferenceTask object) {
		return null;
	}

	/**
	 * Consulted by all gateway branches; in the data-based and event-based ones it comes after
	 * caseExclusiveGateway.
	 */
	public Object caseGateway(Gateway object) {
		return null;
	}

	public Object caseComplexGateway(ComplexGateway object) {
		return null;
	}

	public Object caseInclusiveGateway(InclusiveGateway object) {
		return null;
	}

	/**
	 * Consulted for ExclusiveGateway itself and for its data-based and event-based kinds.
	 */
	public Object caseExclusiveGateway(ExclusiveGateway object) {
		return null;
	}

	public Object caseDataBasedExclusiveGateway(DataBasedExclusiveGateway object) {
		return null;
	}

	public Object caseEventBasedExclusiveGateway(EventBasedExclusiveGateway object) {
		return null;
	}

	public Object caseParallelGateway(ParallelGateway object) {
		return null;
	}

	/**
	 * Consulted by the Pool, Lane and Swimlane branches.
	 */
	public Object caseSwimlane(Swimlane object) {
		return null;
	}

	public Object caseDataObject(DataObject object) {
		return null;
	}

	public Object caseTextAnnotation(TextAnnotation object) {
		return null;
	}

	public Object caseGroup(Group object) {
		return null;
	}

	/**
	 * Consulted for ConnectingObject itself and for sequence flows, message flows and
	 * associations.
	 */
	public Object caseConnectingObject(ConnectingObject object) {
		return null;
	}

	public Object caseSequenceFlow(SequenceFlow object) {
		return null;
	}

	public Object caseMessageFlow(MessageFlow object) {
		return null;
	}

	public Object caseAssociation(Association object) {
		return null;
	}

	/**
	 * Every branch that reaches caseBPMNObject calls this method just before it. The exceptions
	 * are the BusinessProcessUnit branch and the BPMNObject branch itself.
	 */
	public Object caseProcessObject(ProcessObject object) {
		return null;
	}

	public Object caseBusinessProcessUnit(BusinessProcessUnit object) {
		return null;
	}

	/**
	 * Reached after the FlowObject-derived and Artifact-derived methods, and first for LaneElement
	 * itself.
	 */
	public Object caseLaneElement(LaneElement object) {
		return null;
	}

	/**
	 * The last typed fallback before defaultCase in the branches that reach it. The EventDetail
	 * kinds, the loops, the participants and plain types such as Assignment or Expression never
	 * call it.
	 */
	public Object caseBPMNObject(BPMNObject object) {
		return null;
	}

	/**
	 * Fallback for the rule, link, message, error, timer, cancel, compensation, terminate and
	 * multiple branches, and the only typed call for EventDetail itself.
	 */
	public Object caseEventDetail(EventDetail object) {
		return null;
	}

	public Object caseError(com.obvelin.bpmn.Error object) {
		return null;
	}

	public Object caseTimer(Timer object) {
		return null;
	}

	public Object caseCancel(Cancel object) {
		return null;
	}

	public Object caseCompensation(Compensation object) {
		return null;
	}

	public Object caseTerminate(Terminate object) {
		return null;
	}

	public Object caseMultiple(Multiple object) {
		return null;
	}

	public Object caseRole(Role object) {
		return null;
	}

	public Object caseEntity(Entity object) {
		return null;
	}
	
	public Object caseOutputSet(OutputSet object) {
		return null;
	}
	
	public Object caseInputSet(InputSet object) {
		return null;
	}
	
	/**
	 * Fallback for Role and Entity, and the only typed call for Participant itself.
	 */
	public Object caseParticipant(Participant object) {
		return null;
	}
	
	public Object caseWebService(WebService object) {
		return null;
	}
	
	/**
	 * Fallback for both loop kinds, and the only typed call for Loop itself.
	 */
	public Object caseLoop(Loop object) {
		return null;
	}
	
	public Object caseGate(Gate object) {
		return null;
	}

	/**
	 * Final step of every branch and of the path for a non-BPMN class with no supertypes. Its
	 * value is what doSwitch returns when no typed case method answered, so a subclass can return
	 * a non-null marker here to tell an unhandled object apart from one that was handled.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}
}
