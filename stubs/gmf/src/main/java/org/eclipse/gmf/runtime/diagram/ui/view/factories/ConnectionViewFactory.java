/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint;

/**
 * Makes an edge: it goes into the diagram's edges, with its two end points as bendpoints and a
 * routing style unless the subclass names others.
 */
public class ConnectionViewFactory extends AbstractViewFactory {

	protected View createViewObject() {
		Edge edge = createEdge();
		RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		List points = new ArrayList(2);
		points.add(new RelativeBendpoint());
		points.add(new RelativeBendpoint());
		bendpoints.setPoints(points);
		edge.setBendpoints(bendpoints);
		return edge;
	}

	/** The edge object; a subclass may give one of its own notation model. */
	protected Edge createEdge() {
		return NotationFactory.eINSTANCE.createEdge();
	}

	protected void insertView(View containerView, View view, int index, boolean persisted) {
		if (containerView != null) {
			containerView.getDiagram().insertEdge((Edge) view, persisted);
		}
	}

	protected List createStyles(View view) {
		List styles = new ArrayList();
		styles.add(NotationFactory.eINSTANCE.createRoutingStyle());
		styles.add(NotationFactory.eINSTANCE.createFontStyle());
		styles.add(NotationFactory.eINSTANCE.createLineStyle());
		return styles;
	}
}
