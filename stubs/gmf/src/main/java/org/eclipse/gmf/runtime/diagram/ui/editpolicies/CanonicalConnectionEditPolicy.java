/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A canonical policy that also keeps the diagram's edges in step with the relationship elements:
 * a relationship whose two ends are shown gets an edge; edges the subclass includes whose element
 * is no longer a relationship are deleted.
 */
public abstract class CanonicalConnectionEditPolicy extends CanonicalEditPolicy {

	/**
	 * This gives an empty list, whereas GMF declares it abstract; a subclass that does not
	 * override it gets no edges made here.
	 */
	protected List getSemanticConnectionsList() {
		return Collections.EMPTY_LIST;
	}

	protected EObject getSourceElement(EObject relationship) {
		return null;
	}

	protected EObject getTargetElement(EObject relationship) {
		return null;
	}

	/** Whether an existing edge is one this policy manages. */
	protected boolean shouldIncludeConnection(Edge connector, Collection children) {
		return false;
	}

	protected void refreshSemantic() {
		super.refreshSemantic();
		refreshSemanticConnections();
	}

	/** Deletes orphaned managed edges and makes the missing ones; returns the edges made. */
	protected List refreshSemanticConnections() {
		Diagram diagram = getHostView().getDiagram();
		List missing = new ArrayList(getSemanticConnectionsList());
		Object[] edges = diagram.getEdges().toArray();
		for (int i = 0; i < edges.length; i++) {
			Edge edge = (Edge) edges[i];
			if (missing.contains(edge.getElement())) {
				missing.remove(edge.getElement());
			} else if (edge.isSetElement() && shouldIncludeConnection(edge, missing)) {
				ViewUtil.destroy(edge);
			}
		}
		List created = new ArrayList();
		for (Iterator i = missing.iterator(); i.hasNext();) {
			EObject relationship = (EObject) i.next();
			View source = findView(diagram, getSourceElement(relationship));
			View target = findView(diagram, getTargetElement(relationship));
			if (source == null || target == null) {
				continue;
			}
			Edge edge = ViewService.getInstance().createEdge(new EObjectAdapter(relationship), diagram, null,
					ViewUtil.APPEND, true, ((IGraphicalEditPart) getHost()).getDiagramPreferencesHint());
			if (edge != null) {
				edge.setSource(source);
				edge.setTarget(target);
				created.add(edge);
			}
		}
		return created;
	}

	/** The first view of the diagram (nodes, then edges) standing for the element. */
	private static View findView(Diagram diagram, EObject element) {
		if (element == null) {
			return null;
		}
		for (Iterator i = diagram.eAllContents(); i.hasNext();) {
			Object next = i.next();
			if (next instanceof View && ((View) next).isSetElement() && ((View) next).getElement() == element) {
				return (View) next;
			}
		}
		return null;
	}
}
