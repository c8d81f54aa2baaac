/*
 * Base edit part for swimlanes that puts the name label in a title pane filling the node and
 * orients it from the diagram's direction. createNameLabel builds the pane and fills it through
 * createNameLabelWrapper, whose margins and text orientation follow isHorizontalText. Subclasses
 * can reverse that through isAbstractProcess. The wrapper kept in labelWrapper is disposed on
 * deactivate.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.Swimlane;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;
import com.obvelin.diagram.core.draw2d.figures.label.LabelWrapper;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

public abstract class SwimlaneEditPart extends BpmnNamedShapeNodeEditPart {

	public SwimlaneEditPart(View view) {
		super(view);
	}

	@Override
	public void deactivate() {
		super.deactivate();
		labelWrapper.dispose();
	}

	@Override
	protected String getModelName() {
		View view = (View) getModel();
		Swimlane semanticElement = (Swimlane) ViewUtil
				.resolveSemanticElement(view);
		if (semanticElement != null) {
			return semanticElement.getName();
		}
		// A single space, not null, is returned when the semantic element cannot be resolved.
		return " ";
	}

	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		// Installing null under this key replaces any policy the superclass put there.
		installEditPolicy("bpmn.edit.policy", null);
	}

	@Override
	protected void createNameLabel(IFigure nodeShape) {
		titlePane = new Figure();
		BorderLayout borderLayout = new BorderLayout();
		titlePane.setLayoutManager(borderLayout);
		nodeShape.add(titlePane, BorderLayout.CENTER);

		labelWrapper = createNameLabelWrapper();
		titlePane.add(labelWrapper.getLabel(), BorderLayout.CENTER);
	}

	@Override
	protected LabelWrapper createNameLabelWrapper() {
		// MarginBorder takes top, left, bottom, right. Vertical text gets 1 pixel above and below
		// and 10 at the sides; horizontal text gets 10 above and below and 1 at the sides.
		int horizontal = getMapMode().DPtoLP(1);
		int vertical = getMapMode().DPtoLP(10);
		boolean isHorizontalText = isHorizontalText();
		if (isHorizontalText) {
			horizontal = getMapMode().DPtoLP(10);
			vertical = getMapMode().DPtoLP(1);
		}
		LabelWrapper wrapper = LabelWrapper
				.createOrientationLabel(!isHorizontalText);
		wrapper.getLabel().setBorder(
				new MarginBorder(horizontal, vertical, horizontal, vertical));
		wrapper.setTextAlignment(PositionConstants.CENTER);
		return wrapper;
	}

	public boolean isAbstractProcess(){
		return false;
	}
	
	protected boolean isHorizontalText() {
		if(isAbstractProcess()){
			// An abstract process reverses the diagram's orientation for its text.
			// isAbstractProcess is false here, so the diagram setting applies unless a subclass
			// overrides it.
			return !DiagramHelper.isHorizontalDiagram(getNotationView());
		}else{
			return DiagramHelper.isHorizontalDiagram(getNotationView());
		}
	}
}
