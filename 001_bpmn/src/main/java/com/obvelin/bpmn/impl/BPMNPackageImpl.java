/*
 * Builds and serves the Ecore metamodel for the BPMN model: one EClass per model type with its
 * attributes and references, plus eight enums. The entry point is init(), which takes the package
 * from the global EPackage registry or constructs it, then calls createPackageContents to make
 * every class and feature in a set order and initializePackageContents to add supertypes, types,
 * bounds, defaults, flags and enum literals before freezing it. The get* accessors return the
 * objects held in the private fields. Each feature accessor finds its feature by position in its
 * class's own feature list, so accessors and creation order must stay in step.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.AdHocOrdering;
import com.obvelin.bpmn.Artifact;
import com.obvelin.bpmn.Assignment;
import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Cancel;
import com.obvelin.bpmn.Compensation;
import com.obvelin.bpmn.ComplexGateway;
import com.obvelin.bpmn.ConditionType;
import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.DataBasedExclusiveGateway;
import com.obvelin.bpmn.DataObject;
import com.obvelin.bpmn.Direction;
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
import com.obvelin.bpmn.MIFlowCondition;
import com.obvelin.bpmn.MIOrdering;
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
import com.obvelin.bpmn.ProcessType;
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
import com.obvelin.bpmn.Status;
import com.obvelin.bpmn.SubProcess;
import com.obvelin.bpmn.Swimlane;
import com.obvelin.bpmn.Task;
import com.obvelin.bpmn.Terminate;
import com.obvelin.bpmn.TestTime;
import com.obvelin.bpmn.TextAnnotation;
import com.obvelin.bpmn.Timer;
import com.obvelin.bpmn.Transaction;
import com.obvelin.bpmn.UserTask;
import com.obvelin.bpmn.WebService;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model Package.
 */
public class BPMNPackageImpl extends EPackageImpl implements BPMNPackage {
	/**
	 * Each EClass field stays null until createPackageContents assigns it. The matching class
	 * getter returns the field as is, so calling it earlier yields null, and the feature accessors
	 * that dereference the field throw NullPointerException.
	 */
	private EClass flowObjectEClass = null;

	/**
	 * Assignment gets no supertype in initializePackageContents, so it sits outside the BPMNObject
	 * hierarchy; FlowObject, Process and Gate each hold assignments through an Assignments
	 * containment.
	 */
	private EClass assignmentEClass = null;

	/**
	 * Pool and Lane both extend the abstract Swimlane, which supplies their Name and Participant
	 * features.
	 */
	private EClass poolEClass = null;

	private EClass laneEClass = null;

	/**
	 * Holds the abstract Event class, the shared supertype of the start, intermediate and end
	 * event classes.
	 */
	private EClass eventEClass = null;

	private EClass startEventEClass = null;

	private EClass intermediateEventEClass = null;

	private EClass endEventEClass = null;

	/**
	 * Rule, Link, Message, Error, Timer, Cancel, Compensation, Terminate and Multiple all extend
	 * EventDetail, so any of them can fill a Trigger or Result slot typed as EventDetail.
	 */
	private EClass ruleEClass = null;

	private EClass linkEClass = null;

	private EClass messageEClass = null;

	/**
	 * The class held here describes com.obvelin.bpmn.Process, which initializePackageContents
	 * names in full so it does not resolve to java.lang.Process.
	 */
	private EClass processEClass = null;

	/**
	 * Activity is abstract; Task and SubProcess are its direct subclasses, and both of them are
	 * concrete.
	 */
	private EClass activityEClass = null;

	private EClass expressionEClass = null;

	private EClass artifactEClass = null;

	private EClass propertyEClass = null;

	/**
	 * StandardLoop and MultiInstanceLoop extend the abstract Loop, which is the type of Activity's
	 * Loop containment.
	 */
	private EClass standardLoopEClass = null;

	private EClass multiInstanceLoopEClass = null;

	private EClass subProcessEClass = null;

	private EClass transactionEClass = null;

	private EClass embeddedSubProcessEClass = null;

	private EClass independentSubProcessEClass = null;

	private EClass referenceSubProcessEClass = null;

	private EClass taskEClass = null;

	private EClass serviceTaskEClass = null;

	private EClass receiveTaskEClass = null;

	private EClass sendTaskEClass = null;

	private EClass userTaskEClass = null;

	private EClass scriptTaskEClass = null;

	private EClass manualTaskEClass = null;

	private EClass referenceTaskEClass = null;

	/**
	 * Gateway is declared concrete, while ExclusiveGateway, one level below it, is abstract.
	 */
	private EClass gatewayEClass = null;

	private EClass complexGatewayEClass = null;

	private EClass inclusiveGatewayEClass = null;

	private EClass exclusiveGatewayEClass = null;

	private EClass dataBasedExclusiveGatewayEClass = null;

	private EClass eventBasedExclusiveGatewayEClass = null;

	private EClass parallelGatewayEClass = null;

	private EClass swimlaneEClass = null;

	private EClass dataObjectEClass = null;

	private EClass textAnnotationEClass = null;

	private EClass groupEClass = null;

	private EClass connectingObjectEClass = null;

	private EClass sequenceFlowEClass = null;

	private EClass messageFlowEClass = null;

	private EClass associationEClass = null;

	/**
	 * ProcessObject is the abstract class that owns the incoming and outgoing edge lists used by
	 * every connecting object.
	 */
	private EClass processObjectEClass = null;

	private EClass businessProcessUnitEClass = null;

	/**
	 * Participant is abstract and has no supertype; Role and Entity are its only subclasses here.
	 */
	private EClass participantEClass = null;

	private EClass webServiceEClass = null;

	private EClass loopEClass = null;

	private EClass gateEClass = null;

	private EClass laneElementEClass = null;

	/**
	 * BPMNObject is the root of the main hierarchy: ProcessObject and BusinessProcessUnit extend
	 * it directly, and most other classes reach it through ProcessObject.
	 */
	private EClass bpmnObjectEClass = null;

	private EClass eventDetailEClass = null;

	/**
	 * The class held here describes com.obvelin.bpmn.Error, which is named in full because the
	 * simple name Error would resolve to java.lang.Error.
	 */
	private EClass errorEClass = null;

	private EClass timerEClass = null;

	private EClass cancelEClass = null;

	private EClass compensationEClass = null;

	private EClass terminateEClass = null;

	private EClass multipleEClass = null;

	private EClass roleEClass = null;

	private EClass entityEClass = null;

	private EClass outputSetEClass = null;

	private EClass inputSetEClass = null;

	/**
	 * The EEnum fields are assigned at the end of createPackageContents and get their literals at
	 * the end of initializePackageContents; the literal order set there decides which value is the
	 * enum's default.
	 */
	private EEnum statusEEnum = null;

	private EEnum adHocOrderingEEnum = null;

	private EEnum testTimeEEnum = null;

	private EEnum miOrderingEEnum = null;

	private EEnum miFlowConditionEEnum = null;

	private EEnum directionEEnum = null;

	private EEnum conditionTypeEEnum = null;

	private EEnum processTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private BPMNPackageImpl() {
		// Passes the namespace URI and the shared factory to EPackageImpl; the same URI string is
		// used for the registry lookups in init() and for setNsURI, so all three must stay
		// identical for lookups to find this package.
		super("http://www.obvelin.com/bpmn", BPMNFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller in the class loader; once true, init() no longer
	 * builds anything and only consults the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, or creates, initializes and freezes it
	 * on the first call.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static BPMNPackage init() {
		// Fast path after the first call: whatever the registry holds under the namespace URI is
		// returned, cast to BPMNPackage.
		if (isInited)
			return (BPMNPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.obvelin.com/bpmn");

		// Obtain or create and register package
		BPMNPackageImpl theBPMNPackage = (BPMNPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.obvelin.com/bpmn") instanceof BPMNPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.obvelin.com/bpmn")
				: new BPMNPackageImpl());

		// Set before any contents are built, so a nested call to init() made while the package is
		// being created or initialized takes the registry path above instead of starting the build
		// again.
		isInited = true;

		// Create package meta-data objects
		theBPMNPackage.createPackageContents();

		// Initialize created meta-data
		theBPMNPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBPMNPackage.freeze();

		// The caller receives a package that is created, initialized and frozen; later calls
		// return the registry entry rather than this local reference.
		return theBPMNPackage;
	}

	/**
	 * Class getters like this one return the cached EClass without any lookup; they are valid only
	 * after createPackageContents has run.
	 */
	public EClass getFlowObject() {
		return flowObjectEClass;
	}

	/**
	 * Feature accessors index into getEStructuralFeatures(), which lists only the features
	 * declared on this class, in the order createPackageContents added them; Name is index 0
	 * because FLOW_OBJECT__NAME is the first feature created on flowObjectEClass.
	 */
	public EAttribute getFlowObject_Name() {
		return (EAttribute) flowObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, the second feature created on flowObjectEClass; this is the containment side of the
	 * pair whose opposite is Assignment.Flow.
	 */
	public EReference getFlowObject_Assignments() {
		return (EReference) flowObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2; this reference is set up as transient, volatile and not changeable, so it has no
	 * stored value, is read through the instance class and is left out when a model is saved.
	 */
	public EReference getFlowObject_Process() {
		return (EReference) flowObjectEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Assignment is concrete and can be created directly; its four features are indexed below in
	 * creation order.
	 */
	public EClass getAssignment() {
		return assignmentEClass;
	}

	/**
	 * Index 0: Flow is the back pointer to the owning FlowObject, paired as opposite with
	 * getFlowObject_Assignments, so adding an assignment to a flow object's list also sets this
	 * reference.
	 */
	public EReference getAssignment_Flow() {
		return (EReference) assignmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: To is a required (1..1) containment of a Property, so every Assignment owns the
	 * property it writes to.
	 */
	public EReference getAssignment_To() {
		return (EReference) assignmentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: From is a required containment of an Expression, the value side of the assignment.
	 */
	public EReference getAssignment_From() {
		return (EReference) assignmentEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, the fourth and last feature on assignmentEClass: a required string attribute whose
	 * default text is Start.
	 */
	public EAttribute getAssignment_AssignTime() {
		return (EAttribute) assignmentEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Pool's local list has only Process and Lanes; Name and Participant come from Swimlane and
	 * are not counted by the indices below.
	 */
	public EClass getPool() {
		return poolEClass;
	}

	/**
	 * Index 0: an optional containment holding at most one Process per pool.
	 */
	public EReference getPool_Process() {
		return (EReference) poolEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: Lanes, the containment whose opposite is Lane.ParentPool; adding a lane to this
	 * list sets that lane's ParentPool to this pool.
	 */
	public EReference getPool_Lanes() {
		return (EReference) poolEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Lane is concrete and extends Swimlane; its two local features are both lane or pool
	 * references.
	 */
	public EClass getLane() {
		return laneEClass;
	}

	/**
	 * Index 0: ParentPool is the container side of Pool.Lanes; it is transient because the link is
	 * implied by the containment when a model is saved.
	 */
	public EReference getLane_ParentPool() {
		return (EReference) laneEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: an optional, proxy-resolving, non-containment reference to another Lane with no
	 * opposite, so nesting one lane under another is not tracked on the parent side.
	 */
	public EReference getLane_ParentLane() {
		return (EReference) laneEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Event is abstract, so event instances are always one of StartEvent, IntermediateEvent or
	 * EndEvent.
	 */
	public EClass getEvent() {
		return eventEClass;
	}

	/**
	 * Index 0: Link, a non-containment reference that resolves proxies, so the Link it points at
	 * may live in another resource.
	 */
	public EReference getEvent_Link() {
		return (EReference) eventEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: Message is a containment, so the Message instance placed here is owned by this
	 * event and leaves any earlier container.
	 */
	public EReference getEvent_Message() {
		return (EReference) eventEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: EventType is transient, volatile and not changeable, so its value comes from the
	 * instance class on each read and is not saved; its declared default text is Start.
	 */
	public EAttribute getEvent_EventType() {
		return (EAttribute) eventEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3: Implementation, an optional string whose default text is Web Service.
	 */
	public EAttribute getEvent_Implementation() {
		return (EAttribute) eventEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Local indices restart at zero for each class: StartEvent inherits Event's four features, yet
	 * Rule below is index 0 in StartEvent's own list.
	 */
	public EClass getStartEvent() {
		return startEventEClass;
	}

	/**
	 * Index 0: Rule, an optional non-containment reference, so the Rule it names is owned
	 * elsewhere.
	 */
	public EReference getStartEvent_Rule() {
		return (EReference) startEventEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: Trigger, a required containment typed as the abstract EventDetail, so it holds one
	 * concrete detail such as a Timer or a Message.
	 */
	public EReference getStartEvent_Trigger() {
		return (EReference) startEventEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * IntermediateEvent has three local features; its Trigger is shaped the same way as
	 * StartEvent's.
	 */
	public EClass getIntermediateEvent() {
		return intermediateEventEClass;
	}

	/**
	 * Index 0: Target, an optional proxy-resolving reference to an Activity.
	 */
	public EReference getIntermediateEvent_Target() {
		return (EReference) intermediateEventEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Index 1: Activity, a second optional Activity reference set up exactly like Target but kept
	 * as a separate feature.
	 */
	public EReference getIntermediateEvent_Activity() {
		return (EReference) intermediateEventEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Index 2: Trigger, a required containment of one EventDetail.
	 */
	public EReference getIntermediateEvent_Trigger() {
		return (EReference) intermediateEventEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * EndEvent has two local features, created Activity first and Result second.
	 */
	public EClass getEndEvent() {
		return endEventEClass;
	}

	/**
	 * Worked case of the ordering rule: END_EVENT__ACTIVITY is created first and END_EVENT__RESULT
	 * second, so Result sits at index 1 even though this accessor is written before the Activity
	 * one; swapping the creation calls would make both accessors return the other feature.
	 */
	public EReference getEndEvent_Result() {
		return (EReference) endEventEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 0, the first feature created on endEventEClass: an optional proxy-resolving reference
	 * to an Activity.
	 */
	public EReference getEndEvent_Activity() {
		return (EReference) endEventEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Rule extends EventDetail, so a Rule can be contained as a Trigger or Result and also
	 * referenced by StartEvent.Rule.
	 */
	public EClass getRule() {
		return ruleEClass;
	}

	/**
	 * Index 0: a required string Name with no default text, so it reads as null until set.
	 */
	public EAttribute getRule_Name() {
		return (EAttribute) ruleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: an optional containment of one Expression.
	 */
	public EReference getRule_RuleExpression() {
		return (EReference) ruleEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Link extends EventDetail and has a single local feature.
	 */
	public EClass getLink() {
		return linkEClass;
	}

	/**
	 * Index 0: a required, non-containment reference to the Process the link leads to.
	 */
	public EReference getLink_Process() {
		return (EReference) linkEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Message is an EventDetail and also the type contained by events, tasks and message flows; as
	 * a contained object an instance can belong to only one of those containers at a time.
	 */
	public EClass getMessage() {
		return messageEClass;
	}

	/**
	 * Index 0: a required string Name.
	 */
	public EAttribute getMessage_Name() {
		return (EAttribute) messageEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: Properties, a containment list of any length, so the message owns its properties.
	 */
	public EReference getMessage_Properties() {
		return (EReference) messageEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: From, a required non-containment reference to a Participant, which in practice is a
	 * Role or an Entity.
	 */
	public EReference getMessage_From() {
		return (EReference) messageEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3: To, shaped the same way as From.
	 */
	public EReference getMessage_To() {
		return (EReference) messageEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4: the model name of this attribute is spelled Inplementation, and reflective lookups
	 * by name and saved documents use that spelling.
	 */
	public EAttribute getMessage_Inplementation() {
		return (EAttribute) messageEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Process extends ProcessObject and has eleven local features, indexed 0 to 10 below.
	 */
	public EClass getProcess() {
		return processEClass;
	}

	public EAttribute getProcess_Name() {
		return (EAttribute) processEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: Status is typed by the Status enum with default text None, which the factory
	 * converts into a Status value when the default is read.
	 */
	public EAttribute getProcess_Status() {
		return (EAttribute) processEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: Assignments here has no opposite, unlike FlowObject.Assignments, so Assignment.Flow
	 * stays unset for assignments held by a process.
	 */
	public EReference getProcess_Assignments() {
		return (EReference) processEClass.getEStructuralFeatures().get(2);
	}

	public EReference getProcess_Properties() {
		return (EReference) processEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4: AdHoc, a boolean whose default text false gives the value false.
	 */
	public EAttribute getProcess_AdHoc() {
		return (EAttribute) processEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5: AdHocOrdering has no default text, so Ecore takes the enum's first literal,
	 * PARALLEL_LITERAL, as its default.
	 */
	public EAttribute getProcess_AdHocOrdering() {
		return (EAttribute) processEClass.getEStructuralFeatures().get(5);
	}

	public EReference getProcess_AdHocCompletionCondition() {
		return (EReference) processEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getProcess_SuppressJoinFailure() {
		return (EAttribute) processEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8: ProcessType is required and its default text None is converted through the
	 * ProcessType enum.
	 */
	public EAttribute getProcess_ProcessType() {
		return (EAttribute) processEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9: ProcessObjects, a containment list of the abstract ProcessObject, so flow objects,
	 * swimlanes and connecting objects can all be owned here.
	 */
	public EReference getProcess_ProcessObjects() {
		return (EReference) processEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Index 10, the eleventh and last feature created on processEClass; inserting a feature
	 * anywhere earlier in its creation list would shift this index and every later one.
	 */
	public EAttribute getProcess_EnableInstanceCompensation() {
		return (EAttribute) processEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Activity is abstract and extends FlowObject; its ten local features are indexed 0 to 9
	 * below.
	 */
	public EClass getActivity() {
		return activityEClass;
	}

	/**
	 * Index 0: StartQuantity is a required int whose default text 1 is converted to the integer
	 * one.
	 */
	public EAttribute getActivity_StartQuantity() {
		return (EAttribute) activityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: IORules, a containment list of Expressions.
	 */
	public EReference getActivity_IORules() {
		return (EReference) activityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: OutputSets, a containment list; each OutputSet in turn must contain at least one
	 * Artifact.
	 */
	public EReference getActivity_OutputSets() {
		return (EReference) activityEClass.getEStructuralFeatures().get(2);
	}

	public EReference getActivity_Properties() {
		return (EReference) activityEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4: Status has no default text, so its default is the first Status literal,
	 * NONE_LITERAL, because that literal is added first in initializePackageContents.
	 */
	public EAttribute getActivity_Status() {
		return (EAttribute) activityEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5: InputSets, shaped like OutputSets but holding InputSet objects.
	 */
	public EReference getActivity_InputSets() {
		return (EReference) activityEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6: ActivityType is transient, volatile and not changeable, with declared default text
	 * Task, so its value is produced by the instance class and never saved.
	 */
	public EAttribute getActivity_ActivityType() {
		return (EAttribute) activityEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7: LoopType is a plain changeable string with default text None, kept apart from the
	 * Loop reference that follows.
	 */
	public EAttribute getActivity_LoopType() {
		return (EAttribute) activityEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8: Loop, an optional containment typed as the abstract Loop, so it holds a
	 * StandardLoop or a MultiInstanceLoop.
	 */
	public EReference getActivity_Loop() {
		return (EReference) activityEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9, the last feature on activityEClass: a boolean with default false.
	 */
	public EAttribute getActivity_Compensation() {
		return (EAttribute) activityEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Expression has no supertype and one required string attribute; many classes contain it for
	 * conditions and rules.
	 */
	public EClass getExpression() {
		return expressionEClass;
	}

	public EAttribute getExpression_Expression() {
		return (EAttribute) expressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Artifact is abstract and extends LaneElement; DataObject, TextAnnotation and Group are its
	 * subclasses.
	 */
	public EClass getArtifact() {
		return artifactEClass;
	}

	/**
	 * Index 0: ArtifactType is derived by the instance class (transient, volatile, not changeable)
	 * with default text DataObject.
	 */
	public EAttribute getArtifact_ArtifactType() {
		return (EAttribute) artifactEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Property has no supertype and is contained by Assignment, Message, Process, Activity and
	 * DataObject.
	 */
	public EClass getProperty() {
		return propertyEClass;
	}

	/**
	 * Index 0: a required string Name.
	 */
	public EAttribute getProperty_Name() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Property's features are created Name, Correlation, Type, so Type is index 2 and Correlation
	 * index 1, although the accessors are written in the other order.
	 */
	public EReference getProperty_Type() {
		return (EReference) propertyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 1: Correlation is a boolean with no default text, so its default is false.
	 */
	public EAttribute getProperty_Correlation() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * StandardLoop extends Loop and adds a condition, a maximum and a test time.
	 */
	public EClass getStandardLoop() {
		return standardLoopEClass;
	}

	/**
	 * Index 0: LoopCondition, an optional containment of one Expression.
	 */
	public EReference getStandardLoop_LoopCondition() {
		return (EReference) standardLoopEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: LoopMaximum is an int with no default text, so it reads as 0 until set.
	 */
	public EAttribute getStandardLoop_LoopMaximum() {
		return (EAttribute) standardLoopEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: TestTime is required and has no default text, so it defaults to the first TestTime
	 * literal, AFTER_LITERAL.
	 */
	public EAttribute getStandardLoop_TestTime() {
		return (EAttribute) standardLoopEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * MultiInstanceLoop extends Loop and has four local features.
	 */
	public EClass getMultiInstanceLoop() {
		return multiInstanceLoopEClass;
	}

	/**
	 * Index 0: MICondition, an optional containment of one Expression.
	 */
	public EReference getMultiInstanceLoop_MICondition() {
		return (EReference) multiInstanceLoopEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Index 1: MIOrdering has no default text, so it defaults to SEQUENTIAL_LITERAL, the first
	 * literal added to that enum.
	 */
	public EAttribute getMultiInstanceLoop_MIOrdering() {
		return (EAttribute) multiInstanceLoopEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Index 2: MIFlowCondition defaults to ALL_LITERAL, the first of its four literals.
	 */
	public EAttribute getMultiInstanceLoop_MIFlowCondition() {
		return (EAttribute) multiInstanceLoopEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Index 3: ComplexMIFlowCondition, a containment list of Expressions of any length.
	 */
	public EReference getMultiInstanceLoop_ComplexMIFlowCondition() {
		return (EReference) multiInstanceLoopEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * SubProcess is concrete and extends Activity; EmbeddedSubProcess, IndependentSubProcess and
	 * ReferenceSubProcess extend it.
	 */
	public EClass getSubProcess() {
		return subProcessEClass;
	}

	/**
	 * Index 0: IsATransaction is a derived boolean (transient, volatile, not changeable), read
	 * from the instance class.
	 */
	public EAttribute getSubProcess_IsATransaction() {
		return (EAttribute) subProcessEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: its model name is the lowercase transaction, which is the name reflective lookups
	 * and saved documents use; it contains at most one Transaction.
	 */
	public EReference getSubProcess_Transaction() {
		return (EReference) subProcessEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: SubProcessType is derived and read-only, with declared default text Embedded.
	 */
	public EAttribute getSubProcess_SubProcessType() {
		return (EAttribute) subProcessEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Transaction has no supertype and is held only through SubProcess's transaction containment.
	 */
	public EClass getTransaction() {
		return transactionEClass;
	}

	/**
	 * Index 0: a required string with no default text.
	 */
	public EAttribute getTransaction_TransactionProtocol() {
		return (EAttribute) transactionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: a required string with default text Compensate.
	 */
	public EAttribute getTransaction_TransactionMethod() {
		return (EAttribute) transactionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * EmbeddedSubProcess repeats the ad hoc features of Process but not its supertype, so the two
	 * sets of features are separate.
	 */
	public EClass getEmbeddedSubProcess() {
		return embeddedSubProcessEClass;
	}

	/**
	 * Index 0: AdHoc is a boolean with no default text, so it defaults to false.
	 */
	public EAttribute getEmbeddedSubProcess_AdHoc() {
		return (EAttribute) embeddedSubProcessEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Index 1: AdHocOrdering is required here, unlike on Process, and defaults to
	 * PARALLEL_LITERAL, the first AdHocOrdering literal.
	 */
	public EAttribute getEmbeddedSubProcess_AdHocOrdering() {
		return (EAttribute) embeddedSubProcessEClass.getEStructuralFeatures()
				.get(1);
	}

	public EReference getEmbeddedSubProcess_AdHocCompletionCondition() {
		return (EReference) embeddedSubProcessEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Index 3: ProcessObjects, a containment list like the one on Process, so the embedded
	 * subprocess owns its inner objects.
	 */
	public EReference getEmbeddedSubProcess_ProcessObjects() {
		return (EReference) embeddedSubProcessEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * IndependentSubProcess points at a process in another diagram rather than containing one.
	 */
	public EClass getIndependentSubProcess() {
		return independentSubProcessEClass;
	}

	/**
	 * Index 0: InputPropertyMaps, a containment list of Expressions.
	 */
	public EReference getIndependentSubProcess_InputPropertyMaps() {
		return (EReference) independentSubProcessEClass.getEStructuralFeatures()
				.get(0);
	}

	public EReference getIndependentSubProcess_OutputPropertyMaps() {
		return (EReference) independentSubProcessEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Index 2: Diagram, a required non-containment reference that resolves proxies, so the
	 * BusinessProcessUnit can sit in another resource.
	 */
	public EReference getIndependentSubProcess_Diagram() {
		return (EReference) independentSubProcessEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Index 3: ProcessRef, a required proxy-resolving reference to the Process to run.
	 */
	public EReference getIndependentSubProcess_ProcessRef() {
		return (EReference) independentSubProcessEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * ReferenceSubProcess has one local feature pointing at another SubProcess.
	 */
	public EClass getReferenceSubProcess() {
		return referenceSubProcessEClass;
	}

	/**
	 * Index 0: an optional non-containment reference, so the SubProcess it names stays owned by
	 * its own container.
	 */
	public EReference getReferenceSubProcess_SubProcess() {
		return (EReference) referenceSubProcessEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Task is concrete and extends Activity; the seven task kinds below extend it.
	 */
	public EClass getTask() {
		return taskEClass;
	}

	/**
	 * Index 0: TaskType is derived and read-only with declared default text None.
	 */
	public EAttribute getTask_TaskType() {
		return (EAttribute) taskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ServiceTask has three local features: two Messages and an Implementation string.
	 */
	public EClass getServiceTask() {
		return serviceTaskEClass;
	}

	/**
	 * Index 0: InMessage, a required containment of one Message.
	 */
	public EReference getServiceTask_InMessage() {
		return (EReference) serviceTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: OutMessage, an optional containment; UserTask makes the same feature required.
	 */
	public EReference getServiceTask_OutMessage() {
		return (EReference) serviceTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: a required string with default text Web Service.
	 */
	public EAttribute getServiceTask_Implementation() {
		return (EAttribute) serviceTaskEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * ReceiveTask contains exactly one Message and can flag that it starts an instance.
	 */
	public EClass getReceiveTask() {
		return receiveTaskEClass;
	}

	public EReference getReceiveTask_Message() {
		return (EReference) receiveTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: Instantiate, a boolean with default false.
	 */
	public EAttribute getReceiveTask_Instantiate() {
		return (EAttribute) receiveTaskEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getReceiveTask_Implementation() {
		return (EAttribute) receiveTaskEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * SendTask has a required Message and an optional Implementation string.
	 */
	public EClass getSendTask() {
		return sendTaskEClass;
	}

	public EReference getSendTask_Message() {
		return (EReference) sendTaskEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSendTask_Implementation() {
		return (EAttribute) sendTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * UserTask has four local features, indexed 0 to 3 below.
	 */
	public EClass getUserTask() {
		return userTaskEClass;
	}

	/**
	 * Index 0: Performers is a many-valued, unique string attribute with lower bound 1, so the
	 * same name is not stored twice and validation expects at least one entry.
	 */
	public EAttribute getUserTask_Performers() {
		return (EAttribute) userTaskEClass.getEStructuralFeatures().get(0);
	}

	public EReference getUserTask_InMessage() {
		return (EReference) userTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: OutMessage is required (1..1) on UserTask, whereas ServiceTask allows it to be
	 * absent.
	 */
	public EReference getUserTask_OutMessage() {
		return (EReference) userTaskEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getUserTask_Implementation() {
		return (EAttribute) userTaskEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * ScriptTask has one optional Script string.
	 */
	public EClass getScriptTask() {
		return scriptTaskEClass;
	}

	public EAttribute getScriptTask_Script() {
		return (EAttribute) scriptTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ManualTask has one many-valued Performers attribute with lower bound 0.
	 */
	public EClass getManualTask() {
		return manualTaskEClass;
	}

	public EAttribute getManualTask_Performers() {
		return (EAttribute) manualTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ReferenceTask refers to another Task rather than defining behavior of its own.
	 */
	public EClass getReferenceTask() {
		return referenceTaskEClass;
	}

	/**
	 * Index 0: a required non-containment reference to a Task.
	 */
	public EReference getReferenceTask_Task() {
		return (EReference) referenceTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Gateway is concrete and extends FlowObject; ComplexGateway, InclusiveGateway,
	 * ExclusiveGateway and ParallelGateway extend it.
	 */
	public EClass getGateway() {
		return gatewayEClass;
	}

	/**
	 * Index 0: GatewayType is derived and read-only, with declared default text None.
	 */
	public EAttribute getGateway_GatewayType() {
		return (EAttribute) gatewayEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: Gates, a containment list, so each gateway owns its Gate objects.
	 */
	public EReference getGateway_Gates() {
		return (EReference) gatewayEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ComplexGateway adds two optional condition Expressions.
	 */
	public EClass getComplexGateway() {
		return complexGatewayEClass;
	}

	/**
	 * Index 0: IncomingCondition, an optional containment of one Expression.
	 */
	public EReference getComplexGateway_IncomingCondition() {
		return (EReference) complexGatewayEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Index 1: OutgoingCondition, the same shape as IncomingCondition.
	 */
	public EReference getComplexGateway_OutgoingCondition() {
		return (EReference) complexGatewayEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * InclusiveGateway adds a single DefaultGate feature.
	 */
	public EClass getInclusiveGateway() {
		return inclusiveGatewayEClass;
	}

	/**
	 * Index 0: DefaultGate is a containment here, so the default gate is owned by the gateway
	 * apart from the Gates list.
	 */
	public EReference getInclusiveGateway_DefaultGate() {
		return (EReference) inclusiveGatewayEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * ExclusiveGateway is abstract and is the supertype of the data-based and event-based kinds.
	 */
	public EClass getExclusiveGateway() {
		return exclusiveGatewayEClass;
	}

	/**
	 * Index 0: XORType is derived and read-only, with a lower bound of 1.
	 */
	public EAttribute getExclusiveGateway_XORType() {
		return (EAttribute) exclusiveGatewayEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * DataBasedExclusiveGateway extends ExclusiveGateway and has one local reference.
	 */
	public EClass getDataBasedExclusiveGateway() {
		return dataBasedExclusiveGatewayEClass;
	}

	/**
	 * Index 0: here DefaultGate is a proxy-resolving non-containment reference, so it points at a
	 * Gate owned elsewhere, for example in the Gates list inherited from Gateway.
	 */
	public EReference getDataBasedExclusiveGateway_DefaultGate() {
		return (EReference) dataBasedExclusiveGatewayEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getEventBasedExclusiveGateway() {
		return eventBasedExclusiveGatewayEClass;
	}

	/**
	 * Index 0: Instantiate is a boolean with no default text, so it defaults to false.
	 */
	public EAttribute getEventBasedExclusiveGateway_Instantiate() {
		return (EAttribute) eventBasedExclusiveGatewayEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * ParallelGateway declares no features of its own; everything it has comes from Gateway and
	 * above.
	 */
	public EClass getParallelGateway() {
		return parallelGatewayEClass;
	}

	/**
	 * Swimlane is abstract; its Name and Participant are inherited by Pool and Lane.
	 */
	public EClass getSwimlane() {
		return swimlaneEClass;
	}

	public EAttribute getSwimlane_Name() {
		return (EAttribute) swimlaneEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: a required proxy-resolving reference to the abstract Participant, filled by a Role
	 * or an Entity.
	 */
	public EReference getSwimlane_Participant() {
		return (EReference) swimlaneEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * DataObject extends Artifact and has five local features, indexed 0 to 4 below.
	 */
	public EClass getDataObject() {
		return dataObjectEClass;
	}

	public EAttribute getDataObject_Name() {
		return (EAttribute) dataObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: RequiredForStart is a boolean with default text true.
	 */
	public EAttribute getDataObject_RequiredForStart() {
		return (EAttribute) dataObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: ProducedAtCompletion is a boolean with default text true.
	 */
	public EAttribute getDataObject_ProducedAtCompletion() {
		return (EAttribute) dataObjectEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3: Properties, a containment list of Property objects.
	 */
	public EReference getDataObject_Properties() {
		return (EReference) dataObjectEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4: State, an optional string with no default.
	 */
	public EAttribute getDataObject_State() {
		return (EAttribute) dataObjectEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * TextAnnotation has one required Text string.
	 */
	public EClass getTextAnnotation() {
		return textAnnotationEClass;
	}

	public EAttribute getTextAnnotation_Text() {
		return (EAttribute) textAnnotationEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Group has one optional Name string.
	 */
	public EClass getGroup() {
		return groupEClass;
	}

	public EAttribute getGroup_Name() {
		return (EAttribute) groupEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ConnectingObject is abstract; SequenceFlow, MessageFlow and Association extend it, and its
	 * Source and Target tie it to ProcessObject's edge lists.
	 */
	public EClass getConnectingObject() {
		return connectingObjectEClass;
	}

	public EAttribute getConnectingObject_Name() {
		return (EAttribute) connectingObjectEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Index 1: Target is paired with ProcessObject.IncomingEdges, so setting it also adds this
	 * object to the target's incoming list.
	 */
	public EReference getConnectingObject_Target() {
		return (EReference) connectingObjectEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Index 2: Source is paired with ProcessObject.OutgoingEdges, which is a containment, so
	 * setting Source moves the connecting object into the new source's outgoing list.
	 */
	public EReference getConnectingObject_Source() {
		return (EReference) connectingObjectEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * SequenceFlow has four local features, indexed 0 to 3 below.
	 */
	public EClass getSequenceFlow() {
		return sequenceFlowEClass;
	}

	/**
	 * Index 0: ConditionType has no default text, so it defaults to NONE_LITERAL, the first
	 * ConditionType literal.
	 */
	public EAttribute getSequenceFlow_ConditionType() {
		return (EAttribute) sequenceFlowEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Index 1: Quantity is a required int with default text 1, giving the integer one.
	 */
	public EAttribute getSequenceFlow_Quantity() {
		return (EAttribute) sequenceFlowEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: ConditionExpression, an optional containment of one Expression.
	 */
	public EReference getSequenceFlow_ConditionExpression() {
		return (EReference) sequenceFlowEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Index 3: Gate is paired with Gate.OutgoingSequenceFlow, so linking either side updates the
	 * other.
	 */
	public EReference getSequenceFlow_Gate() {
		return (EReference) sequenceFlowEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * MessageFlow extends ConnectingObject and can contain one Message.
	 */
	public EClass getMessageFlow() {
		return messageFlowEClass;
	}

	public EReference getMessageFlow_Message() {
		return (EReference) messageFlowEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Association extends ConnectingObject and adds a single Direction attribute.
	 */
	public EClass getAssociation() {
		return associationEClass;
	}

	/**
	 * Index 0: Direction is derived and read-only, typed by the Direction enum with default text
	 * None.
	 */
	public EAttribute getAssociation_Direction() {
		return (EAttribute) associationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ProcessObject is abstract and extends BPMNObject; most classes reach the root through it.
	 */
	public EClass getProcessObject() {
		return processObjectEClass;
	}

	/**
	 * Index 0: Categories is a many-valued unique string attribute with lower bound 0.
	 */
	public EAttribute getProcessObject_Categories() {
		return (EAttribute) processObjectEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getProcessObject_Documentation() {
		return (EAttribute) processObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: OutgoingEdges is a containment list, so each connecting object is owned by its
	 * source object.
	 */
	public EReference getProcessObject_OutgoingEdges() {
		return (EReference) processObjectEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3: IncomingEdges is not a containment and resolves proxies, so it only points at edges
	 * owned by their sources.
	 */
	public EReference getProcessObject_IncomingEdges() {
		return (EReference) processObjectEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * BusinessProcessUnit extends BPMNObject directly and has ten local features, indexed 0 to 9
	 * below.
	 */
	public EClass getBusinessProcessUnit() {
		return businessProcessUnitEClass;
	}

	public EAttribute getBusinessProcessUnit_Name() {
		return (EAttribute) businessProcessUnitEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getBusinessProcessUnit_Version() {
		return (EAttribute) businessProcessUnitEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getBusinessProcessUnit_Author() {
		return (EAttribute) businessProcessUnitEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getBusinessProcessUnit_Language() {
		return (EAttribute) businessProcessUnitEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getBusinessProcessUnit_ExpressionLanguage() {
		return (EAttribute) businessProcessUnitEClass.getEStructuralFeatures()
				.get(4);
	}

	public EAttribute getBusinessProcessUnit_QueryLanguage() {
		return (EAttribute) businessProcessUnitEClass.getEStructuralFeatures()
				.get(5);
	}

	/**
	 * Index 6: CreationDate is typed by Ecore's EDate, so its values are java.util.Date objects.
	 */
	public EAttribute getBusinessProcessUnit_CreationDate() {
		return (EAttribute) businessProcessUnitEClass.getEStructuralFeatures()
				.get(6);
	}

	public EAttribute getBusinessProcessUnit_ModificationDate() {
		return (EAttribute) businessProcessUnitEClass.getEStructuralFeatures()
				.get(7);
	}

	/**
	 * Index 8: Pools, a containment list with lower bound 1, so validation expects at least one
	 * pool per unit.
	 */
	public EReference getBusinessProcessUnit_Pools() {
		return (EReference) businessProcessUnitEClass.getEStructuralFeatures()
				.get(8);
	}

	/**
	 * Index 9, the tenth and last feature created on businessProcessUnitEClass, after Pools.
	 */
	public EAttribute getBusinessProcessUnit_Documentation() {
		return (EAttribute) businessProcessUnitEClass.getEStructuralFeatures()
				.get(9);
	}

	/**
	 * Participant is abstract and has no supertype, so it is not a BPMNObject; Role and Entity
	 * extend it.
	 */
	public EClass getParticipant() {
		return participantEClass;
	}

	public EAttribute getParticipant_Name() {
		return (EAttribute) participantEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getParticipant_Description() {
		return (EAttribute) participantEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * WebService has no supertype and three local features.
	 */
	public EClass getWebService() {
		return webServiceEClass;
	}

	public EAttribute getWebService_Interface() {
		return (EAttribute) webServiceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getWebService_Operation() {
		return (EAttribute) webServiceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: a required proxy-resolving reference to a Participant.
	 */
	public EReference getWebService_Participant() {
		return (EReference) webServiceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Loop is abstract and has no supertype; its one feature is shared by both loop kinds.
	 */
	public EClass getLoop() {
		return loopEClass;
	}

	/**
	 * Index 0: LoopCounter is an int with no default text, so it reads as 0 until set.
	 */
	public EAttribute getLoop_LoopCounter() {
		return (EAttribute) loopEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Gate has no supertype; gateways contain gates, and each gate pairs with one sequence flow.
	 */
	public EClass getGate() {
		return gateEClass;
	}

	/**
	 * Index 0: Assignments here has no opposite, so Assignment.Flow stays unset for assignments
	 * held by a gate.
	 */
	public EReference getGate_Assignments() {
		return (EReference) gateEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: a required reference paired with SequenceFlow.Gate, so the two sides stay in sync.
	 */
	public EReference getGate_OutgoingSequenceFlow() {
		return (EReference) gateEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * LaneElement is abstract and extends ProcessObject; FlowObject and Artifact extend it.
	 */
	public EClass getLaneElement() {
		return laneElementEClass;
	}

	/**
	 * Index 0: an optional proxy-resolving reference to a Pool.
	 */
	public EReference getLaneElement_Pool() {
		return (EReference) laneElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: a many-valued non-containment list of Lanes, so an element can be placed in several
	 * lanes without being owned by them.
	 */
	public EReference getLaneElement_Lanes() {
		return (EReference) laneElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * BPMNObject is concrete and has no supertype; it is the top of the main hierarchy.
	 */
	public EClass getBPMNObject() {
		return bpmnObjectEClass;
	}

	/**
	 * Index 0: Children is a transient, not changeable containment of BPMNObjects, so it cannot be
	 * set reflectively and is not saved.
	 */
	public EReference getBPMNObject_Children() {
		return (EReference) bpmnObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * EventDetail is abstract, has no supertype and declares no features.
	 */
	public EClass getEventDetail() {
		return eventDetailEClass;
	}

	/**
	 * Error extends EventDetail and carries one optional ErrorCode string.
	 */
	public EClass getError() {
		return errorEClass;
	}

	public EAttribute getError_ErrorCode() {
		return (EAttribute) errorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Timer extends EventDetail and has a date and a cycle.
	 */
	public EClass getTimer() {
		return timerEClass;
	}

	/**
	 * Index 0: TimerDate is typed by EDate.
	 */
	public EAttribute getTimer_TimerDate() {
		return (EAttribute) timerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: TimerCycle is a plain optional string.
	 */
	public EAttribute getTimer_TimerCycle() {
		return (EAttribute) timerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Cancel declares no features of its own.
	 */
	public EClass getCancel() {
		return cancelEClass;
	}

	public EClass getCompensation() {
		return compensationEClass;
	}

	/**
	 * Index 0: an optional proxy-resolving reference to the Activity to compensate.
	 */
	public EReference getCompensation_Activity() {
		return (EReference) compensationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Terminate declares no features of its own.
	 */
	public EClass getTerminate() {
		return terminateEClass;
	}

	public EClass getMultiple() {
		return multipleEClass;
	}

	/**
	 * Index 0: Triggers is a containment list of EventDetails; as Multiple is itself an
	 * EventDetail, a Multiple can contain another Multiple.
	 */
	public EReference getMultiple_Triggers() {
		return (EReference) multipleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Role declares no features; it differs from Entity only in type.
	 */
	public EClass getRole() {
		return roleEClass;
	}

	public EClass getEntity() {
		return entityEClass;
	}

	/**
	 * Index 0: Members is a containment list of Participants; as Entity is itself a Participant,
	 * entities can nest.
	 */
	public EReference getEntity_Members() {
		return (EReference) entityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * OutputSet has no supertype and one local reference.
	 */
	public EClass getOutputSet() {
		return outputSetEClass;
	}

	/**
	 * Index 0: Outputs, a containment list of Artifacts with lower bound 1.
	 */
	public EReference getOutputSet_Outputs() {
		return (EReference) outputSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInputSet() {
		return inputSetEClass;
	}

	/**
	 * Index 0: Inputs, shaped the same as OutputSet.Outputs.
	 */
	public EReference getInputSet_Inputs() {
		return (EReference) inputSetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Enum getters return the cached EEnum, null before createPackageContents and without literals
	 * before initializePackageContents.
	 */
	public EEnum getStatus() {
		return statusEEnum;
	}

	public EEnum getAdHocOrdering() {
		return adHocOrderingEEnum;
	}

	public EEnum getTestTime() {
		return testTimeEEnum;
	}

	public EEnum getMIOrdering() {
		return miOrderingEEnum;
	}

	public EEnum getMIFlowCondition() {
		return miFlowConditionEEnum;
	}

	public EEnum getDirection() {
		return directionEEnum;
	}

	public EEnum getConditionType() {
		return conditionTypeEEnum;
	}

	public EEnum getProcessType() {
		return processTypeEEnum;
	}

	/**
	 * The cast holds because the constructor passes BPMNFactory.eINSTANCE as this package's
	 * factory instance.
	 */
	public BPMNFactory getBPMNFactory() {
		return (BPMNFactory) getEFactoryInstance();
	}

	/**
	 * Instance flag, separate from the static isInited, so the contents are built once per object
	 * even if createPackageContents is called directly.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns here, keeping the features created the first time and their list
		// positions unchanged.
		if (isCreated)
			return;
		// Set before the work starts, so a call made during creation returns at once instead of
		// adding duplicate classes.
		isCreated = true;

		// Create classes and their features
		flowObjectEClass = createEClass(FLOW_OBJECT);
		// From here on, the order of the createEAttribute and createEReference calls for each
		// class sets that class's feature positions, which the get*_* accessors read by index;
		// moving a call means updating the matching accessor index.
		createEAttribute(flowObjectEClass, FLOW_OBJECT__NAME);
		createEReference(flowObjectEClass, FLOW_OBJECT__ASSIGNMENTS);
		// Third feature on flowObjectEClass, hence index 2 in getFlowObject_Process.
		createEReference(flowObjectEClass, FLOW_OBJECT__PROCESS);

		assignmentEClass = createEClass(ASSIGNMENT);
		createEReference(assignmentEClass, ASSIGNMENT__FLOW);
		createEReference(assignmentEClass, ASSIGNMENT__TO);
		createEReference(assignmentEClass, ASSIGNMENT__FROM);
		// Fourth feature, read back with get(3) by getAssignment_AssignTime.
		createEAttribute(assignmentEClass, ASSIGNMENT__ASSIGN_TIME);

		poolEClass = createEClass(POOL);
		createEReference(poolEClass, POOL__PROCESS);
		createEReference(poolEClass, POOL__LANES);

		laneEClass = createEClass(LANE);
		createEReference(laneEClass, LANE__PARENT_POOL);
		createEReference(laneEClass, LANE__PARENT_LANE);

		eventEClass = createEClass(EVENT);
		createEReference(eventEClass, EVENT__LINK);
		createEReference(eventEClass, EVENT__MESSAGE);
		createEAttribute(eventEClass, EVENT__EVENT_TYPE);
		createEAttribute(eventEClass, EVENT__IMPLEMENTATION);

		startEventEClass = createEClass(START_EVENT);
		createEReference(startEventEClass, START_EVENT__RULE);
		createEReference(startEventEClass, START_EVENT__TRIGGER);

		intermediateEventEClass = createEClass(INTERMEDIATE_EVENT);
		createEReference(intermediateEventEClass, INTERMEDIATE_EVENT__TARGET);
		createEReference(intermediateEventEClass, INTERMEDIATE_EVENT__ACTIVITY);
		createEReference(intermediateEventEClass, INTERMEDIATE_EVENT__TRIGGER);

		endEventEClass = createEClass(END_EVENT);
		// Activity is created before Result on endEventEClass, giving Activity index 0 and Result
		// index 1.
		createEReference(endEventEClass, END_EVENT__ACTIVITY);
		// Second and last feature on endEventEClass, read with get(1) by getEndEvent_Result.
		createEReference(endEventEClass, END_EVENT__RESULT);

		ruleEClass = createEClass(RULE);
		createEAttribute(ruleEClass, RULE__NAME);
		createEReference(ruleEClass, RULE__RULE_EXPRESSION);

		linkEClass = createEClass(LINK);
		createEReference(linkEClass, LINK__PROCESS);

		messageEClass = createEClass(MESSAGE);
		createEAttribute(messageEClass, MESSAGE__NAME);
		createEReference(messageEClass, MESSAGE__PROPERTIES);
		createEReference(messageEClass, MESSAGE__FROM);
		createEReference(messageEClass, MESSAGE__TO);
		// Fifth feature on messageEClass, hence index 4 in getMessage_Inplementation.
		createEAttribute(messageEClass, MESSAGE__INPLEMENTATION);

		processEClass = createEClass(PROCESS);
		createEAttribute(processEClass, PROCESS__NAME);
		createEAttribute(processEClass, PROCESS__STATUS);
		createEReference(processEClass, PROCESS__ASSIGNMENTS);
		createEReference(processEClass, PROCESS__PROPERTIES);
		createEAttribute(processEClass, PROCESS__AD_HOC);
		createEAttribute(processEClass, PROCESS__AD_HOC_ORDERING);
		createEReference(processEClass, PROCESS__AD_HOC_COMPLETION_CONDITION);
		createEAttribute(processEClass, PROCESS__SUPPRESS_JOIN_FAILURE);
		createEAttribute(processEClass, PROCESS__PROCESS_TYPE);
		createEReference(processEClass, PROCESS__PROCESS_OBJECTS);
		// Eleventh and last feature on processEClass, read with get(10).
		createEAttribute(processEClass, PROCESS__ENABLE_INSTANCE_COMPENSATION);

		activityEClass = createEClass(ACTIVITY);
		createEAttribute(activityEClass, ACTIVITY__START_QUANTITY);
		createEReference(activityEClass, ACTIVITY__IO_RULES);
		createEReference(activityEClass, ACTIVITY__OUTPUT_SETS);
		createEReference(activityEClass, ACTIVITY__PROPERTIES);
		createEAttribute(activityEClass, ACTIVITY__STATUS);
		createEReference(activityEClass, ACTIVITY__INPUT_SETS);
		createEAttribute(activityEClass, ACTIVITY__ACTIVITY_TYPE);
		createEAttribute(activityEClass, ACTIVITY__LOOP_TYPE);
		createEReference(activityEClass, ACTIVITY__LOOP);
		// Tenth feature on activityEClass, read with get(9) by getActivity_Compensation.
		createEAttribute(activityEClass, ACTIVITY__COMPENSATION);

		expressionEClass = createEClass(EXPRESSION);
		createEAttribute(expressionEClass, EXPRESSION__EXPRESSION);

		artifactEClass = createEClass(ARTIFACT);
		createEAttribute(artifactEClass, ARTIFACT__ARTIFACT_TYPE);

		// OutputSet is created between Artifact and Property, so it comes before them in the
		// package's classifier list even though its field is declared near the end.
		outputSetEClass = createEClass(OUTPUT_SET);
		createEReference(outputSetEClass, OUTPUT_SET__OUTPUTS);

		propertyEClass = createEClass(PROPERTY);
		createEAttribute(propertyEClass, PROPERTY__NAME);
		// Correlation is created second, giving it index 1, before Type at index 2.
		createEAttribute(propertyEClass, PROPERTY__CORRELATION);
		// Third feature on propertyEClass, read with get(2) by getProperty_Type.
		createEReference(propertyEClass, PROPERTY__TYPE);

		// InputSet is created right after Property, again out of step with field order; only the
		// per-class feature order matters to the accessors.
		inputSetEClass = createEClass(INPUT_SET);
		createEReference(inputSetEClass, INPUT_SET__INPUTS);

		standardLoopEClass = createEClass(STANDARD_LOOP);
		createEReference(standardLoopEClass, STANDARD_LOOP__LOOP_CONDITION);
		createEAttribute(standardLoopEClass, STANDARD_LOOP__LOOP_MAXIMUM);
		createEAttribute(standardLoopEClass, STANDARD_LOOP__TEST_TIME);

		multiInstanceLoopEClass = createEClass(MULTI_INSTANCE_LOOP);
		createEReference(multiInstanceLoopEClass, MULTI_INSTANCE_LOOP__MI_CONDITION);
		createEAttribute(multiInstanceLoopEClass, MULTI_INSTANCE_LOOP__MI_ORDERING);
		createEAttribute(multiInstanceLoopEClass, MULTI_INSTANCE_LOOP__MI_FLOW_CONDITION);
		// Fourth feature on multiInstanceLoopEClass, index 3.
		createEReference(multiInstanceLoopEClass, MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION);

		subProcessEClass = createEClass(SUB_PROCESS);
		createEAttribute(subProcessEClass, SUB_PROCESS__IS_ATRANSACTION);
		createEReference(subProcessEClass, SUB_PROCESS__TRANSACTION);
		createEAttribute(subProcessEClass, SUB_PROCESS__SUB_PROCESS_TYPE);

		transactionEClass = createEClass(TRANSACTION);
		createEAttribute(transactionEClass, TRANSACTION__TRANSACTION_PROTOCOL);
		createEAttribute(transactionEClass, TRANSACTION__TRANSACTION_METHOD);

		embeddedSubProcessEClass = createEClass(EMBEDDED_SUB_PROCESS);
		createEAttribute(embeddedSubProcessEClass, EMBEDDED_SUB_PROCESS__AD_HOC);
		createEAttribute(embeddedSubProcessEClass, EMBEDDED_SUB_PROCESS__AD_HOC_ORDERING);
		createEReference(embeddedSubProcessEClass, EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION);
		createEReference(embeddedSubProcessEClass, EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS);

		independentSubProcessEClass = createEClass(INDEPENDENT_SUB_PROCESS);
		createEReference(independentSubProcessEClass, INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS);
		createEReference(independentSubProcessEClass, INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS);
		createEReference(independentSubProcessEClass, INDEPENDENT_SUB_PROCESS__DIAGRAM);
		// Fourth feature on independentSubProcessEClass, index 3 in
		// getIndependentSubProcess_ProcessRef.
		createEReference(independentSubProcessEClass, INDEPENDENT_SUB_PROCESS__PROCESS_REF);

		referenceSubProcessEClass = createEClass(REFERENCE_SUB_PROCESS);
		createEReference(referenceSubProcessEClass, REFERENCE_SUB_PROCESS__SUB_PROCESS);

		taskEClass = createEClass(TASK);
		createEAttribute(taskEClass, TASK__TASK_TYPE);

		serviceTaskEClass = createEClass(SERVICE_TASK);
		createEReference(serviceTaskEClass, SERVICE_TASK__IN_MESSAGE);
		createEReference(serviceTaskEClass, SERVICE_TASK__OUT_MESSAGE);
		createEAttribute(serviceTaskEClass, SERVICE_TASK__IMPLEMENTATION);

		receiveTaskEClass = createEClass(RECEIVE_TASK);
		createEReference(receiveTaskEClass, RECEIVE_TASK__MESSAGE);
		createEAttribute(receiveTaskEClass, RECEIVE_TASK__INSTANTIATE);
		createEAttribute(receiveTaskEClass, RECEIVE_TASK__IMPLEMENTATION);

		sendTaskEClass = createEClass(SEND_TASK);
		createEReference(sendTaskEClass, SEND_TASK__MESSAGE);
		createEAttribute(sendTaskEClass, SEND_TASK__IMPLEMENTATION);

		userTaskEClass = createEClass(USER_TASK);
		createEAttribute(userTaskEClass, USER_TASK__PERFORMERS);
		createEReference(userTaskEClass, USER_TASK__IN_MESSAGE);
		createEReference(userTaskEClass, USER_TASK__OUT_MESSAGE);
		// Fourth feature on userTaskEClass, index 3.
		createEAttribute(userTaskEClass, USER_TASK__IMPLEMENTATION);

		scriptTaskEClass = createEClass(SCRIPT_TASK);
		createEAttribute(scriptTaskEClass, SCRIPT_TASK__SCRIPT);

		manualTaskEClass = createEClass(MANUAL_TASK);
		createEAttribute(manualTaskEClass, MANUAL_TASK__PERFORMERS);

		referenceTaskEClass = createEClass(REFERENCE_TASK);
		createEReference(referenceTaskEClass, REFERENCE_TASK__TASK);

		gatewayEClass = createEClass(GATEWAY);
		createEAttribute(gatewayEClass, GATEWAY__GATEWAY_TYPE);
		createEReference(gatewayEClass, GATEWAY__GATES);

		complexGatewayEClass = createEClass(COMPLEX_GATEWAY);
		createEReference(complexGatewayEClass, COMPLEX_GATEWAY__INCOMING_CONDITION);
		createEReference(complexGatewayEClass, COMPLEX_GATEWAY__OUTGOING_CONDITION);

		inclusiveGatewayEClass = createEClass(INCLUSIVE_GATEWAY);
		createEReference(inclusiveGatewayEClass, INCLUSIVE_GATEWAY__DEFAULT_GATE);

		exclusiveGatewayEClass = createEClass(EXCLUSIVE_GATEWAY);
		createEAttribute(exclusiveGatewayEClass, EXCLUSIVE_GATEWAY__XOR_TYPE);

		dataBasedExclusiveGatewayEClass = createEClass(DATA_BASED_EXCLUSIVE_GATEWAY);
		createEReference(dataBasedExclusiveGatewayEClass, DATA_BASED_EXCLUSIVE_GATEWAY__DEFAULT_GATE);

		eventBasedExclusiveGatewayEClass = createEClass(EVENT_BASED_EXCLUSIVE_GATEWAY);
		createEAttribute(eventBasedExclusiveGatewayEClass, EVENT_BASED_EXCLUSIVE_GATEWAY__INSTANTIATE);

		// No features are created for ParallelGateway, so its local feature list stays empty.
		parallelGatewayEClass = createEClass(PARALLEL_GATEWAY);

		swimlaneEClass = createEClass(SWIMLANE);
		createEAttribute(swimlaneEClass, SWIMLANE__NAME);
		createEReference(swimlaneEClass, SWIMLANE__PARTICIPANT);

		dataObjectEClass = createEClass(DATA_OBJECT);
		createEAttribute(dataObjectEClass, DATA_OBJECT__NAME);
		createEAttribute(dataObjectEClass, DATA_OBJECT__REQUIRED_FOR_START);
		createEAttribute(dataObjectEClass, DATA_OBJECT__PRODUCED_AT_COMPLETION);
		createEReference(dataObjectEClass, DATA_OBJECT__PROPERTIES);
		// Fifth feature on dataObjectEClass, index 4.
		createEAttribute(dataObjectEClass, DATA_OBJECT__STATE);

		textAnnotationEClass = createEClass(TEXT_ANNOTATION);
		createEAttribute(textAnnotationEClass, TEXT_ANNOTATION__TEXT);

		groupEClass = createEClass(GROUP);
		createEAttribute(groupEClass, GROUP__NAME);

		connectingObjectEClass = createEClass(CONNECTING_OBJECT);
		createEAttribute(connectingObjectEClass, CONNECTING_OBJECT__NAME);
		createEReference(connectingObjectEClass, CONNECTING_OBJECT__TARGET);
		createEReference(connectingObjectEClass, CONNECTING_OBJECT__SOURCE);

		sequenceFlowEClass = createEClass(SEQUENCE_FLOW);
		createEAttribute(sequenceFlowEClass, SEQUENCE_FLOW__CONDITION_TYPE);
		createEAttribute(sequenceFlowEClass, SEQUENCE_FLOW__QUANTITY);
		createEReference(sequenceFlowEClass, SEQUENCE_FLOW__CONDITION_EXPRESSION);
		createEReference(sequenceFlowEClass, SEQUENCE_FLOW__GATE);

		messageFlowEClass = createEClass(MESSAGE_FLOW);
		createEReference(messageFlowEClass, MESSAGE_FLOW__MESSAGE);

		associationEClass = createEClass(ASSOCIATION);
		createEAttribute(associationEClass, ASSOCIATION__DIRECTION);

		processObjectEClass = createEClass(PROCESS_OBJECT);
		createEAttribute(processObjectEClass, PROCESS_OBJECT__CATEGORIES);
		createEAttribute(processObjectEClass, PROCESS_OBJECT__DOCUMENTATION);
		createEReference(processObjectEClass, PROCESS_OBJECT__OUTGOING_EDGES);
		createEReference(processObjectEClass, PROCESS_OBJECT__INCOMING_EDGES);

		businessProcessUnitEClass = createEClass(BUSINESS_PROCESS_UNIT);
		createEAttribute(businessProcessUnitEClass, BUSINESS_PROCESS_UNIT__NAME);
		createEAttribute(businessProcessUnitEClass, BUSINESS_PROCESS_UNIT__VERSION);
		createEAttribute(businessProcessUnitEClass, BUSINESS_PROCESS_UNIT__AUTHOR);
		createEAttribute(businessProcessUnitEClass, BUSINESS_PROCESS_UNIT__LANGUAGE);
		createEAttribute(businessProcessUnitEClass, BUSINESS_PROCESS_UNIT__EXPRESSION_LANGUAGE);
		createEAttribute(businessProcessUnitEClass, BUSINESS_PROCESS_UNIT__QUERY_LANGUAGE);
		createEAttribute(businessProcessUnitEClass, BUSINESS_PROCESS_UNIT__CREATION_DATE);
		createEAttribute(businessProcessUnitEClass, BUSINESS_PROCESS_UNIT__MODIFICATION_DATE);
		createEReference(businessProcessUnitEClass, BUSINESS_PROCESS_UNIT__POOLS);
		// Tenth feature on businessProcessUnitEClass, read with get(9), after Pools at index 8.
		createEAttribute(businessProcessUnitEClass, BUSINESS_PROCESS_UNIT__DOCUMENTATION);

		participantEClass = createEClass(PARTICIPANT);
		createEAttribute(participantEClass, PARTICIPANT__NAME);
		createEAttribute(participantEClass, PARTICIPANT__DESCRIPTION);

		webServiceEClass = createEClass(WEB_SERVICE);
		createEAttribute(webServiceEClass, WEB_SERVICE__INTERFACE);
		createEAttribute(webServiceEClass, WEB_SERVICE__OPERATION);
		createEReference(webServiceEClass, WEB_SERVICE__PARTICIPANT);

		loopEClass = createEClass(LOOP);
		createEAttribute(loopEClass, LOOP__LOOP_COUNTER);

		gateEClass = createEClass(GATE);
		createEReference(gateEClass, GATE__ASSIGNMENTS);
		createEReference(gateEClass, GATE__OUTGOING_SEQUENCE_FLOW);

		// BPMNObject is created before LaneElement, the reverse of their accessor order; each
		// still keeps its own feature indices.
		bpmnObjectEClass = createEClass(BPMN_OBJECT);
		createEReference(bpmnObjectEClass, BPMN_OBJECT__CHILDREN);

		laneElementEClass = createEClass(LANE_ELEMENT);
		createEReference(laneElementEClass, LANE_ELEMENT__POOL);
		createEReference(laneElementEClass, LANE_ELEMENT__LANES);

		// EventDetail is created with no features; its subclasses add their own.
		eventDetailEClass = createEClass(EVENT_DETAIL);

		errorEClass = createEClass(ERROR);
		createEAttribute(errorEClass, ERROR__ERROR_CODE);

		timerEClass = createEClass(TIMER);
		createEAttribute(timerEClass, TIMER__TIMER_DATE);
		createEAttribute(timerEClass, TIMER__TIMER_CYCLE);

		cancelEClass = createEClass(CANCEL);

		compensationEClass = createEClass(COMPENSATION);
		createEReference(compensationEClass, COMPENSATION__ACTIVITY);

		terminateEClass = createEClass(TERMINATE);

		multipleEClass = createEClass(MULTIPLE);
		createEReference(multipleEClass, MULTIPLE__TRIGGERS);

		roleEClass = createEClass(ROLE);

		entityEClass = createEClass(ENTITY);
		createEReference(entityEClass, ENTITY__MEMBERS);

		// Create enums
		statusEEnum = createEEnum(STATUS);
		// Enums are created empty here; their instance classes and literals are attached in
		// initializePackageContents.
		adHocOrderingEEnum = createEEnum(AD_HOC_ORDERING);
		testTimeEEnum = createEEnum(TEST_TIME);
		miOrderingEEnum = createEEnum(MI_ORDERING);
		miFlowConditionEEnum = createEEnum(MI_FLOW_CONDITION);
		directionEEnum = createEEnum(DIRECTION);
		conditionTypeEEnum = createEEnum(CONDITION_TYPE);
		// Last step of creation; every field used by initializePackageContents is now non-null.
		processTypeEEnum = createEEnum(PROCESS_TYPE);
	}

	/**
	 * Instance flag guarding initializePackageContents the same way isCreated guards creation.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A repeated call returns here, so supertypes and features are not added a second time.
		if (isInitialized)
			return;
		// Set before the work starts, so a call made during initialization returns at once.
		isInitialized = true;

		// Initialize package
		setName("bpmn");
		// The prefix is used for the namespace when models of this package are written to XML.
		setNsPrefix("bpmn");
		// Same URI as the constructor and init() lookups; changing one without the others breaks
		// finding the package in the registry.
		setNsURI("http://www.obvelin.com/bpmn");

		// Add supertypes to classes
		flowObjectEClass.getESuperTypes().add(this.getLaneElement());
		// Supertypes are added through the class getters, which is why createPackageContents must
		// have run first.
		poolEClass.getESuperTypes().add(this.getSwimlane());
		laneEClass.getESuperTypes().add(this.getSwimlane());
		// Chains built here, for example StartEvent, Event, FlowObject, LaneElement,
		// ProcessObject, BPMNObject, give a StartEvent every feature of those classes in its full
		// feature list.
		eventEClass.getESuperTypes().add(this.getFlowObject());
		startEventEClass.getESuperTypes().add(this.getEvent());
		intermediateEventEClass.getESuperTypes().add(this.getEvent());
		endEventEClass.getESuperTypes().add(this.getEvent());
		ruleEClass.getESuperTypes().add(this.getEventDetail());
		linkEClass.getESuperTypes().add(this.getEventDetail());
		messageEClass.getESuperTypes().add(this.getEventDetail());
		processEClass.getESuperTypes().add(this.getProcessObject());
		activityEClass.getESuperTypes().add(this.getFlowObject());
		artifactEClass.getESuperTypes().add(this.getLaneElement());
		standardLoopEClass.getESuperTypes().add(this.getLoop());
		multiInstanceLoopEClass.getESuperTypes().add(this.getLoop());
		// SubProcess and Task both extend Activity, so the three subprocess kinds and seven task
		// kinds all inherit Activity's ten features.
		subProcessEClass.getESuperTypes().add(this.getActivity());
		embeddedSubProcessEClass.getESuperTypes().add(this.getSubProcess());
		independentSubProcessEClass.getESuperTypes().add(
				this.getSubProcess());
		referenceSubProcessEClass.getESuperTypes().add(this.getSubProcess());
		taskEClass.getESuperTypes().add(this.getActivity());
		serviceTaskEClass.getESuperTypes().add(this.getTask());
		receiveTaskEClass.getESuperTypes().add(this.getTask());
		sendTaskEClass.getESuperTypes().add(this.getTask());
		userTaskEClass.getESuperTypes().add(this.getTask());
		scriptTaskEClass.getESuperTypes().add(this.getTask());
		manualTaskEClass.getESuperTypes().add(this.getTask());
		referenceTaskEClass.getESuperTypes().add(this.getTask());
		gatewayEClass.getESuperTypes().add(this.getFlowObject());
		complexGatewayEClass.getESuperTypes().add(this.getGateway());
		inclusiveGatewayEClass.getESuperTypes().add(this.getGateway());
		exclusiveGatewayEClass.getESuperTypes().add(this.getGateway());
		// DataBasedExclusiveGateway reaches Gateway through the abstract ExclusiveGateway.
		dataBasedExclusiveGatewayEClass.getESuperTypes().add(
				this.getExclusiveGateway());
		eventBasedExclusiveGatewayEClass.getESuperTypes().add(
				this.getExclusiveGateway());
		parallelGatewayEClass.getESuperTypes().add(this.getGateway());
		swimlaneEClass.getESuperTypes().add(this.getProcessObject());
		dataObjectEClass.getESuperTypes().add(this.getArtifact());
		textAnnotationEClass.getESuperTypes().add(this.getArtifact());
		groupEClass.getESuperTypes().add(this.getArtifact());
		connectingObjectEClass.getESuperTypes().add(this.getProcessObject());
		sequenceFlowEClass.getESuperTypes().add(this.getConnectingObject());
		messageFlowEClass.getESuperTypes().add(this.getConnectingObject());
		associationEClass.getESuperTypes().add(this.getConnectingObject());
		// ProcessObject and BusinessProcessUnit are the two classes placed directly under
		// BPMNObject.
		processObjectEClass.getESuperTypes().add(this.getBPMNObject());
		businessProcessUnitEClass.getESuperTypes().add(this.getBPMNObject());
		laneElementEClass.getESuperTypes().add(this.getProcessObject());
		errorEClass.getESuperTypes().add(this.getEventDetail());
		timerEClass.getESuperTypes().add(this.getEventDetail());
		cancelEClass.getESuperTypes().add(this.getEventDetail());
		compensationEClass.getESuperTypes().add(this.getEventDetail());
		terminateEClass.getESuperTypes().add(this.getEventDetail());
		multipleEClass.getESuperTypes().add(this.getEventDetail());
		// Assignment, Expression, Property, Transaction, Participant, WebService, Loop, Gate,
		// BPMNObject, EventDetail, OutputSet and InputSet get no supertype in this list; Role and
		// Entity join Participant's separate hierarchy here.
		roleEClass.getESuperTypes().add(this.getParticipant());
		entityEClass.getESuperTypes().add(this.getParticipant());

		// Initialize classes and features; add operations and parameters
		initEClass(flowObjectEClass, FlowObject.class, "FlowObject",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEAttribute takes the feature, its type, model name, default text, lower and upper
		// bound, containing Java class, then flags for transient, volatile, changeable,
		// unsettable, ID, unique, derived and ordered.
		initEAttribute(getFlowObject_Name(), ecorePackage.getEString(),
				"Name", null, 0, 1, FlowObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// initEReference adds the opposite reference as its third argument; here Assignment.Flow,
		// so the two features update each other. An upper bound of -1 means no upper limit.
		initEReference(getFlowObject_Assignments(), this
				.getAssignment(), this.getAssignment_Flow(), "Assignments", null,
				0, -1, FlowObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, volatile and not changeable with no opposite: the value is worked out by the
		// instance class on each read.
		initEReference(getFlowObject_Process(), this.getProcess(), null,
				"Process", null, 0, 1, FlowObject.class, IS_TRANSIENT, IS_VOLATILE,
				!IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(assignmentEClass, Assignment.class, "Assignment",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Opposite of FlowObject.Assignments, created before this call so both ends already exist
		// when they are linked.
		initEReference(getAssignment_Flow(), this.getFlowObject(), this
				.getFlowObject_Assignments(), "Flow", null, 0, 1,
				Assignment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A lower bound of 1 is a model constraint checked by validation, not by the setters.
		initEReference(getAssignment_To(), this.getProperty(), null, "To",
				null, 1, 1, Assignment.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAssignment_From(), this.getExpression(),
				null, "From", null, 1, 1, Assignment.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The default text Start is converted by the EString type, so a new Assignment reads
		// AssignTime as Start.
		initEAttribute(getAssignment_AssignTime(), ecorePackage
				.getEString(), "AssignTime", "Start", 1, 1, Assignment.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(poolEClass, Pool.class, "Pool", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPool_Process(), this.getProcess(), null, "Process",
				null, 0, 1, Pool.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment from Pool to its lanes, with lower bound 1 and opposite Lane.ParentPool.
		initEReference(getPool_Lanes(), this.getLane(), this.getLane_ParentPool(),
				"Lanes", null, 1, -1, Pool.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(laneEClass, Lane.class, "Lane", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Container side of Pool.Lanes; marked transient so it is not written separately from the
		// containment.
		initEReference(getLane_ParentPool(), this.getPool(), this.getPool_Lanes(),
				"ParentPool", null, 1, 1, Lane.class, IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Proxy resolution is on, so a ParentLane in another resource is loaded when read.
		initEReference(getLane_ParentLane(), this.getLane(), null,
				"ParentLane", null, 0, 1, Lane.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT for Event means the model will not create Event instances directly.
		initEClass(eventEClass, Event.class, "Event", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEvent_Link(), this.getLink(), null, "Link", null,
				0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Containment with proxy resolution off, the setting used for every containment in this
		// package.
		initEReference(getEvent_Message(), this.getMessage(), null,
				"Message", null, 0, 1, Event.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, volatile and not changeable: EventType is computed by the instance class and
		// is not saved, with Start as its declared default.
		initEAttribute(getEvent_EventType(), ecorePackage
				.getEString(), "EventType", "Start", 0, 1, Event.class,
				IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEvent_Implementation(), ecorePackage
				.getEString(), "Implementation", "Web Service", 0, 1,
				Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(startEventEClass, StartEvent.class, "StartEvent",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStartEvent_Rule(), this.getRule(), null, "Rule",
				null, 0, 1, StartEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required containment typed as the abstract EventDetail; any concrete EventDetail
		// subclass may fill it.
		initEReference(getStartEvent_Trigger(), this.getEventDetail(), null,
				"Trigger", null, 1, 1, StartEvent.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(intermediateEventEClass, IntermediateEvent.class,
				"IntermediateEvent", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIntermediateEvent_Target(), this.getActivity(),
				null, "Target", null, 0, 1, IntermediateEvent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getIntermediateEvent_Activity(), this.getActivity(),
				null, "Activity", null, 0, 1, IntermediateEvent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getIntermediateEvent_Trigger(), this
				.getEventDetail(), null, "Trigger", null, 1, 1,
				IntermediateEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(endEventEClass, EndEvent.class, "EndEvent", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEndEvent_Activity(), this.getActivity(), null,
				"Activity", null, 0, 1, EndEvent.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same shape as the Trigger of start and intermediate events, but named Result.
		initEReference(getEndEvent_Result(), this.getEventDetail(), null,
				"Result", null, 1, 1, EndEvent.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleEClass, Rule.class, "Rule", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRule_Name(), ecorePackage.getEString(), "Name",
				null, 1, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getRule_RuleExpression(), this.getExpression(), null,
				"RuleExpression", null, 0, 1, Rule.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(linkEClass, Link.class, "Link", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Non-containment with proxy resolution, so the Process can live in another resource.
		initEReference(getLink_Process(), this.getProcess(), null, "Process",
				null, 1, 1, Link.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageEClass, Message.class, "Message", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMessage_Name(), ecorePackage.getEString(), "Name",
				null, 1, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Containment list, so the Property objects belong to the message.
		initEReference(getMessage_Properties(), this.getProperty(), null,
				"Properties", null, 0, -1, Message.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMessage_From(), this.getParticipant(), null,
				"From", null, 1, 1, Message.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMessage_To(), this.getParticipant(), null, "To",
				null, 1, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMessage_Inplementation(), ecorePackage
				.getEString(), "Inplementation", "\"Web Service\"", 0, 1,
				Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The instance class is com.obvelin.bpmn.Process, named in full because the simple name
		// Process would otherwise resolve to java.lang.Process.
		initEClass(processEClass, com.obvelin.bpmn.Process.class, "Process", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProcess_Name(), ecorePackage.getEString(), "Name",
				null, 0, 1, com.obvelin.bpmn.Process.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Enum-typed default text None, converted through the Status enum when the default is
		// read.
		initEAttribute(getProcess_Status(), this.getStatus(), "Status", "None",
				1, 1, com.obvelin.bpmn.Process.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getProcess_Assignments(), this.getAssignment(), null,
				"Assignments", null, 0, -1, com.obvelin.bpmn.Process.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcess_Properties(), this.getProperty(), null,
				"Properties", null, 0, -1, com.obvelin.bpmn.Process.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcess_AdHoc(), ecorePackage.getEBoolean(),
				"AdHoc", "false", 0, 1, com.obvelin.bpmn.Process.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// No default text, so the default comes from the first AdHocOrdering literal,
		// PARALLEL_LITERAL.
		initEAttribute(getProcess_AdHocOrdering(), this
				.getAdHocOrdering(), "AdHocOrdering", null, 0, 1,
				com.obvelin.bpmn.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcess_AdHocCompletionCondition(), this
				.getExpression(), null, "AdHocCompletionCondition",
				null, 0, 1, com.obvelin.bpmn.Process.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcess_SuppressJoinFailure(), ecorePackage
				.getEBoolean(), "SuppressJoinFailure", "false", 0, 1,
				com.obvelin.bpmn.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required enum attribute with default text None, converted through the ProcessType enum.
		initEAttribute(getProcess_ProcessType(), this
				.getProcessType(), "ProcessType", "None", 1, 1, com.obvelin.bpmn.Process.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment list typed as the abstract ProcessObject.
		initEReference(getProcess_ProcessObjects(), this.getProcessObject(),
				null, "ProcessObjects", null, 0, -1, com.obvelin.bpmn.Process.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getProcess_EnableInstanceCompensation(),
				ecorePackage.getEBoolean(), "EnableInstanceCompensation",
				"false", 0, 1, com.obvelin.bpmn.Process.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// IS_ABSTRACT marks Activity as abstract; concrete activities are tasks or subprocesses.
		initEClass(activityEClass, Activity.class, "Activity", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default text 1 is converted by EInt to the integer one.
		initEAttribute(getActivity_StartQuantity(), ecorePackage
				.getEInt(), "StartQuantity", "1", 1, 1, Activity.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getActivity_IORules(), this.getExpression(), null,
				"IORules", null, 0, -1, Activity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getActivity_OutputSets(), this.getOutputSet(), null,
				"OutputSets", null, 0, -1, Activity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getActivity_Properties(), this.getProperty(), null,
				"Properties", null, 0, -1, Activity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// No default text on an enum attribute, so Ecore uses the first literal of Status,
		// NONE_LITERAL.
		initEAttribute(getActivity_Status(), this.getStatus(), "Status",
				null, 1, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getActivity_InputSets(), this.getInputSet(), null,
				"InputSets", null, 0, -1, Activity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Derived, read-only attribute with declared default Task.
		initEAttribute(getActivity_ActivityType(), ecorePackage
				.getEString(), "ActivityType", "Task", 0, 1, Activity.class,
				IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActivity_LoopType(), ecorePackage.getEString(),
				"LoopType", "None", 0, 1, Activity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Containment of the abstract Loop, so the object placed here must be a StandardLoop or
		// MultiInstanceLoop.
		initEReference(getActivity_Loop(), this.getLoop(), null, "Loop",
				null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActivity_Compensation(), ecorePackage
				.getEBoolean(), "Compensation", "false", 0, 1, Activity.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(expressionEClass, Expression.class, "Expression",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExpression_Expression(), ecorePackage
				.getEString(), "Expression", null, 1, 1, Expression.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(artifactEClass, Artifact.class, "Artifact", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Derived and read-only like the other type attributes, with declared default DataObject.
		initEAttribute(getArtifact_ArtifactType(), ecorePackage
				.getEString(), "ArtifactType", "DataObject", 0, 1,
				Artifact.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(outputSetEClass, OutputSet.class, "OutputSet",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment with lower bound 1: each OutputSet should own at least one Artifact.
		initEReference(getOutputSet_Outputs(), this.getArtifact(), null,
				"Outputs", null, 1, -1, OutputSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Name(), ecorePackage.getEString(), "Name",
				null, 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getProperty_Correlation(), ecorePackage.getEBoolean(),
				"Correlation", null, 0, 1, Property.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The type is Ecore's own EClass metaclass taken from ecorePackage, so a Property's Type
		// can be any EClass, from this package or another.
		initEReference(getProperty_Type(), ecorePackage.getEClass(), null,
				"Type", null, 1, 1, Property.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inputSetEClass, InputSet.class, "InputSet", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInputSet_Inputs(), this.getArtifact(), null,
				"Inputs", null, 1, -1, InputSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(standardLoopEClass, StandardLoop.class, "StandardLoop",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStandardLoop_LoopCondition(), this.getExpression(),
				null, "LoopCondition", null, 0, 1, StandardLoop.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// EInt with no default text, so LoopMaximum reads as 0 until set.
		initEAttribute(getStandardLoop_LoopMaximum(), ecorePackage.getEInt(),
				"LoopMaximum", null, 0, 1, StandardLoop.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Required with no default text, so the default is AFTER_LITERAL, the first TestTime
		// literal.
		initEAttribute(getStandardLoop_TestTime(), this.getTestTime(),
				"TestTime", null, 1, 1, StandardLoop.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(multiInstanceLoopEClass, MultiInstanceLoop.class,
				"MultiInstanceLoop", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMultiInstanceLoop_MICondition(),
				this.getExpression(), null, "MICondition", null, 0, 1,
				MultiInstanceLoop.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// No default text, so SEQUENTIAL_LITERAL, added first to MIOrdering, is the default.
		initEAttribute(getMultiInstanceLoop_MIOrdering(),
				this.getMIOrdering(), "MIOrdering", null, 1, 1,
				MultiInstanceLoop.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// No default text, so ALL_LITERAL, added first to MIFlowCondition, is the default.
		initEAttribute(getMultiInstanceLoop_MIFlowCondition(), this
				.getMIFlowCondition(), "MIFlowCondition", null, 1, 1,
				MultiInstanceLoop.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getMultiInstanceLoop_ComplexMIFlowCondition(), this
				.getExpression(), null, "ComplexMIFlowCondition", null,
				0, -1, MultiInstanceLoop.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subProcessEClass, SubProcess.class, "SubProcess",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Derived, read-only boolean computed by the instance class.
		initEAttribute(getSubProcess_IsATransaction(), ecorePackage
				.getEBoolean(), "IsATransaction", null, 0, 1,
				SubProcess.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The model name passed here is the lowercase transaction.
		initEReference(getSubProcess_Transaction(), this.getTransaction(),
				null, "transaction", null, 0, 1, SubProcess.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSubProcess_SubProcessType(), ecorePackage
				.getEString(), "SubProcessType", "Embedded", 0, 1,
				SubProcess.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(transactionEClass, Transaction.class, "Transaction",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTransaction_TransactionProtocol(), ecorePackage
				.getEString(), "TransactionProtocol", null, 1, 1,
				Transaction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required string with default text Compensate.
		initEAttribute(getTransaction_TransactionMethod(), ecorePackage
				.getEString(), "TransactionMethod", "Compensate", 1, 1,
				Transaction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(embeddedSubProcessEClass, EmbeddedSubProcess.class,
				"EmbeddedSubProcess", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEmbeddedSubProcess_AdHoc(), ecorePackage
				.getEBoolean(), "AdHoc", null, 0, 1,
				EmbeddedSubProcess.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Required enum with no default text, so PARALLEL_LITERAL is the default.
		initEAttribute(getEmbeddedSubProcess_AdHocOrdering(), this
				.getAdHocOrdering(), "AdHocOrdering", null, 1, 1,
				EmbeddedSubProcess.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getEmbeddedSubProcess_AdHocCompletionCondition(),
				this.getExpression(), null, "AdHocCompletionCondition",
				null, 0, 1, EmbeddedSubProcess.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEmbeddedSubProcess_ProcessObjects(), this
				.getProcessObject(), null, "ProcessObjects", null, 0, -1,
				EmbeddedSubProcess.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(independentSubProcessEClass,
				IndependentSubProcess.class, "IndependentSubProcess",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIndependentSubProcess_InputPropertyMaps(),
				this.getExpression(), null, "InputPropertyMaps", null,
				0, -1, IndependentSubProcess.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndependentSubProcess_OutputPropertyMaps(), this
				.getExpression(), null, "OutputPropertyMaps", null, 0,
				-1, IndependentSubProcess.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required non-containment reference that resolves proxies, so the BusinessProcessUnit may
		// be in another document.
		initEReference(getIndependentSubProcess_Diagram(), this
				.getBusinessProcessUnit(), null, "Diagram", null, 1, 1,
				IndependentSubProcess.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndependentSubProcess_ProcessRef(),
				this.getProcess(), null, "ProcessRef", null, 1, 1,
				IndependentSubProcess.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(referenceSubProcessEClass, ReferenceSubProcess.class,
				"ReferenceSubProcess", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReferenceSubProcess_SubProcess(), this
				.getSubProcess(), null, "SubProcess", null, 0, 1,
				ReferenceSubProcess.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(taskEClass, Task.class, "Task", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Derived, read-only string with declared default None.
		initEAttribute(getTask_TaskType(), ecorePackage.getEString(),
				"TaskType", "None", 0, 1, Task.class, IS_TRANSIENT,
				IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(serviceTaskEClass, ServiceTask.class, "ServiceTask",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required containment; ServiceTask must own its incoming Message.
		initEReference(getServiceTask_InMessage(), this.getMessage(), null,
				"InMessage", null, 1, 1, ServiceTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceTask_OutMessage(), this.getMessage(), null,
				"OutMessage", null, 0, 1, ServiceTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceTask_Implementation(), ecorePackage
				.getEString(), "Implementation", "Web Service", 1, 1,
				ServiceTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(receiveTaskEClass, ReceiveTask.class, "ReceiveTask",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReceiveTask_Message(), this.getMessage(), null,
				"Message", null, 1, 1, ReceiveTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReceiveTask_Instantiate(), ecorePackage
				.getEBoolean(), "Instantiate", "false", 0, 1,
				ReceiveTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReceiveTask_Implementation(), ecorePackage
				.getEString(), "Implementation", "Web Service", 0, 1,
				ReceiveTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sendTaskEClass, SendTask.class, "SendTask", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSendTask_Message(), this.getMessage(), null,
				"Message", null, 1, 1, SendTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSendTask_Implementation(), ecorePackage
				.getEString(), "Implementation", "Web Service", 0, 1,
				SendTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(userTaskEClass, UserTask.class, "UserTask", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Many-valued unique string attribute with lower bound 1, so duplicates are not stored and
		// validation expects at least one performer.
		initEAttribute(getUserTask_Performers(), ecorePackage.getEString(),
				"Performers", null, 1, -1, UserTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getUserTask_InMessage(), this.getMessage(), null,
				"InMessage", null, 1, 1, UserTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required here, whereas ServiceTask's OutMessage has lower bound 0.
		initEReference(getUserTask_OutMessage(), this.getMessage(), null,
				"OutMessage", null, 1, 1, UserTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUserTask_Implementation(), ecorePackage
				.getEString(), "Implementation", "Web Service", 0, 1,
				UserTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scriptTaskEClass, ScriptTask.class, "ScriptTask",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getScriptTask_Script(), ecorePackage.getEString(),
				"Script", null, 0, 1, ScriptTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(manualTaskEClass, ManualTask.class, "ManualTask",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Many-valued like UserTask.Performers but with lower bound 0.
		initEAttribute(getManualTask_Performers(), ecorePackage.getEString(),
				"Performers", null, 0, -1, ManualTask.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(referenceTaskEClass, ReferenceTask.class, "ReferenceTask",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required non-containment reference to another Task.
		initEReference(getReferenceTask_Task(), this.getTask(), null, "Task",
				null, 1, 1, ReferenceTask.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gateway is passed !IS_ABSTRACT, so plain Gateway instances are allowed.
		initEClass(gatewayEClass, Gateway.class, "Gateway", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGateway_GatewayType(), ecorePackage.getEString(),
				"GatewayType", "None", 0, 1, Gateway.class, IS_TRANSIENT,
				IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Containment list, so each Gate belongs to one gateway.
		initEReference(getGateway_Gates(), this.getGate(), null, "Gates",
				null, 0, -1, Gateway.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(complexGatewayEClass, ComplexGateway.class,
				"ComplexGateway", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getComplexGateway_IncomingCondition(), this
				.getExpression(), null, "IncomingCondition", null, 0, 1,
				ComplexGateway.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComplexGateway_OutgoingCondition(), this
				.getExpression(), null, "OutgoingCondition", null, 0, 1,
				ComplexGateway.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inclusiveGatewayEClass, InclusiveGateway.class,
				"InclusiveGateway", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Containment: the default gate is owned by the gateway through this feature.
		initEReference(getInclusiveGateway_DefaultGate(), this.getGate(),
				null, "DefaultGate", null, 0, 1, InclusiveGateway.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// ExclusiveGateway is abstract, so its instances are data-based or event-based.
		initEClass(exclusiveGatewayEClass, ExclusiveGateway.class,
				"ExclusiveGateway", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExclusiveGateway_XORType(), ecorePackage
				.getEString(), "XORType", "", 1, 1, ExclusiveGateway.class,
				IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataBasedExclusiveGatewayEClass,
				DataBasedExclusiveGateway.class, "DataBasedExclusiveGateway",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Non-containment and proxy-resolving: the default gate is owned elsewhere, such as in the
		// inherited Gates list.
		initEReference(getDataBasedExclusiveGateway_DefaultGate(), this
				.getGate(), null, "DefaultGate", null, 0, 1,
				DataBasedExclusiveGateway.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(eventBasedExclusiveGatewayEClass,
				EventBasedExclusiveGateway.class, "EventBasedExclusiveGateway",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEventBasedExclusiveGateway_Instantiate(),
				ecorePackage.getEBoolean(), "Instantiate", null, 0,
				1, EventBasedExclusiveGateway.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Only the class is initialized; ParallelGateway has no local features.
		initEClass(parallelGatewayEClass, ParallelGateway.class,
				"ParallelGateway", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// Swimlane is abstract; Pool and Lane are the concrete swimlanes.
		initEClass(swimlaneEClass, Swimlane.class, "Swimlane", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSwimlane_Name(), ecorePackage.getEString(), "Name",
				null, 0, 1, Swimlane.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Required proxy-resolving reference to the abstract Participant.
		initEReference(getSwimlane_Participant(), this.getParticipant(),
				null, "Participant", null, 1, 1, Swimlane.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(dataObjectEClass, DataObject.class, "DataObject",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataObject_Name(), ecorePackage.getEString(),
				"Name", null, 1, 1, DataObject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Boolean with default text true.
		initEAttribute(getDataObject_RequiredForStart(), ecorePackage
				.getEBoolean(), "RequiredForStart", "true", 0, 1,
				DataObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataObject_ProducedAtCompletion(), ecorePackage
				.getEBoolean(), "ProducedAtCompletion", "true", 0, 1,
				DataObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataObject_Properties(), this.getProperty(), null,
				"Properties", null, 0, -1, DataObject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataObject_State(), ecorePackage.getEString(),
				"State", null, 0, 1, DataObject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(textAnnotationEClass, TextAnnotation.class,
				"TextAnnotation", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTextAnnotation_Text(), ecorePackage.getEString(),
				"Text", null, 1, 1, TextAnnotation.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(groupEClass, Group.class, "Group", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGroup_Name(), ecorePackage.getEString(), "Name",
				null, 0, 1, Group.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(connectingObjectEClass, ConnectingObject.class,
				"ConnectingObject", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getConnectingObject_Name(), ecorePackage.getEString(),
				"Name", null, 0, 1, ConnectingObject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Paired with ProcessObject.IncomingEdges; proxy resolution is on for this end.
		initEReference(getConnectingObject_Target(), this.getProcessObject(),
				this.getProcessObject_IncomingEdges(), "Target", null,
				1, 1, ConnectingObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Paired with the containment OutgoingEdges, so this end acts as the container reference
		// and has proxy resolution off.
		initEReference(getConnectingObject_Source(), this.getProcessObject(),
				this.getProcessObject_OutgoingEdges(), "Source", null,
				1, 1, ConnectingObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sequenceFlowEClass, SequenceFlow.class, "SequenceFlow",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSequenceFlow_ConditionType(), this
				.getConditionType(), "ConditionType", null, 0, 1,
				SequenceFlow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required int with default text 1.
		initEAttribute(getSequenceFlow_Quantity(), ecorePackage.getEInt(),
				"Quantity", "1", 1, 1, SequenceFlow.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getSequenceFlow_ConditionExpression(), this
				.getExpression(), null, "ConditionExpression", null, 0, 1,
				SequenceFlow.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Paired with Gate.OutgoingSequenceFlow; both ends are non-containment.
		initEReference(getSequenceFlow_Gate(), this.getGate(), this
				.getGate_OutgoingSequenceFlow(), "Gate", null, 0, 1,
				SequenceFlow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(messageFlowEClass, MessageFlow.class, "MessageFlow",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMessageFlow_Message(), this.getMessage(), null,
				"Message", null, 0, 1, MessageFlow.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(associationEClass, Association.class, "Association",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Derived and read-only enum attribute with default text None.
		initEAttribute(getAssociation_Direction(), this.getDirection(),
				"Direction", "None", 1, 1, Association.class, IS_TRANSIENT,
				IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT marks ProcessObject abstract; it carries the edge lists for all process
		// objects.
		initEClass(processObjectEClass, ProcessObject.class, "ProcessObject",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProcessObject_Categories(), ecorePackage
				.getEString(), "Categories", null, 0, -1, ProcessObject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcessObject_Documentation(), ecorePackage
				.getEString(), "Documentation", null, 0, 1,
				ProcessObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Containment list with opposite ConnectingObject.Source: a connecting object lives in its
		// source's list.
		initEReference(getProcessObject_OutgoingEdges(), this
				.getConnectingObject(), this.getConnectingObject_Source(),
				"OutgoingEdges", null, 0, -1, ProcessObject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Non-containment list with opposite ConnectingObject.Target, resolving proxies.
		initEReference(getProcessObject_IncomingEdges(), this
				.getConnectingObject(), this.getConnectingObject_Target(),
				"IncomingEdges", null, 0, -1, ProcessObject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(businessProcessUnitEClass, BusinessProcessUnit.class,
				"BusinessProcessUnit", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBusinessProcessUnit_Name(), ecorePackage
				.getEString(), "Name", null, 0, 1, BusinessProcessUnit.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessProcessUnit_Version(), ecorePackage
				.getEString(), "Version", null, 0, 1, BusinessProcessUnit.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessProcessUnit_Author(), ecorePackage
				.getEString(), "Author", null, 0, 1, BusinessProcessUnit.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessProcessUnit_Language(), ecorePackage
				.getEString(), "Language", null, 0, 1, BusinessProcessUnit.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessProcessUnit_ExpressionLanguage(),
				ecorePackage.getEString(), "ExpressionLanguage", null, 0,
				1, BusinessProcessUnit.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBusinessProcessUnit_QueryLanguage(), ecorePackage
				.getEString(), "QueryLanguage", null, 0, 1, BusinessProcessUnit.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Dates use Ecore's EDate, which maps to java.util.Date.
		initEAttribute(getBusinessProcessUnit_CreationDate(), ecorePackage
				.getEDate(), "CreationDate", null, 0, 1, BusinessProcessUnit.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessProcessUnit_ModificationDate(), ecorePackage
				.getEDate(), "ModificationDate", null, 0, 1, BusinessProcessUnit.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment with lower bound 1 of Pools.
		initEReference(getBusinessProcessUnit_Pools(), this.getPool(), null, "Pools",
				null, 1, -1, BusinessProcessUnit.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessProcessUnit_Documentation(), ecorePackage
				.getEString(), "Documentation", null, 0, 1,
				BusinessProcessUnit.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Participant is abstract; Role and Entity are the concrete participants.
		initEClass(participantEClass, Participant.class, "Participant",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParticipant_Name(), ecorePackage.getEString(),
				"Name", null, 1, 1, Participant.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getParticipant_Description(), ecorePackage.getEString(),
				"Description", null, 0, 1, Participant.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(webServiceEClass, WebService.class, "WebService",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getWebService_Interface(), ecorePackage.getEString(),
				"Interface", null, 1, 1, WebService.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getWebService_Operation(), ecorePackage.getEString(),
				"Operation", null, 1, 1, WebService.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Required proxy-resolving reference to a Participant.
		initEReference(getWebService_Participant(), this.getParticipant(),
				null, "Participant", null, 1, 1, WebService.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Loop is abstract; it holds the counter shared by both loop kinds.
		initEClass(loopEClass, Loop.class, "Loop", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLoop_LoopCounter(), ecorePackage.getEInt(),
				"LoopCounter", null, 0, 1, Loop.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(gateEClass, Gate.class, "Gate", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGate_Assignments(), this.getAssignment(), null,
				"Assignments", null, 0, -1, Gate.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required, paired with SequenceFlow.Gate, and not a containment.
		initEReference(getGate_OutgoingSequenceFlow(), this.getSequenceFlow(),
				this.getSequenceFlow_Gate(), "OutgoingSequenceFlow", null,
				1, 1, Gate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(bpmnObjectEClass, BPMNObject.class, "BPMNObject",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Transient, not changeable containment: kept in memory, not saved, and not settable
		// reflectively.
		initEReference(getBPMNObject_Children(), this.getBPMNObject(), null,
				"Children", null, 0, -1, BPMNObject.class, IS_TRANSIENT,
				!IS_VOLATILE, !IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// LaneElement is abstract and sits between ProcessObject and FlowObject or Artifact.
		initEClass(laneElementEClass, LaneElement.class, "LaneElement",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLaneElement_Pool(), this.getPool(), null, "Pool",
				null, 0, 1, LaneElement.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Many-valued, non-containment list of Lanes.
		initEReference(getLaneElement_Lanes(), this.getLane(), null, "Lanes",
				null, 0, -1, LaneElement.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// EventDetail is abstract with no features; it is only the common type for event details.
		initEClass(eventDetailEClass, EventDetail.class, "EventDetail",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// The instance class is com.obvelin.bpmn.Error, named in full to avoid java.lang.Error.
		initEClass(errorEClass, com.obvelin.bpmn.Error.class, "Error", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getError_ErrorCode(), ecorePackage.getEString(),
				"ErrorCode", null, 0, 1, com.obvelin.bpmn.Error.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(timerEClass, Timer.class, "Timer", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// EDate attribute with no default.
		initEAttribute(getTimer_TimerDate(), ecorePackage.getEDate(),
				"TimerDate", null, 0, 1, Timer.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTimer_TimerCycle(), ecorePackage.getEString(),
				"TimerCycle", null, 0, 1, Timer.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(cancelEClass, Cancel.class, "Cancel", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(compensationEClass, Compensation.class, "Compensation",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional proxy-resolving reference to an Activity.
		initEReference(getCompensation_Activity(), this.getActivity(),
				null, "Activity", null, 0, 1, Compensation.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(terminateEClass, Terminate.class, "Terminate",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(multipleEClass, Multiple.class, "Multiple", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment list typed as EventDetail, so it can hold any detail kind, Multiple
		// included.
		initEReference(getMultiple_Triggers(), this.getEventDetail(), null,
				"Triggers", null, 0, -1, Multiple.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(roleEClass, Role.class, "Role", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(entityEClass, Entity.class, "Entity", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment list of Participants; an Entity can own Roles and other Entities.
		initEReference(getEntity_Members(), this.getParticipant(), null,
				"Members", null, 0, -1, Entity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(statusEEnum, Status.class, "Status");
		// Literals are added in this order, so NONE_LITERAL is first and becomes the default for
		// Status attributes without default text, such as Activity.Status.
		addEEnumLiteral(statusEEnum, Status.NONE_LITERAL);
		addEEnumLiteral(statusEEnum, Status.READY_LITERAL);
		addEEnumLiteral(statusEEnum, Status.ACTIVE_LITERAL);
		addEEnumLiteral(statusEEnum, Status.CANCELLED_LITERAL);
		addEEnumLiteral(statusEEnum, Status.ABORTING_LITERAL);
		addEEnumLiteral(statusEEnum, Status.COMPLETING_LITERAL);
		addEEnumLiteral(statusEEnum, Status.COMPLETED_LITERAL);

		initEEnum(adHocOrderingEEnum, AdHocOrdering.class, "AdHocOrdering");
		// PARALLEL_LITERAL is added first and is therefore the default for AdHocOrdering
		// attributes without default text.
		addEEnumLiteral(adHocOrderingEEnum, AdHocOrdering.PARALLEL_LITERAL);
		addEEnumLiteral(adHocOrderingEEnum,
				AdHocOrdering.SEQUENTIAL_LITERAL);

		initEEnum(testTimeEEnum, TestTime.class, "TestTime");
		// AFTER_LITERAL is first, giving StandardLoop.TestTime its default.
		addEEnumLiteral(testTimeEEnum, TestTime.AFTER_LITERAL);
		addEEnumLiteral(testTimeEEnum, TestTime.BEFORE_LITERAL);

		initEEnum(miOrderingEEnum, MIOrdering.class, "MIOrdering");
		// SEQUENTIAL_LITERAL is first here, the reverse of AdHocOrdering's order.
		addEEnumLiteral(miOrderingEEnum, MIOrdering.SEQUENTIAL_LITERAL);
		addEEnumLiteral(miOrderingEEnum, MIOrdering.PARALLEL_LITERAL);

		initEEnum(miFlowConditionEEnum, MIFlowCondition.class,
				"MIFlowCondition");
		// ALL_LITERAL is first of the four MIFlowCondition literals and is the default for
		// MultiInstanceLoop.MIFlowCondition.
		addEEnumLiteral(miFlowConditionEEnum, MIFlowCondition.ALL_LITERAL);
		addEEnumLiteral(miFlowConditionEEnum, MIFlowCondition.ONE_LITERAL);
		addEEnumLiteral(miFlowConditionEEnum, MIFlowCondition.NONE_LITERAL);
		addEEnumLiteral(miFlowConditionEEnum,
				MIFlowCondition.COMPLEX_LITERAL);

		initEEnum(directionEEnum, Direction.class, "Direction");
		// NONE_LITERAL is first; Association.Direction also names None as its default text.
		addEEnumLiteral(directionEEnum, Direction.NONE_LITERAL);
		addEEnumLiteral(directionEEnum, Direction.TO_LITERAL);
		addEEnumLiteral(directionEEnum, Direction.FROM_LITERAL);
		addEEnumLiteral(directionEEnum, Direction.BOTH_LITERAL);

		initEEnum(conditionTypeEEnum, ConditionType.class, "ConditionType");
		// NONE_LITERAL is first, so SequenceFlow.ConditionType defaults to it.
		addEEnumLiteral(conditionTypeEEnum, ConditionType.NONE_LITERAL);
		addEEnumLiteral(conditionTypeEEnum,
				ConditionType.EXPRESSION_LITERAL);
		addEEnumLiteral(conditionTypeEEnum, ConditionType.DEFAULT_LITERAL);

		initEEnum(processTypeEEnum, ProcessType.class, "ProcessType");
		// NONE_LITERAL is first; Process.ProcessType also names None as its default text.
		addEEnumLiteral(processTypeEEnum, ProcessType.NONE_LITERAL);
		addEEnumLiteral(processTypeEEnum, ProcessType.PRIVATE_LITERAL);
		addEEnumLiteral(processTypeEEnum, ProcessType.ABSTRACT_LITERAL);
		// Last enum literal; after this the package is placed in a resource under its namespace
		// URI so its metamodel objects have a URI for references from models.
		addEEnumLiteral(processTypeEEnum,
				ProcessType.COLLABORATION_LITERAL);

		// Create resource
		createResource("http://www.obvelin.com/bpmn");
	}

} // BPMNPackageImpl
