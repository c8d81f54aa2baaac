/*
 * Builds a small notation model through DiagramFactory, saves it to an XMI file in a JUnit
 * temporary folder and reads it back through a second resource set, checking that defaults, flags,
 * node states, a contained StateChange, the attachment link and a boundary angle survive. A second
 * test compares NodeState lookups, which answer null for an unknown name or value, with the
 * factory's string conversion, which throws instead.
 */
package com.obvelin.diagram;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.ChangeFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The notation extension made through DiagramFactory, saved to XMI and loaded back. */
class DiagramModelTest {

	@TempDir
	File folder;

	@Test
	void diagramWithStatesAndAttachmentsSurvivesSaveAndLoad() throws Exception {
		DiagramFactory factory = DiagramFactory.eINSTANCE;
		Diagram diagram = factory.createDiagram();
		// Both flags start true and only horizontal is changed, so the reload can tell a saved
		// false from a default.
		assertTrue(diagram.isPoolLayout());
		assertTrue(diagram.isHorizontal());
		diagram.setHorizontal(false);
		diagram.setType("bpmn");

		Node host = factory.createNode();
		host.setType("2025");
		// Nodes start Normal, so Collapsed below is a real change that has to be written out.
		assertSame(NodeState.NORMAL_LITERAL, host.getState());
		host.setState(NodeState.COLLAPSED_LITERAL);
		StateChange change = factory.createStateChange();
		change.setState(NodeState.EXPANDED_LITERAL);
		ChangeDescription description = ChangeFactory.eINSTANCE.createChangeDescription();
		change.setChange(description);
		host.getStateChanges().add(change);

		Node event = factory.createNode();
		event.setType("2009");
		Boundary boundary = factory.createBoundary();
		// The angle starts at 0.0, so 1.25 after reload can only come from the file.
		assertEquals(0.0, boundary.getAngle());
		boundary.setAngle(1.25);
		event.setLayoutConstraint(boundary);
		event.setAttachment(host);
		assertTrue(host.getAttachedNodes().contains(event), "attachment and attachedNodes are opposite ends");

		diagram.insertChild(host);
		diagram.insertChild(event);

		ResourceSet set = newResourceSet();
		URI uri = URI.createFileURI(new File(folder, "test.bpd").getAbsolutePath());
		Resource resource = set.createResource(uri);
		resource.getContents().add(diagram);
		resource.save(Collections.EMPTY_MAP);

		// A fresh resource set holds no copy of this resource, so the diagram is parsed from the
		// file rather than handed back from memory.
		Resource loaded = newResourceSet().getResource(uri, true);
		Diagram diagram2 = (Diagram) loaded.getContents().get(0);
		assertFalse(diagram2.isHorizontal());
		assertTrue(diagram2.isPoolLayout());
		// Children come back in insertion order: host first, event second.
		Node host2 = (Node) diagram2.getChildren().get(0);
		Node event2 = (Node) diagram2.getChildren().get(1);
		assertSame(NodeState.COLLAPSED_LITERAL, host2.getState());
		assertEquals(1, host2.getStateChanges().size());
		StateChange change2 = (StateChange) host2.getStateChanges().get(0);
		assertSame(NodeState.EXPANDED_LITERAL, change2.getState());
		assertTrue(change2.getChange() instanceof ChangeDescription);
		assertSame(host2, event2.getAttachment());
		// Exactly one entry, the reloaded event, so both ends point at the same loaded objects.
		assertEquals(Collections.singletonList(event2), host2.getAttachedNodes());
		assertEquals(1.25, ((Boundary) event2.getLayoutConstraint()).getAngle());
	}

	@Test
	void nodeStateLookups() {
		assertSame(NodeState.NORMAL_LITERAL, NodeState.get(""));
		assertSame(NodeState.MAXIMUM_LITERAL, NodeState.get("Maximum"));
		assertSame(NodeState.NORMAL_LITERAL, NodeState.getByName("Normal"));
		assertSame(NodeState.COLLAPSED_LITERAL, NodeState.get(NodeState.COLLAPSED));
		// Unknown names and values give null rather than an exception; 42 matches no literal.
		assertNull(NodeState.get("Unknown"));
		assertNull(NodeState.getByName("Unknown"));
		assertNull(NodeState.get(42));

		DiagramPackage pkg = DiagramPackage.eINSTANCE;
		assertEquals(NodeState.EXPANDED_LITERAL,
				DiagramFactory.eINSTANCE.createFromString(pkg.getNodeState(), "Expanded"));
		// Unlike get, createFromString refuses an unknown literal with IllegalArgumentException.
		IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
				() -> DiagramFactory.eINSTANCE.createFromString(pkg.getNodeState(), "Unknown"));
		assertEquals("The value 'Unknown' is not a valid enumerator of 'NodeState'", refused.getMessage());
	}

	private static ResourceSet newResourceSet() {
		ResourceSet set = new ResourceSetImpl();
		// The "*" key maps every file extension, .bpd included, to the XMI factory, for both the
		// saving and the loading set.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		return set;
	}
}
