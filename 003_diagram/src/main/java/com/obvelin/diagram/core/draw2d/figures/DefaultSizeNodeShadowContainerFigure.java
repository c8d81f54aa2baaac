package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;

/**
 * Node plate of activities: a bordered node (so events can be attached to it) whose main figure
 * has a default size. Layout, border (the drop shadow) and children given to the plate go to the
 * main figure; only the border item container stays on the plate.
 */
public class DefaultSizeNodeShadowContainerFigure extends BorderedNodeFigure {

	private IFigure main;

	public DefaultSizeNodeShadowContainerFigure(Dimension defaultSize) {
		this(new DefaultSizeNodeFigure(defaultSize));
	}

	private DefaultSizeNodeShadowContainerFigure(DefaultSizeNodeFigure main) {
		super(main);
		this.main = main;
	}

	public void add(IFigure figure, Object constraint, int index) {
		// main is still null while the superclass constructor runs, because the field is assigned
		// after super(). Until then, children, layout and border go to the plate itself;
		// afterwards only main and the border item container stay on it.
		if (main == null || figure == main || figure == getBorderItemContainer()) {
			super.add(figure, constraint, index);
		} else {
			main.add(figure, constraint, index);
		}
	}

	public void setLayoutManager(LayoutManager manager) {
		if (main == null) {
			super.setLayoutManager(manager);
		} else {
			main.setLayoutManager(manager);
		}
	}

	public void setBorder(Border border) {
		if (main == null) {
			super.setBorder(border);
		} else {
			main.setBorder(border);
		}
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		// Only the main figure's size counts; the border item container adds nothing.
		return main.getPreferredSize(wHint, hHint);
	}
}
