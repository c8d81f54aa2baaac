/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gmf.runtime.notation.View;

/**
 * The tree item of a diagram: its children are the diagram's views.
 */
public class TreeDiagramEditPart extends TreeEditPart {

	public TreeDiagramEditPart(Object model) {
		super(model);
	}

	protected List getModelChildren() {
		return getModel() instanceof View ? new ArrayList(((View) getModel()).getChildren()) : Collections.EMPTY_LIST;
	}
}
