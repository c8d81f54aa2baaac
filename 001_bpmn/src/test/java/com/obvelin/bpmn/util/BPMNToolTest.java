/*
 * Checks BPMNTool's queries against the sample collaboration. The first test collects process
 * objects by EClass from a resource or a whole resource set, with exact-class exclusions. The
 * second test follows the containment of nodes in lanes, sub-processes and pools to their pool,
 * their lane and their pool's process.
 */
package com.obvelin.bpmn.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Gate;
import com.obvelin.bpmn.SampleProcess;
import com.obvelin.bpmn.Task;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.jupiter.api.Test;

/** Queries over the sample collaboration. */
class BPMNToolTest {

	@Test
	void findElementsCollectsByTypeAndSkipsOnlyTheExactExcludedClasses() {
		SampleProcess s = new SampleProcess();
		ResourceSet set = new ResourceSetImpl();
		// The unit goes into a resource that belongs to a set, and a second resource in the same
		// set holds a lone task, so the tests can show how far a search reaches.
		Resource resource = new XMIResourceImpl(URI.createURI("mem:/orders.bpmn"));
		set.getResources().add(resource);
		resource.getContents().add(s.unit);
		Task other = BPMNFactory.eINSTANCE.createTask();
		Resource second = new XMIResourceImpl(URI.createURI("mem:/other.bpmn"));
		second.getContents().add(other);
		set.getResources().add(second);

		EClass task = BPMNPackage.Literals.TASK;
		// The search from the first resource also returns the task from the second resource, so it
		// covers the resource's whole set. It finds sign inside the sub-process, so it descends
		// through containment, and it includes the UserTask and ReceiveTask subclasses.
		assertEquals(new HashSet<Object>(Arrays.asList(s.review, s.sign, s.receive, other)),
				BPMNTool.findElements(resource, task));
		// Excluding both subclasses leaves only the plain tasks: review here and the one in the
		// other resource.
		assertEquals(new HashSet<Object>(Arrays.asList(s.review, other)),
				BPMNTool.findElements(set, task, new EClass[] { BPMNPackage.Literals.USER_TASK, BPMNPackage.Literals.RECEIVE_TASK }));
		// excluding Task itself keeps its subclasses
		assertEquals(new HashSet<Object>(Arrays.asList(s.sign, s.receive)),
				BPMNTool.findElements(resource, task, new EClass[] { task }));

		// a resource outside any set has nothing to search; a type that is no process object cannot be collected
		assertThrows(NullPointerException.class,
				() -> BPMNTool.findElements(new XMIResourceImpl(), task));
		// Adding the gate under the decision puts it into the searched contents, so the search
		// meets it.
		Gate gate = BPMNFactory.eINSTANCE.createGate();
		s.decision.getGates().add(gate);
		assertThrows(ClassCastException.class, () -> BPMNTool.findElements(set, BPMNPackage.Literals.GATE));
	}

	@Test
	void poolAndLaneQueriesFollowPoolsLanesAndContainers() {
		SampleProcess s = new SampleProcess();
		// sign sits in approval, which sits in the office lane, so the pool is found through the
		// sub-process and the lane.
		assertSame(s.orders, BPMNTool.getPoolParent(s.review));
		assertSame(s.orders, BPMNTool.getPoolParent(s.sign));
		// A lane answers with its own pool.
		assertSame(s.orders, BPMNTool.getPoolParent(s.office));
		assertSame(s.supplier, BPMNTool.getPoolParent(s.receive));
		assertTrue(BPMNTool.hasSamePoolParent(s.sign, s.start));
		assertFalse(BPMNTool.hasSamePoolParent(s.review, s.receive));

		assertTrue(BPMNTool.hasSameLaneParent(s.start, s.review));
		assertFalse(BPMNTool.hasSameLaneParent(s.review, s.decision));
		// a node inside an embedded sub-process takes the lane of the sub-process
		assertTrue(BPMNTool.hasSameLaneParent(s.sign, s.end));
		// isInLanes gives sign the office lane by way of its sub-process.
		assertTrue(BPMNTool.isInLanes(s.sign, Collections.singleton(s.office)));
		// A lane counts as being in a collection that holds the lane itself.
		assertTrue(BPMNTool.isInLanes(s.office, Arrays.asList(s.sales, s.office)));
		assertFalse(BPMNTool.isInLanes(s.receive, Arrays.asList(s.sales, s.office)));

		// A node and its own pool share a process.
		assertTrue(BPMNTool.inSameProcess(s.review, s.orders));
		assertFalse(BPMNTool.inSameProcess(s.review, s.receive));
		// A lane's process is the process set on its pool by SampleProcess.pool.
		assertSame(s.supplier.getProcess(), BPMNTool.getProcess(s.stock));
		// the process of a node in a sub-process is read from its pool reference, which it lacks
		assertNull(BPMNTool.getProcess(s.sign));
		Task loose = BPMNFactory.eINSTANCE.createTask();
		// Neither loose nor sign yields a process, so two missing processes compare as the same.
		assertTrue(BPMNTool.inSameProcess(loose, s.sign));
		// A node with no pool is not in the same pool even as itself.
		assertFalse(BPMNTool.hasSamePoolParent(loose, loose));
	}
}
