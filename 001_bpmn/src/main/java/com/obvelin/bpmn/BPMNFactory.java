/*
 * Declares the model's factory, with one create method for each concrete model type; abstract
 * types such as Activity, Event, Loop and ExclusiveGateway have none. Callers obtain new model
 * objects through eINSTANCE rather than by constructing implementation classes. eINSTANCE comes
 * from BPMNFactoryImpl.init() when this interface is first initialized, so every caller shares
 * that one factory.
 */
package com.obvelin.bpmn;

import com.obvelin.bpmn.impl.BPMNFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the model: one create method for each class that is not abstract.
 */
public interface BPMNFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	BPMNFactory eINSTANCE = BPMNFactoryImpl.init();

	Assignment createAssignment();

	Pool createPool();

	Lane createLane();

	StartEvent createStartEvent();

	IntermediateEvent createIntermediateEvent();

	EndEvent createEndEvent();

	Rule createRule();

	Link createLink();

	Message createMessage();

	/**
	 * The full package name marks this as the model's Process, not java.lang.Process.
	 */
	com.obvelin.bpmn.Process createProcess();

	Expression createExpression();

	Property createProperty();

	StandardLoop createStandardLoop();

	MultiInstanceLoop createMultiInstanceLoop();

	SubProcess createSubProcess();

	Transaction createTransaction();

	EmbeddedSubProcess createEmbeddedSubProcess();

	IndependentSubProcess createIndependentSubProcess();

	ReferenceSubProcess createReferenceSubProcess();

	Task createTask();

	ServiceTask createServiceTask();

	ReceiveTask createReceiveTask();

	SendTask createSendTask();

	UserTask createUserTask();

	ScriptTask createScriptTask();

	ManualTask createManualTask();

	ReferenceTask createReferenceTask();

	/**
	 * Gateway itself is concrete, unlike its subtype ExclusiveGateway, so it gets its own create
	 * method.
	 */
	Gateway createGateway();

	ComplexGateway createComplexGateway();

	InclusiveGateway createInclusiveGateway();

	/**
	 * Concrete subtype of the abstract ExclusiveGateway; ExclusiveGateway has no create method.
	 */
	DataBasedExclusiveGateway createDataBasedExclusiveGateway();

	EventBasedExclusiveGateway createEventBasedExclusiveGateway();

	ParallelGateway createParallelGateway();

	DataObject createDataObject();

	TextAnnotation createTextAnnotation();

	Group createGroup();

	SequenceFlow createSequenceFlow();

	MessageFlow createMessageFlow();

	Association createAssociation();

	BusinessProcessUnit createBusinessProcessUnit();

	WebService createWebService();

	Gate createGate();

	BPMNObject createBPMNObject();

	/**
	 * The full package name marks this as the model's Error, not java.lang.Error.
	 */
	com.obvelin.bpmn.Error createError();

	Timer createTimer();

	Cancel createCancel();

	Compensation createCompensation();

	Terminate createTerminate();

	Multiple createMultiple();

	Role createRole();

	Entity createEntity();

	OutputSet createOutputSet();

	InputSet createInputSet();

	/**
	 * Returns the package supported by this factory.
	 */
	BPMNPackage getBPMNPackage();

} // BPMNFactory
