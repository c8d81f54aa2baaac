package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.DelegatingLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;

/**
 * A node plate that carries border (attached) nodes around a main figure.
 */
public class BorderedNodeFigure extends
		org.eclipse.gmf.runtime.diagram.ui.figures.BorderedNodeFigure {

	private final IFigure mainFigure;

	public BorderedNodeFigure(NodeFigure mainFigure) {
		super(mainFigure);
		this.mainFigure = mainFigure;
		// attached nodes are placed by the locators they are given as constraints
		if (getBorderItemContainer().getLayoutManager() == null) {
			getBorderItemContainer().setLayoutManager(new DelegatingLayout());
		}
	}

	public IFigure getMainFigure() {
		return mainFigure;
	}

	/**
	 * The figure whose bounds an attached node is pinned to: for a figure placed on the border of
	 * a bordered node, the main figure of that node (or the bordered node itself when it has no
	 * main figure of its own); otherwise the figure's parent.
	 */
	public static IFigure getBoundsFigure(IFigure figure) {
		// The nearest bordered ancestor wins, however deep the figure sits.
		IFigure parent = figure.getParent();
		while (parent != null) {
			// This subclass is tested first because it is also an instance of the GMF class tested
			// next.
			if (parent instanceof BorderedNodeFigure) {
				return ((BorderedNodeFigure) parent).getMainFigure();
			}
			if (parent instanceof org.eclipse.gmf.runtime.diagram.ui.figures.BorderedNodeFigure) {
				return parent;
			}
			parent = parent.getParent();
		}
		// No bordered ancestor: the parent, or the figure itself when it has no parent.
		return figure.getParent() != null ? figure.getParent() : figure;
	}
}
