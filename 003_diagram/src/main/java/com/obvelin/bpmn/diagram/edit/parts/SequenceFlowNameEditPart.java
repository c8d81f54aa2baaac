package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Name label of a sequence flow.
 * 
 * @generated
 */
public class SequenceFlowNameEditPart extends BpmnExternalNodeLabelEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 4025;

	/**
	 * @generated
	 */
	static {
		registerSnapBackPosition(BpmnVisualIDRegistry.getType(SequenceFlowNameEditPart.VISUAL_ID), new Point(0, 0));
	}

	/**
	 * @generated
	 */
	public SequenceFlowNameEditPart(View view) {
		super(view);
	}
}
