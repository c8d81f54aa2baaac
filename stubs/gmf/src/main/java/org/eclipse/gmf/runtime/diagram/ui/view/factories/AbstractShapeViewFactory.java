/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Makes a shape: a node placed by bounds, with a shape style unless the subclass names others.
 */
public abstract class AbstractShapeViewFactory extends AbstractViewFactory {

	protected View createViewObject() {
		Node node = createNode();
		node.setLayoutConstraint(NotationFactory.eINSTANCE.createBounds());
		return node;
	}

	/** The node object; a subclass may give one of its own notation model. */
	protected Node createNode() {
		return NotationFactory.eINSTANCE.createNode();
	}

	protected List createStyles(View view) {
		List styles = new ArrayList();
		styles.add(NotationFactory.eINSTANCE.createShapeStyle());
		return styles;
	}
}
