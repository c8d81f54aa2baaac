/*
 * Creates instances of the BPMN model's classes and converts the model's enumerated attribute
 * values to and from strings. create reads an EClass's classifier ID and hands off to a per-type
 * create method, each of which only constructs the matching Impl object. createFromString and
 * convertToString dispatch the same way on an EDataType's ID, for eight enumerated types, to
 * parse-or-throw and null-tolerant format methods. init prefers the factory registered in the
 * global package registry and falls back to a new instance. The case labels must stay in step with
 * the BPMNPackage ID constants, because any ID without a case throws IllegalArgumentException.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.AdHocOrdering;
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
import com.obvelin.bpmn.DataBasedExclusiveGateway;
import com.obvelin.bpmn.DataObject;
import com.obvelin.bpmn.Direction;
import com.obvelin.bpmn.EmbeddedSubProcess;
import com.obvelin.bpmn.EndEvent;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.EventBasedExclusiveGateway;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.Gate;
import com.obvelin.bpmn.Gateway;
import com.obvelin.bpmn.Group;
import com.obvelin.bpmn.InclusiveGateway;
import com.obvelin.bpmn.IndependentSubProcess;
import com.obvelin.bpmn.InputSet;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Link;
import com.obvelin.bpmn.MIFlowCondition;
import com.obvelin.bpmn.MIOrdering;
import com.obvelin.bpmn.ManualTask;
import com.obvelin.bpmn.Message;
import com.obvelin.bpmn.MessageFlow;
import com.obvelin.bpmn.MultiInstanceLoop;
import com.obvelin.bpmn.Multiple;
import com.obvelin.bpmn.OutputSet;
import com.obvelin.bpmn.ParallelGateway;
import com.obvelin.bpmn.Pool;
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
import com.obvelin.bpmn.Task;
import com.obvelin.bpmn.Terminate;
import com.obvelin.bpmn.TestTime;
import com.obvelin.bpmn.TextAnnotation;
import com.obvelin.bpmn.Timer;
import com.obvelin.bpmn.Transaction;
import com.obvelin.bpmn.UserTask;
import com.obvelin.bpmn.WebService;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The EMF factory for the BPMN package. It extends EFactoryImpl, so generic EMF code such as
 * resource loading and EcoreUtil copies can reach these create and convert methods through the
 * reflective EFactory API, not only through the typed BPMNFactory methods.
 */
public class BPMNFactoryImpl extends EFactoryImpl implements BPMNFactory {
	
	/**
	 * Returns the factory registered for the package's namespace URI if one exists. Otherwise it
	 * returns a new, unregistered BPMNFactoryImpl. When nothing is registered, each call yields a
	 * different instance, so callers should not rely on identity between calls.
	 */
	public static BPMNFactory init() {
		try {
			// The lookup key must equal the namespace URI the package registers under. If the
			// registered factory is not a BPMNFactory, the cast throws ClassCastException, which
			// the catch below absorbs.
			BPMNFactory theBPMNFactory = (BPMNFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.obvelin.com/bpmn"); //$NON-NLS-1$
			if (theBPMNFactory != null) {
				return theBPMNFactory;
			}
		}
		catch (Exception exception) {
			// Lookup or cast failures are only logged, never rethrown, so init always returns a
			// usable factory and control falls through to the fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BPMNFactoryImpl();
	}

	
	/**
	 * Public so that init and EMF's package setup can instantiate the factory. A factory built
	 * here is not placed in the registry by this constructor.
	 */
	public BPMNFactoryImpl() {
		super();
	}

	
	/**
	 * Reflective creation entry point. The switch key is the EClass's classifier ID within
	 * BPMNPackage, so an EClass from another package whose ID happens to coincide would also hit a
	 * case here. Callers should pass only this package's classes.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Adding a new EClass to BPMNPackage needs a matching case here; without one, create on
		// that class reaches the default branch and throws.
		switch (eClass.getClassifierID()) {
			case BPMNPackage.ASSIGNMENT: return createAssignment();
			case BPMNPackage.POOL: return createPool();
			case BPMNPackage.LANE: return createLane();
			case BPMNPackage.START_EVENT: return createStartEvent();
			case BPMNPackage.INTERMEDIATE_EVENT: return createIntermediateEvent();
			case BPMNPackage.END_EVENT: return createEndEvent();
			case BPMNPackage.RULE: return createRule();
			case BPMNPackage.LINK: return createLink();
			case BPMNPackage.MESSAGE: return createMessage();
			// Process and Error (see 142) are model types whose simple names clash with
			// java.lang.Process and java.lang.Error. That is why their creators return fully
			// qualified types.
			case BPMNPackage.PROCESS: return createProcess();
			case BPMNPackage.EXPRESSION: return createExpression();
			case BPMNPackage.OUTPUT_SET: return createOutputSet();
			case BPMNPackage.PROPERTY: return createProperty();
			case BPMNPackage.INPUT_SET: return createInputSet();
			case BPMNPackage.STANDARD_LOOP: return createStandardLoop();
			case BPMNPackage.MULTI_INSTANCE_LOOP: return createMultiInstanceLoop();
			case BPMNPackage.SUB_PROCESS: return createSubProcess();
			case BPMNPackage.TRANSACTION: return createTransaction();
			case BPMNPackage.EMBEDDED_SUB_PROCESS: return createEmbeddedSubProcess();
			case BPMNPackage.INDEPENDENT_SUB_PROCESS: return createIndependentSubProcess();
			case BPMNPackage.REFERENCE_SUB_PROCESS: return createReferenceSubProcess();
			case BPMNPackage.TASK: return createTask();
			case BPMNPackage.SERVICE_TASK: return createServiceTask();
			case BPMNPackage.RECEIVE_TASK: return createReceiveTask();
			case BPMNPackage.SEND_TASK: return createSendTask();
			case BPMNPackage.USER_TASK: return createUserTask();
			case BPMNPackage.SCRIPT_TASK: return createScriptTask();
			case BPMNPackage.MANUAL_TASK: return createManualTask();
			case BPMNPackage.REFERENCE_TASK: return createReferenceTask();
			case BPMNPackage.GATEWAY: return createGateway();
			case BPMNPackage.COMPLEX_GATEWAY: return createComplexGateway();
			case BPMNPackage.INCLUSIVE_GATEWAY: return createInclusiveGateway();
			case BPMNPackage.DATA_BASED_EXCLUSIVE_GATEWAY: return createDataBasedExclusiveGateway();
			case BPMNPackage.EVENT_BASED_EXCLUSIVE_GATEWAY: return createEventBasedExclusiveGateway();
			case BPMNPackage.PARALLEL_GATEWAY: return createParallelGateway();
			case BPMNPackage.DATA_OBJECT: return createDataObject();
			case BPMNPackage.TEXT_ANNOTATION: return createTextAnnotation();
			case BPMNPackage.GROUP: return createGroup();
			case BPMNPackage.SEQUENCE_FLOW: return createSequenceFlow();
			case BPMNPackage.MESSAGE_FLOW: return createMessageFlow();
			case BPMNPackage.ASSOCIATION: return createAssociation();
			case BPMNPackage.BUSINESS_PROCESS_UNIT: return createBusinessProcessUnit();
			case BPMNPackage.WEB_SERVICE: return createWebService();
			case BPMNPackage.GATE: return createGate();
			// BPMNObject is the base model type holding the non-containment children list. It is
			// created here like any concrete class.
			case BPMNPackage.BPMN_OBJECT: return createBPMNObject();
			case BPMNPackage.ERROR: return createError();
			case BPMNPackage.TIMER: return createTimer();
			case BPMNPackage.CANCEL: return createCancel();
			case BPMNPackage.COMPENSATION: return createCompensation();
			case BPMNPackage.TERMINATE: return createTerminate();
			case BPMNPackage.MULTIPLE: return createMultiple();
			case BPMNPackage.ROLE: return createRole();
			case BPMNPackage.ENTITY: return createEntity();
			// Reached for any classifier ID without a case. The exception message carries
			// eClass.getName() so the offending class can be identified.
			default:
				throw new IllegalArgumentException(new StringBuilder("The class '").append(eClass.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	
	/**
	 * Parses a serialized attribute value for one of the eight enumerated data types. Any other
	 * data type ID, including plain EMF types routed here, throws instead of being parsed.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case BPMNPackage.STATUS:
				return createStatusFromString(eDataType, initialValue);
			case BPMNPackage.AD_HOC_ORDERING:
				return createAdHocOrderingFromString(eDataType, initialValue);
			case BPMNPackage.TEST_TIME:
				return createTestTimeFromString(eDataType, initialValue);
			case BPMNPackage.MI_ORDERING:
				return createMIOrderingFromString(eDataType, initialValue);
			case BPMNPackage.MI_FLOW_CONDITION:
				return createMIFlowConditionFromString(eDataType, initialValue);
			case BPMNPackage.DIRECTION:
				return createDirectionFromString(eDataType, initialValue);
			case BPMNPackage.CONDITION_TYPE:
				return createConditionTypeFromString(eDataType, initialValue);
			case BPMNPackage.PROCESS_TYPE:
				return createProcessTypeFromString(eDataType, initialValue);
			default:
				// Same failure path as in create, but the message names the data type rather than
				// a class.
				throw new IllegalArgumentException(new StringBuilder("The datatype '").append(eDataType.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	
	/**
	 * The inverse of createFromString. It uses the same eight cases, so a data type added to one
	 * switch must also be added to the other, or values will parse but not serialize (or the
	 * reverse).
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case BPMNPackage.STATUS:
				return convertStatusToString(eDataType, instanceValue);
			case BPMNPackage.AD_HOC_ORDERING:
				return convertAdHocOrderingToString(eDataType, instanceValue);
			case BPMNPackage.TEST_TIME:
				return convertTestTimeToString(eDataType, instanceValue);
			case BPMNPackage.MI_ORDERING:
				return convertMIOrderingToString(eDataType, instanceValue);
			case BPMNPackage.MI_FLOW_CONDITION:
				return convertMIFlowConditionToString(eDataType, instanceValue);
			case BPMNPackage.DIRECTION:
				return convertDirectionToString(eDataType, instanceValue);
			case BPMNPackage.CONDITION_TYPE:
				return convertConditionTypeToString(eDataType, instanceValue);
			case BPMNPackage.PROCESS_TYPE:
				return convertProcessTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException(new StringBuilder("The datatype '").append(eDataType.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	
	/**
	 * Each typed create method constructs its Impl directly and sets no features. The new object
	 * has no container or resource until a caller adds it to one.
	 */
	public Assignment createAssignment() {
		AssignmentImpl assignment = new AssignmentImpl();
		return assignment;
	}

	
	public Pool createPool() {
		PoolImpl pool = new PoolImpl();
		return pool;
	}

	
	public Lane createLane() {
		LaneImpl lane = new LaneImpl();
		return lane;
	}

	
	public StartEvent createStartEvent() {
		StartEventImpl startEvent = new StartEventImpl();
		return startEvent;
	}

	
	public IntermediateEvent createIntermediateEvent() {
		IntermediateEventImpl intermediateEvent = new IntermediateEventImpl();
		return intermediateEvent;
	}

	
	public EndEvent createEndEvent() {
		EndEventImpl endEvent = new EndEventImpl();
		return endEvent;
	}

	
	public Rule createRule() {
		RuleImpl rule = new RuleImpl();
		return rule;
	}

	
	public Link createLink() {
		LinkImpl link = new LinkImpl();
		return link;
	}

	
	public Message createMessage() {
		MessageImpl message = new MessageImpl();
		return message;
	}

	
	/**
	 * The return type is fully qualified because an unqualified Process would resolve to
	 * java.lang.Process, which is imported implicitly.
	 */
	public com.obvelin.bpmn.Process createProcess() {
		ProcessImpl process = new ProcessImpl();
		return process;
	}

	
	public Expression createExpression() {
		ExpressionImpl expression = new ExpressionImpl();
		return expression;
	}

	
	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	
	public StandardLoop createStandardLoop() {
		StandardLoopImpl standardLoop = new StandardLoopImpl();
		return standardLoop;
	}

	
	public MultiInstanceLoop createMultiInstanceLoop() {
		MultiInstanceLoopImpl multiInstanceLoop = new MultiInstanceLoopImpl();
		return multiInstanceLoop;
	}

	
	public SubProcess createSubProcess() {
		SubProcessImpl subProcess = new SubProcessImpl();
		return subProcess;
	}

	
	public Transaction createTransaction() {
		TransactionImpl transaction = new TransactionImpl();
		return transaction;
	}

	
	public EmbeddedSubProcess createEmbeddedSubProcess() {
		EmbeddedSubProcessImpl embeddedSubProcess = new EmbeddedSubProcessImpl();
		return embeddedSubProcess;
	}

	
	public IndependentSubProcess createIndependentSubProcess() {
		IndependentSubProcessImpl independentSubProcess = new IndependentSubProcessImpl();
		return independentSubProcess;
	}

	
	public ReferenceSubProcess createReferenceSubProcess() {
		ReferenceSubProcessImpl referenceSubProcess = new ReferenceSubProcessImpl();
		return referenceSubProcess;
	}

	
	public Task createTask() {
		TaskImpl task = new TaskImpl();
		return task;
	}

	
	public ServiceTask createServiceTask() {
		ServiceTaskImpl serviceTask = new ServiceTaskImpl();
		return serviceTask;
	}

	
	public ReceiveTask createReceiveTask() {
		ReceiveTaskImpl receiveTask = new ReceiveTaskImpl();
		return receiveTask;
	}

	
	public SendTask createSendTask() {
		SendTaskImpl sendTask = new SendTaskImpl();
		return sendTask;
	}

	
	public UserTask createUserTask() {
		UserTaskImpl userTask = new UserTaskImpl();
		return userTask;
	}

	
	public ScriptTask createScriptTask() {
		ScriptTaskImpl scriptTask = new ScriptTaskImpl();
		return scriptTask;
	}

	
	public ManualTask createManualTask() {
		ManualTaskImpl manualTask = new ManualTaskImpl();
		return manualTask;
	}

	
	public ReferenceTask createReferenceTask() {
		ReferenceTaskImpl referenceTask = new ReferenceTaskImpl();
		return referenceTask;
	}

	
	public Gateway createGateway() {
		GatewayImpl gateway = new GatewayImpl();
		return gateway;
	}

	
	public ComplexGateway createComplexGateway() {
		ComplexGatewayImpl complexGateway = new ComplexGatewayImpl();
		return complexGateway;
	}

	
	public InclusiveGateway createInclusiveGateway() {
		InclusiveGatewayImpl inclusiveGateway = new InclusiveGatewayImpl();
		return inclusiveGateway;
	}

	
	public DataBasedExclusiveGateway createDataBasedExclusiveGateway() {
		DataBasedExclusiveGatewayImpl dataBasedExclusiveGateway = new DataBasedExclusiveGatewayImpl();
		return dataBasedExclusiveGateway;
	}

	
	public EventBasedExclusiveGateway createEventBasedExclusiveGateway() {
		EventBasedExclusiveGatewayImpl eventBasedExclusiveGateway = new EventBasedExclusiveGatewayImpl();
		return eventBasedExclusiveGateway;
	}

	
	public ParallelGateway createParallelGateway() {
		ParallelGatewayImpl parallelGateway = new ParallelGatewayImpl();
		return parallelGateway;
	}

	
	public DataObject createDataObject() {
		DataObjectImpl dataObject = new DataObjectImpl();
		return dataObject;
	}

	
	public TextAnnotation createTextAnnotation() {
		TextAnnotationImpl textAnnotation = new TextAnnotationImpl();
		return textAnnotation;
	}

	
	public Group createGroup() {
		GroupImpl group = new GroupImpl();
		return group;
	}

	
	public SequenceFlow createSequenceFlow() {
		SequenceFlowImpl sequenceFlow = new SequenceFlowImpl();
		return sequenceFlow;
	}

	
	public MessageFlow createMessageFlow() {
		MessageFlowImpl messageFlow = new MessageFlowImpl();
		return messageFlow;
	}

	
	public Association createAssociation() {
		AssociationImpl association = new AssociationImpl();
		return association;
	}

	
	public BusinessProcessUnit createBusinessProcessUnit() {
		BusinessProcessUnitImpl businessProcessUnit = new BusinessProcessUnitImpl();
		return businessProcessUnit;
	}

	
	public WebService createWebService() {
		WebServiceImpl webService = new WebServiceImpl();
		return webService;
	}

	
	public Gate createGate() {
		GateImpl gate = new GateImpl();
		return gate;
	}

	
	/**
	 * BPMNObjectImpl's constructor is protected, so code outside com.obvelin.bpmn.impl must go
	 * through this method or create(EClass) to get an instance.
	 */
	public BPMNObject createBPMNObject() {
		BPMNObjectImpl bpmnObject = new BPMNObjectImpl();
		return bpmnObject;
	}

	
	/**
	 * Fully qualified for the same reason as createProcess: an unqualified Error would mean
	 * java.lang.Error.
	 */
	public com.obvelin.bpmn.Error createError() {
		ErrorImpl error = new ErrorImpl();
		return error;
	}

	
	public Timer createTimer() {
		TimerImpl timer = new TimerImpl();
		return timer;
	}

	
	public Cancel createCancel() {
		CancelImpl cancel = new CancelImpl();
		return cancel;
	}

	
	public Compensation createCompensation() {
		CompensationImpl compensation = new CompensationImpl();
		return compensation;
	}

	
	public Terminate createTerminate() {
		TerminateImpl terminate = new TerminateImpl();
		return terminate;
	}

	
	public Multiple createMultiple() {
		MultipleImpl multiple = new MultipleImpl();
		return multiple;
	}

	
	public Role createRole() {
		RoleImpl role = new RoleImpl();
		return role;
	}

	
	public Entity createEntity() {
		EntityImpl entity = new EntityImpl();
		return entity;
	}

	
	/**
	 * OutputSet and InputSet creators sit after the others, but their position does not matter;
	 * create reaches them only through their case labels.
	 */
	public OutputSet createOutputSet() {
		OutputSetImpl outputSet = new OutputSetImpl();
		return outputSet;
	}

	
	public InputSet createInputSet() {
		InputSetImpl inputSet = new InputSetImpl();
		return inputSet;
	}

	
	/**
	 * Status.get maps the string to an enumerator and returns null when nothing matches. That null
	 * becomes an IllegalArgumentException naming both the bad value and the data type, so an
	 * unknown value in loaded data fails here instead of leaving the attribute unset.
	 */
	public Status createStatusFromString(EDataType eDataType, String initialValue) {
		Status result = Status.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	public String convertStatusToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null rather than becoming the text "null". Any other value becomes
		// its toString(). A save/load round trip works only if that string is one Status.get
		// accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * Same parse-or-throw rule as createStatusFromString, applied to AdHocOrdering: no match means
	 * an exception, never a null result.
	 */
	public AdHocOrdering createAdHocOrderingFromString(EDataType eDataType, String initialValue) {
		AdHocOrdering result = AdHocOrdering.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	/**
	 * Null passes through. Otherwise the enumerator's toString() is what gets written, and
	 * createAdHocOrderingFromString must accept it to read the value back.
	 */
	public String convertAdHocOrderingToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * Parses TestTime values. A string that TestTime.get does not recognise throws with the data
	 * type's name in the message.
	 */
	public TestTime createTestTimeFromString(EDataType eDataType, String initialValue) {
		TestTime result = TestTime.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	/**
	 * Formats TestTime by toString(); null in gives null out.
	 */
	public String convertTestTimeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * Parses MIOrdering values using the same lookup-then-throw sequence as the other enumerated
	 * types.
	 */
	public MIOrdering createMIOrderingFromString(EDataType eDataType, String initialValue) {
		MIOrdering result = MIOrdering.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	/**
	 * Null-tolerant formatting for MIOrdering, matching the other convert methods.
	 */
	public String convertMIOrderingToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * Parses MIFlowCondition values. An unmatched string is rejected rather than mapped to a
	 * default.
	 */
	public MIFlowCondition createMIFlowConditionFromString(EDataType eDataType, String initialValue) {
		MIFlowCondition result = MIFlowCondition.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	/**
	 * Formats MIFlowCondition by toString(); null stays null.
	 */
	public String convertMIFlowConditionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * Parses Direction values. The check runs before returning, so the caller never receives null
	 * from this method.
	 */
	public Direction createDirectionFromString(EDataType eDataType, String initialValue) {
		Direction result = Direction.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	/**
	 * Formats Direction by toString(), passing null through unchanged.
	 */
	public String convertDirectionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * Parses ConditionType values with the same exception message format as the other parsers.
	 */
	public ConditionType createConditionTypeFromString(EDataType eDataType, String initialValue) {
		ConditionType result = ConditionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	/**
	 * Formats ConditionType; null in gives null out.
	 */
	public String convertConditionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * Parses ProcessType values, the last of the eight enumerated types handled by
	 * createFromString.
	 */
	public ProcessType createProcessTypeFromString(EDataType eDataType, String initialValue) {
		ProcessType result = ProcessType.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	/**
	 * Formats ProcessType by toString(), completing the pair with createProcessTypeFromString.
	 */
	public String convertProcessTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * Returns the package this factory instance is attached to, cast to BPMNPackage. The result is
	 * null if no package has been set. The cast throws ClassCastException if the package is of
	 * another type.
	 */
	public BPMNPackage getBPMNPackage() {
		return (BPMNPackage)getEPackage();
	}

	
	/**
	 * Static access to the package singleton. Unlike getBPMNPackage, it does not depend on which
	 * factory instance is in use or whether one has been attached to a package.
	 */
	public static BPMNPackage getPackage() {
		return BPMNPackage.eINSTANCE;
	}

} //BPMNFactoryImpl
