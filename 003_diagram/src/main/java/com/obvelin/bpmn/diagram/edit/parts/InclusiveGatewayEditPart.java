/*
 * Inclusive gateway variant that keeps the inherited plate and swaps in an InclusiveGatewayFigure,
 * stored in the inherited primaryShape field so getPrimaryShape can cast it.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.figures.InclusiveGatewayFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;

public class InclusiveGatewayEditPart extends AbstractGatewayEditPart {

	public static final int VISUAL_ID = 2031;

	public InclusiveGatewayEditPart(View view) {
		super(view);
	}

	protected IFigure createNodeShape() {
		return primaryShape = new InclusiveGatewayFigure();
	}

	public InclusiveGatewayFigure getPrimaryShape() {
		return (InclusiveGatewayFigure) primaryShape;
	}

	protected NodeFigure createNodePlate() {
		return super.createNodePlate();
	}

}
