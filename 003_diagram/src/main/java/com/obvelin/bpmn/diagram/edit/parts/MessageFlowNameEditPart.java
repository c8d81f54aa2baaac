package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Name label of a message flow.
 * 
 * @generated
 */
public class MessageFlowNameEditPart extends BpmnExternalNodeLabelEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 4027;

	/**
	 * @generated
	 */
	static {
		registerSnapBackPosition(BpmnVisualIDRegistry.getType(MessageFlowNameEditPart.VISUAL_ID), new Point(0, 0));
	}

	/**
	 * @generated
	 */
	public MessageFlowNameEditPart(View view) {
		super(view);
	}
}
