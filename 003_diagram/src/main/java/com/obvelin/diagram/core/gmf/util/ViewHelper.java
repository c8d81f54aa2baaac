package com.obvelin.diagram.core.gmf.util;

import com.obvelin.diagram.Boundary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.LayoutConstraint;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.Size;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Reads and writes the geometry stored in notation views, and hides or re-attaches edges when
 * nodes are hidden. Sizes of -1 mean "not fixed": the figure takes its preferred size.
 */
public class ViewHelper {

	public ViewHelper() {
	}

	private static LayoutConstraint getConstraint(View view) {
		// Edges and other views that are not Nodes have no constraint, so every getter returns its
		// default for them.
		return view instanceof Node ? ((Node) view).getLayoutConstraint() : null;
	}

	private static View getView(GraphicalEditPart editPart) {
		return (View) editPart.getModel();
	}

	public static int getWidth(View view) {
		LayoutConstraint c = getConstraint(view);
		return c instanceof Size ? ((Size) c).getWidth() : -1;
	}

	public static int getHeight(View view) {
		LayoutConstraint c = getConstraint(view);
		return c instanceof Size ? ((Size) c).getHeight() : -1;
	}

	/**
	 * The stored width, or the figure's width when none is stored.
	 */
	public static int getWidth(GraphicalEditPart editPart) {
		int width = getWidth(getView(editPart));
		// Only -1, the "not fixed" marker, falls back to the figure; any other stored value is
		// used as it is.
		return width != -1 ? width : editPart.getFigure().getBounds().width;
	}

	public static int getHeight(GraphicalEditPart editPart) {
		int height = getHeight(getView(editPart));
		return height != -1 ? height : editPart.getFigure().getBounds().height;
	}

	public static int getX(View view) {
		LayoutConstraint c = getConstraint(view);
		return c instanceof Location ? ((Location) c).getX() : 0;
	}

	public static int getY(View view) {
		LayoutConstraint c = getConstraint(view);
		return c instanceof Location ? ((Location) c).getY() : 0;
	}

	/**
	 * The stored bounds; a missing location reads as 0,0 and a missing size as -1,-1.
	 */
	public static Rectangle getBounds(View view) {
		return new Rectangle(getX(view), getY(view), getWidth(view),
				getHeight(view));
	}

	/**
	 * The stored bounds, with the figure's size where no size is stored.
	 */
	public static Rectangle getBounds(GraphicalEditPart editPart) {
		Rectangle bounds = getBounds(getView(editPart));
		// The location stays the stored one; only the size is taken from the figure.
		bounds.width = getWidth(editPart);
		bounds.height = getHeight(editPart);
		return bounds;
	}

	/**
	 * Stores a size; a node without a size constraint gets bounds. Nothing is written when the
	 * size is already stored, so no notification is fired.
	 */
	public static void setSize(View view, int width, int height) {
		if (!(view instanceof Node)) {
			return;
		}
		Node node = (Node) view;
		LayoutConstraint c = node.getLayoutConstraint();
		// Bounds is both a Location and a Size, so the cast below holds after createBounds.
		if (!(c instanceof Size)) {
			c = createBounds(node);
		}
		Size size = (Size) c;
		if (size.getWidth() != width) {
			size.setWidth(width);
		}
		if (size.getHeight() != height) {
			size.setHeight(height);
		}
	}

	public static void setWidth(GraphicalEditPart editPart, int width) {
		View view = getView(editPart);
		// The stored height is kept, -1 when not fixed, not the figure's height.
		setSize(view, width, getHeight(view));
	}

	public static void setHeight(GraphicalEditPart editPart, int height) {
		View view = getView(editPart);
		setSize(view, getWidth(view), height);
	}

	public static void setLocation(View view, int x, int y) {
		if (!(view instanceof Node)) {
			return;
		}
		Node node = (Node) view;
		LayoutConstraint c = node.getLayoutConstraint();
		// A Size-only constraint is replaced by bounds too, and its width and height are kept.
		if (!(c instanceof Location)) {
			c = createBounds(node);
		}
		Location location = (Location) c;
		if (location.getX() != x) {
			location.setX(x);
		}
		if (location.getY() != y) {
			location.setY(y);
		}
	}

	public static void setLocation(View view, Point point) {
		setLocation(view, point.x, point.y);
	}

	public static void translate(View view, int dx, int dy) {
		// A node without a stored location moves from 0,0.
		setLocation(view, getX(view) + dx, getY(view) + dy);
	}

	/**
	 * Replaces a node's constraint by bounds keeping what the old one stored.
	 */
	private static LayoutConstraint createBounds(Node node) {
		int x = getX(node);
		int y = getY(node);
		// These are -1 for a constraint without a size, so the new bounds stay unfixed.
		int w = getWidth(node);
		int h = getHeight(node);
		org.eclipse.gmf.runtime.notation.Bounds bounds = NotationFactory.eINSTANCE
				.createBounds();
		bounds.setX(x);
		bounds.setY(y);
		bounds.setWidth(w);
		bounds.setHeight(h);
		node.setLayoutConstraint(bounds);
		return bounds;
	}

	/**
	 * The angle (radians) of a node on the border of its host, 0 when none is stored.
	 */
	public static double getBoundary(View view) {
		LayoutConstraint c = getConstraint(view);
		return c instanceof Boundary ? ((Boundary) c).getAngle() : 0;
	}

	/**
	 * Every node below node, at any depth (node itself excluded).
	 */
	public static Collection<Node> getAllChildNodes(Node node) {
		// A set lists a node reached twice only once; insertion order puts parents before their
		// children.
		Collection<Node> nodes = new LinkedHashSet<Node>();
		collectChildNodes(node, nodes);
		return nodes;
	}

	/**
	 * Adds every node below node, at any depth, to nodes.
	 */
	public static void collectChildNodes(Node node, Collection<Node> nodes) {
		for (Object child : node.getChildren()) {
			if (child instanceof Node) {
				nodes.add((Node) child);
				collectChildNodes((Node) child, nodes);
			}
		}
	}

	/**
	 * Moves to newEnd the ends at node of every edge whose other end lies outside nodes (and is
	 * not newEnd): such an edge leaves the hidden group and is shown as leaving newEnd.
	 */
	public static void reconnectEdge(Node node, Node newEnd, Collection<Node> nodes) {
		// Iterates over a copy, because setSource removes the edge from this node's source edges.
		for (Object object : new ArrayList<Object>(node.getSourceEdges())) {
			Edge edge = (Edge) object;
			View other = edge.getTarget();
			// An edge whose other end is already newEnd is left alone, so it does not become a
			// loop on newEnd.
			if (other != newEnd && !nodes.contains(other)) {
				edge.setSource(newEnd);
			}
		}
		for (Object object : new ArrayList<Object>(node.getTargetEdges())) {
			Edge edge = (Edge) object;
			View other = edge.getSource();
			if (other != newEnd && !nodes.contains(other)) {
				edge.setTarget(newEnd);
			}
		}
	}

	/**
	 * {@link #reconnectEdge} for every node below node.
	 */
	public static void reconnectAllChildEdges(Node node, Node newEnd,
			Collection<Node> nodes) {
		for (Node child : getAllChildNodes(node)) {
			reconnectEdge(child, newEnd, nodes);
		}
	}

	private static List<Edge> getEdges(View view) {
		List<Edge> edges = new ArrayList<Edge>();
		for (Object o : view.getSourceEdges()) {
			edges.add((Edge) o);
		}
		for (Object o : view.getTargetEdges()) {
			edges.add((Edge) o);
		}
		return edges;
	}

	/**
	 * Hides the edges of node whose other end is in nodes.
	 */
	public static void hideInclusiveEdges(Node node, Collection<Node> nodes) {
		for (Edge edge : getEdges(node)) {
			// For an edge from node to itself, other is node.
			View other = edge.getSource() == node ? edge.getTarget() : edge
					.getSource();
			// Only visible edges are changed, so edges that are already hidden fire no
			// notification.
			if (nodes.contains(other) && edge.isVisible()) {
				edge.setVisible(false);
			}
		}
	}

	/**
	 * {@link #hideInclusiveEdges} for node and every node below it.
	 */
	public static void deepHideInclusiveEdges(Node node, Collection<Node> nodes) {
		hideInclusiveEdges(node, nodes);
		for (Node child : getAllChildNodes(node)) {
			hideInclusiveEdges(child, nodes);
		}
	}

	/**
	 * Hides node together with the edges of node and of the nodes below it that end in nodes.
	 */
	public static void hideExclusiveNode(Node node, Collection<Node> nodes) {
		deepHideInclusiveEdges(node, nodes);
		if (node.isVisible()) {
			node.setVisible(false);
		}
	}
}
