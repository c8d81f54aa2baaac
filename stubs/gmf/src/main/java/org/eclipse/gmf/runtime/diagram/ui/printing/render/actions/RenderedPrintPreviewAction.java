/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.printing.render.actions;

import org.eclipse.gmf.runtime.common.ui.action.actions.IPrintActionHelper;
import org.eclipse.gmf.runtime.diagram.ui.printing.actions.PrintPreviewAction;

/**
 * The print preview of rendered diagrams.
 */
public class RenderedPrintPreviewAction extends PrintPreviewAction {

	public RenderedPrintPreviewAction(IPrintActionHelper printActionHelper) {
		super(printActionHelper);
	}
}
