package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.figures.ParallelGatewayFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;

public class ParallelGatewayEditPart extends AbstractGatewayEditPart {

	public static final int VISUAL_ID = 2033;

	/**
	 * Constructor.
	 * 
	 * @param view
	 */
	public ParallelGatewayEditPart(View view) {
		super(view);
	}

	/**
	 * Creates the shape of this gateway.
	 * 
	 * @return shape
	 */
	protected IFigure createNodeShape() {
		return primaryShape = new ParallelGatewayFigure();
	}

	public ParallelGatewayFigure getPrimaryShape() {
		return (ParallelGatewayFigure) primaryShape;
	}

	/**
	 * Creates the plate.
	 * 
	 * @return plate.
	 */
	protected NodeFigure createNodePlate() {
		return super.createNodePlate();
	}
}
