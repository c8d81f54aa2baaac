package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Name label of a end event.
 * 
 * @generated
 */
public class EndEventNameEditPart extends BpmnExternalNodeLabelEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 4016;

	/**
	 * @generated
	 */
	static {
		registerSnapBackPosition(BpmnVisualIDRegistry.getType(EndEventNameEditPart.VISUAL_ID), new Point(0, 0));
	}

	/**
	 * @generated
	 */
	public EndEventNameEditPart(View view) {
		super(view);
	}
}
