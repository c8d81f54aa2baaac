/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gef.editparts.AbstractTreeEditPart;

/**
 * A tree item over a notation view.
 */
public class TreeEditPart extends AbstractTreeEditPart {

	public TreeEditPart(Object model) {
		super(model);
	}
}
