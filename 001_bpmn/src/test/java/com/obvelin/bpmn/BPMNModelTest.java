/*
 * Exercises the generated BPMN model end to end through its factory and package singletons. One
 * test walks every classifier, creating the concrete classes and expecting the abstract ones to be
 * refused. Another round-trips every enum literal through string conversion. A third saves a
 * sample process to a temporary file as XMI and checks containment and cross references after
 * reloading. The last moves nodes between lanes and sub-processes and checks where they end up
 * contained. SampleProcess supplies the fixture, and each test that uses it builds a fresh one.
 */
package com.obvelin.bpmn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Model objects made through BPMNFactory, enum literals, and a process saved and loaded. */
class BPMNModelTest {

	/**
	 * JUnit creates an empty directory for each test and deletes it afterwards, so saved files
	 * never collide between runs.
	 */
	@TempDir
	File folder;

	@Test
	void factoryMakesEveryConcreteClassAndRefusesAbstractOnes() {
		BPMNPackage p = BPMNPackage.eINSTANCE;
		// init must hand back the package that is already registered rather than build a second
		// instance.
		assertSame(p, com.obvelin.bpmn.impl.BPMNPackageImpl.init());
		// The count covers classes, data types and enums together; adding or removing any
		// classifier in the model changes it.
		assertEquals(73, p.getEClassifiers().size());
		List<String> refused = new ArrayList<String>();
		for (EClassifier classifier : p.getEClassifiers()) {
			if (!(classifier instanceof EClass)) {
				continue;
			}
			EClass eClass = (EClass) classifier;
			if (eClass.isAbstract()) {
				IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
						() -> BPMNFactory.eINSTANCE.create(eClass));
				assertEquals("The class '" + eClass.getName() + "' is not a valid classifier", e.getMessage());
				// Names are collected in package order, so the expected list below must follow the
				// order in which the classifiers appear in BPMNPackage.
				refused.add(eClass.getName());
			} else {
				EObject object = BPMNFactory.eINSTANCE.create(eClass);
				assertSame(eClass, object.eClass());
				assertTrue(eClass.getInstanceClass().isInstance(object));
			}
		}
		// Twelve abstract classes; a new abstract class or a reordering in the package breaks this
		// exact comparison.
		assertEquals(Arrays.asList("FlowObject", "Event", "Activity", "Artifact", "ExclusiveGateway", "Swimlane",
				"ConnectingObject", "ProcessObject", "Participant", "Loop", "LaneElement", "EventDetail"), refused);

		// each family answers its computed type
		assertEquals("None", BPMNFactory.eINSTANCE.createGateway().getGatewayType());
		assertEquals("OR", BPMNFactory.eINSTANCE.createInclusiveGateway().getGatewayType());
		assertEquals("XOR", BPMNFactory.eINSTANCE.createEventBasedExclusiveGateway().getGatewayType());
		assertEquals("Event", BPMNFactory.eINSTANCE.createEventBasedExclusiveGateway().getXORType());
		assertEquals("Independent", BPMNFactory.eINSTANCE.createIndependentSubProcess().getSubProcessType());
		assertEquals("Sub-Process", BPMNFactory.eINSTANCE.createReferenceSubProcess().getActivityType());
		assertEquals("Intermediate", BPMNFactory.eINSTANCE.createIntermediateEvent().getEventType());
		assertEquals("Service", BPMNFactory.eINSTANCE.createServiceTask().getTaskType());
		assertEquals("TextAnnotation", BPMNFactory.eINSTANCE.createTextAnnotation().getArtifactType());
		SubProcess sub = BPMNFactory.eINSTANCE.createSubProcess();
		// isIsATransaction follows the transaction reference: it is false while none is set and
		// true once one is attached.
		assertFalse(sub.isIsATransaction());
		sub.setTransaction(BPMNFactory.eINSTANCE.createTransaction());
		assertTrue(sub.isIsATransaction());
	}

	@Test
	void enumsConvertToAndFromTheirLiteralsAndRefuseOthers() {
		BPMNFactory factory = BPMNFactory.eINSTANCE;
		int enums = 0;
		for (EClassifier classifier : BPMNPackage.eINSTANCE.getEClassifiers()) {
			if (classifier instanceof EEnum) {
				enums++;
				for (EEnumLiteral literal : ((EEnum) classifier).getELiterals()) {
					// Each literal string must map to the same singleton instance and convert back
					// to the identical string.
					Object value = factory.createFromString((EEnum) classifier, literal.getLiteral());
					assertSame(literal.getInstance(), value);
					assertEquals(literal.getLiteral(), factory.convertToString((EEnum) classifier, value));
				}
			}
		}
		assertEquals(8, enums);
		assertSame(ProcessType.ABSTRACT_LITERAL, factory.createFromString(BPMNPackage.Literals.PROCESS_TYPE, "Abstract"));
		// get with an int picks the literal whose value is 2, which must be DEFAULT.
		assertSame(ConditionType.DEFAULT_LITERAL, ConditionType.get(2));
		assertSame(Direction.TO_LITERAL, Direction.get(Direction.TO));
		assertSame(MIFlowCondition.COMPLEX_LITERAL, MIFlowCondition.getByName("Complex"));
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> factory.createFromString(BPMNPackage.Literals.TEST_TIME, "Sometimes"));
		assertEquals("The value 'Sometimes' is not a valid enumerator of 'TestTime'", e.getMessage());
		// Unlike createFromString, lookup by an unknown literal string returns null instead of
		// throwing.
		assertEquals(null, Status.get("none"));

		// enum attributes start at their default literal and a null set falls back to it
		com.obvelin.bpmn.Process process = factory.createProcess();
		assertSame(Status.NONE_LITERAL, process.getStatus());
		SequenceFlow flow = factory.createSequenceFlow();
		assertSame(ConditionType.NONE_LITERAL, flow.getConditionType());
		flow.setConditionType(ConditionType.EXPRESSION_LITERAL);
		// A null set is not stored: the attribute falls back to its default literal NONE.
		flow.setConditionType(null);
		assertSame(ConditionType.NONE_LITERAL, flow.getConditionType());
		assertSame(TestTime.AFTER_LITERAL, factory.createStandardLoop().getTestTime());
	}

	@Test
	void processSavedAsBpmnLoadsBackWithContainmentAndReferences() throws Exception {
		SampleProcess s = new SampleProcess();
		// resourceSet() maps the .bpmn extension to the XMI factory, which is how this file is
		// written and read as XMI.
		URI uri = URI.createFileURI(new File(folder, "orders.bpmn").getAbsolutePath());
		Resource resource = resourceSet().createResource(uri);
		resource.getContents().add(s.unit);
		resource.save(Collections.EMPTY_MAP);

		// A second, separate resource set forces a real load from disk instead of returning the
		// resource already in memory.
		Resource loaded = resourceSet().getResource(uri, true);
		BusinessProcessUnit unit = (BusinessProcessUnit) loaded.getContents().get(0);
		assertEquals(2, unit.getPools().size());
		Pool orders = (Pool) unit.getPools().get(0);
		Pool supplier = (Pool) unit.getPools().get(1);
		assertEquals("Orders", orders.getName());
		Lane sales = (Lane) orders.getLanes().get(0);
		Lane office = (Lane) orders.getLanes().get(1);
		assertSame(orders, sales.getParentPool());
		assertEquals(unit.getPools(), unit.getChildren());
		assertEquals(orders.getLanes(), orders.getChildren());

		// the nodes lie in the pool's process and name their lane
		com.obvelin.bpmn.Process process = orders.getProcess();
		// Five nodes: two in sales and three in office; the user task inside the sub-process is
		// held by the sub-process instead.
		assertEquals(5, process.getProcessObjects().size());
		assertEquals(2, sales.getChildren().size());
		StartEvent start = (StartEvent) sales.getChildren().get(0);
		Task review = (Task) sales.getChildren().get(1);
		assertEquals("Review", review.getName());
		assertSame(orders, review.getPool());
		assertSame(process, review.getProcess());
		assertEquals(3, office.getChildren().size());
		EmbeddedSubProcess approval = (EmbeddedSubProcess) office.getChildren().get(1);
		assertEquals(1, approval.getChildren().size());
		assertTrue(approval.getProcessObjects().get(0) instanceof UserTask);
		assertSame(process, ((FlowObject) approval.getProcessObjects().get(0)).getProcess());
		assertTrue(start.getTrigger() instanceof Timer);
		assertTrue(((EndEvent) office.getChildren().get(2)).getResult() instanceof Terminate);

		// flows: owned by their source, referenced by their target
		SequenceFlow toReview = (SequenceFlow) start.getOutgoingEdges().get(0);
		assertSame(start, toReview.getSource());
		assertSame(review, toReview.getTarget());
		assertEquals(Collections.singletonList(toReview), review.getIncomingEdges());
		assertEquals(2, review.getOutgoingEdges().size());
		MessageFlow order = (MessageFlow) review.getOutgoingEdges().get(1);
		ReceiveTask receive = (ReceiveTask) order.getTarget();
		assertSame(supplier, receive.getPool());
		// A message flow crosses pools: its target is contained in the supplier pool's process,
		// not in Orders.
		assertSame(supplier.getProcess(), receive.eContainer());
		DataBasedExclusiveGateway decision = (DataBasedExclusiveGateway) office.getChildren().get(0);
		assertSame(approval, ((SequenceFlow) decision.getOutgoingEdges().get(0)).getTarget());
	}

	@Test
	void childrenKeepElementsInTheProcessOfTheirPool() {
		SampleProcess s = new SampleProcess();
		com.obvelin.bpmn.Process process = s.orders.getProcess();
		// Even without saving, the fixture places its nodes in the pool's process, not in the
		// lanes that list them.
		assertTrue(process.getProcessObjects().containsAll(Arrays.asList(s.start, s.review, s.decision, s.end)));
		assertEquals(Collections.singletonList(s.sales), s.review.getLanes());
		assertSame(s.approval, s.sign.eContainer());

		// a lane announces its children, and moving a node to another lane takes it from the first
		final List<Notification> seen = new ArrayList<Notification>();
		s.office.eAdapters().add(new AdapterImpl() {
			public void notifyChanged(Notification n) {
				seen.add(n);
			}
		});
		// Adding a node that is already in sales to office moves it: sales drops it and the node's
		// lane list changes, yet its container stays the process.
		s.office.getChildren().add(s.review);
		assertEquals(Notification.ADD, seen.get(0).getEventType());
		assertSame(BPMNPackage.Literals.BPMN_OBJECT__CHILDREN, seen.get(0).getFeature());
		assertFalse(s.sales.getChildren().contains(s.review));
		assertEquals(Collections.singletonList(s.office), s.review.getLanes());
		assertSame(process, s.review.eContainer());

		// into an embedded sub-process and back out into a lane
		s.approval.getChildren().add(s.review);
		assertSame(s.approval, s.review.eContainer());
		assertFalse(s.office.getChildren().contains(s.review));
		// Adding sign to a lane moves its container from the sub-process back to the pool's
		// process and leaves only review in approval.
		s.sales.getChildren().add(s.sign);
		assertSame(process, s.sign.eContainer());
		assertEquals(Collections.singletonList(s.review), s.approval.getChildren());

		// removing from a lane only drops the lane; a lane of a pool without process makes one
		s.sales.getChildren().remove(s.sign);
		assertTrue(s.sign.getLanes().isEmpty());
		assertSame(process, s.sign.eContainer());
		Pool empty = BPMNFactory.eINSTANCE.createPool();
		Lane lane = BPMNFactory.eINSTANCE.createLane();
		empty.getLanes().add(lane);
		assertTrue(lane.getChildren().isEmpty());
		// The node's pool becomes the new pool, so getPool follows the lane rather than the
		// process that held the node before.
		lane.getChildren().add(s.sign);
		assertNotNull(empty.getProcess());
		assertSame(empty, s.sign.getPool());
		assertEquals(Collections.singletonList(s.sign), lane.getChildren());
	}

	private static ResourceSet resourceSet() {
		ResourceSet set = new ResourceSetImpl();
		// The mapping is registered only on this set, not globally, so each call yields an
		// independent set with the same extension mapping.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("bpmn", new XMIResourceFactoryImpl());
		return set;
	}
}
