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

public class BPMNFactoryImpl extends EFactoryImpl implements BPMNFactory {
	
	/**
	 * Returns the factory registered for the package namespace if one exists, so every caller
	 * shares the same instance. A fresh factory is built only when the lookup yields null or
	 * throws.
	 */
	public static BPMNFactory init() {
		try {
			// The cast is made inside the try block, so a registered factory of another type
			// raises a ClassCastException. That exception is logged and handled like a missing
			// registration.
			BPMNFactory theBPMNFactory = (BPMNFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.obvelin.com/bpmn"); //$NON-NLS-1$
			if (theBPMNFactory != null) {
				return theBPMNFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged rather than rethrown, so init never fails. The caller
			// still gets a working, unregistered factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BPMNFactoryImpl();
	}

	
	/**
	 * Public, so the package or a registry can create the factory directly without going through
	 * init.
	 */
	public BPMNFactoryImpl() {
		super();
	}

	
	@Override
	public EObject create(EClass eClass) {
		// Dispatch depends on the classifier IDs that the package assigns to each EClass. If the
		// package renumbers its classifiers, these case labels must change with it. Any ID without
		// a case throws, which includes the IDs skipped here such as 0, 4, 12, 14, 36, 40, 44, 48,
		// 50, 52, 55 and 56. Instances of those classes cannot be created through this factory.
		switch (eClass.getClassifierID()) {
			case 1: return createAssignment();
			case 2: return createPool();
			case 3: return createLane();
			case 5: return createStartEvent();
			case 6: return createIntermediateEvent();
			case 7: return createEndEvent();
			case 8: return createRule();
			case 9: return createLink();
			case 10: return createMessage();
			// The fully qualified Process type keeps this method from being confused with
			// java.lang.Process.
			case 11: return createProcess();
			case 13: return createExpression();
			case 15: return createOutputSet();
			case 16: return createProperty();
			case 17: return createInputSet();
			case 18: return createStandardLoop();
			case 19: return createMultiInstanceLoop();
			case 20: return createSubProcess();
			case 21: return createTransaction();
			case 22: return createEmbeddedSubProcess();
			case 23: return createIndependentSubProcess();
			case 24: return createReferenceSubProcess();
			case 25: return createTask();
			case 26: return createServiceTask();
			case 27: return createReceiveTask();
			case 28: return createSendTask();
			case 29: return createUserTask();
			case 30: return createScriptTask();
			case 31: return createManualTask();
			case 32: return createReferenceTask();
			case 33: return createGateway();
			case 34: return createComplexGateway();
			case 35: return createInclusiveGateway();
			case 37: return createDataBasedExclusiveGateway();
			case 38: return createEventBasedExclusiveGateway();
			case 39: return createParallelGateway();
			case 41: return createDataObject();
			case 42: return createTextAnnotation();
			case 43: return createGroup();
			case 45: return createSequenceFlow();
			case 46: return createMessageFlow();
			case 47: return createAssociation();
			case 49: return createBusinessProcessUnit();
			case 51: return createWebService();
			case 53: return createGate();
			case 54: return createBPMNObject();
			// The fully qualified Error type keeps this method from being confused with
			// java.lang.Error.
			case 57: return createError();
			case 58: return createTimer();
			case 59: return createCancel();
			case 60: return createCompensation();
			case 61: return createTerminate();
			case 62: return createMultiple();
			case 63: return createRole();
			case 64: return createEntity();
			default:
				// Reached both by classes of another package and by IDs that have no case above.
				// Callers see the same exception either way.
				throw new IllegalArgumentException(new StringBuilder("The class '").append(eClass.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Data type IDs 65 to 72 continue the numbering used for classes. Each one maps to an
		// enumeration parsed by its own helper, and the case labels here must stay in step with
		// those in convertToString.
		switch (eDataType.getClassifierID()) {
			case 65:
				return createStatusFromString(eDataType, initialValue);
			case 66:
				return createAdHocOrderingFromString(eDataType, initialValue);
			case 67:
				return createTestTimeFromString(eDataType, initialValue);
			case 68:
				return createMIOrderingFromString(eDataType, initialValue);
			case 69:
				return createMIFlowConditionFromString(eDataType, initialValue);
			case 70:
				return createDirectionFromString(eDataType, initialValue);
			case 71:
				return createConditionTypeFromString(eDataType, initialValue);
			case 72:
				return createProcessTypeFromString(eDataType, initialValue);
			default:
				// An unknown data type fails here rather than returning null, so callers can tell
				// it apart from a value that did not parse.
				throw new IllegalArgumentException(new StringBuilder("The datatype '").append(eDataType.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Must mirror createFromString, so that each data type reads back the same string it wrote
		// out.
		switch (eDataType.getClassifierID()) {
			case 65:
				return convertStatusToString(eDataType, instanceValue);
			case 66:
				return convertAdHocOrderingToString(eDataType, instanceValue);
			case 67:
				return convertTestTimeToString(eDataType, instanceValue);
			case 68:
				return convertMIOrderingToString(eDataType, instanceValue);
			case 69:
				return convertMIFlowConditionToString(eDataType, instanceValue);
			case 70:
				return convertDirectionToString(eDataType, instanceValue);
			case 71:
				return convertConditionTypeToString(eDataType, instanceValue);
			case 72:
				return convertProcessTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException(new StringBuilder("The datatype '").append(eDataType.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	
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

	
	public BPMNObject createBPMNObject() {
		BPMNObjectImpl bpmnObject = new BPMNObjectImpl();
		return bpmnObject;
	}

	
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

	
	public OutputSet createOutputSet() {
		OutputSetImpl outputSet = new OutputSetImpl();
		return outputSet;
	}

	
	public InputSet createInputSet() {
		InputSetImpl inputSet = new InputSetImpl();
		return inputSet;
	}

	
	/**
	 * Each createXFromString helper looks the text up through the enumeration's get method. A
	 * string that is not a known enumerator raises IllegalArgumentException naming both the text
	 * and the data type, and null is never returned. The same rule applies to every helper that
	 * follows.
	 */
	public Status createStatusFromString(EDataType eDataType, String initialValue) {
		Status result = Status.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	/**
	 * Null maps to null and every other value maps to its toString result. A round trip therefore
	 * depends on toString producing the text that get accepts. The same rule applies to every
	 * convertXToString method here.
	 */
	public String convertStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	public AdHocOrdering createAdHocOrderingFromString(EDataType eDataType, String initialValue) {
		AdHocOrdering result = AdHocOrdering.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	public String convertAdHocOrderingToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	public TestTime createTestTimeFromString(EDataType eDataType, String initialValue) {
		TestTime result = TestTime.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	public String convertTestTimeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	public MIOrdering createMIOrderingFromString(EDataType eDataType, String initialValue) {
		MIOrdering result = MIOrdering.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	public String convertMIOrderingToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	public MIFlowCondition createMIFlowConditionFromString(EDataType eDataType, String initialValue) {
		MIFlowCondition result = MIFlowCondition.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	public String convertMIFlowConditionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	public Direction createDirectionFromString(EDataType eDataType, String initialValue) {
		Direction result = Direction.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	public String convertDirectionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	public ConditionType createConditionTypeFromString(EDataType eDataType, String initialValue) {
		ConditionType result = ConditionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	public String convertConditionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	public ProcessType createProcessTypeFromString(EDataType eDataType, String initialValue) {
		ProcessType result = ProcessType.get(initialValue);
		if (result == null) throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue).append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	
	public String convertProcessTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	
	/**
	 * Returns the package this factory instance is bound to, cast to BPMNPackage. It can differ
	 * from the static BPMNPackage.eINSTANCE if the factory was attached to another package.
	 */
	public BPMNPackage getBPMNPackage() {
		return (BPMNPackage)getEPackage();
	}

	
	/**
	 * Static access to the package singleton, usable without any factory instance.
	 */
	public static BPMNPackage getPackage() {
		return BPMNPackage.eINSTANCE;
	}

} //BPMNFactoryImpl
