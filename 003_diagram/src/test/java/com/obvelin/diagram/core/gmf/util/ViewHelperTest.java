/*
 * Checks ViewHelper's notation-model operations on small hand-built diagrams. The helpers create
 * nodes with Bounds constraints nested under a given parent and edges held by the diagram. The
 * first test collapses a subprocess node and expects edges crossing its border to be moved onto it
 * and edges inside it to be hidden. The second test checks bounds written through setSize and
 * translate, and that repeating an unchanged size sends no notification.
 */
package com.obvelin.diagram.core.gmf.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;

import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.junit.jupiter.api.Test;

class ViewHelperTest {

	private final NotationFactory f = NotationFactory.eINSTANCE;

	private Node node(Diagram diagram, org.eclipse.gmf.runtime.notation.View parent) {
		Node node = f.createNode();
		// A Bounds constraint is set so that size and location can be read and written on the
		// node.
		node.setLayoutConstraint(f.createBounds());
		parent.insertChild(node);
		return node;
	}

	private Edge edge(Diagram diagram, Node source, Node target) {
		Edge edge = f.createEdge();
		// Edges belong to the diagram, not to the nodes they join.
		diagram.insertEdge(edge);
		edge.setSource(source);
		edge.setTarget(target);
		return edge;
	}

	@Test
	void collapsingReattachesCrossingEdgesAndHidesInnerOnes() {
		Diagram diagram = f.createDiagram();
		Node sub = node(diagram, diagram);
		Node outside = node(diagram, diagram);
		Node inner1 = node(diagram, sub);
		Node inner2 = node(diagram, inner1);
		Edge crossing = edge(diagram, outside, inner2);
		Edge internal = edge(diagram, inner1, inner2);

		Collection<Node> nodes = ViewHelper.getAllChildNodes(sub);
		// inner2 is nested under inner1, so the count of 2 shows that all descendants are
		// collected, not just direct children.
		assertEquals(2, nodes.size());
		ViewHelper.reconnectAllChildEdges(inner1, sub, nodes);
		ViewHelper.reconnectEdge(inner1, sub, nodes);
		// The crossing edge came from a node outside sub, so its end on inner2 is moved onto sub.
		assertSame(sub, crossing.getTarget());
		// Both ends of the internal edge lie inside sub, so it keeps its target.
		assertSame(inner2, internal.getTarget());

		ViewHelper.deepHideInclusiveEdges(inner1, nodes);
		// Edges with both ends inside the collapsed nodes are hidden; the crossing edge, now
		// ending on sub, stays visible.
		assertFalse(internal.isVisible());
		assertTrue(crossing.isVisible());
	}

	@Test
	void sizesAreWrittenOnlyWhenTheyChange() {
		Diagram diagram = f.createDiagram();
		Node n = node(diagram, diagram);
		ViewHelper.setSize(n, 40, 30);
		ViewHelper.translate(n, 5, 7);
		// setSize and translate change different parts of the same Bounds, giving (5, 7, 40, 30).
		assertEquals(new org.eclipse.draw2d.geometry.Rectangle(5, 7, 40, 30), ViewHelper
				.getBounds(n));
		// A one-element array lets the anonymous adapter increment a counter held by the enclosing
		// method.
		int[] notified = { 0 };
		n.getLayoutConstraint().eAdapters().add(new org.eclipse.emf.common.notify.impl.AdapterImpl() {
			public void notifyChanged(org.eclipse.emf.common.notify.Notification msg) {
				notified[0]++;
			}
		});
		ViewHelper.setSize(n, 40, 30);
		// Setting the size it already has must not touch the Bounds, so no notification reaches
		// the adapter.
		assertEquals(0, notified[0]);
	}
}
