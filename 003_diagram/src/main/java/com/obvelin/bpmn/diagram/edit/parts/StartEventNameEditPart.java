package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Name label of a start event.
 * 
 * @generated
 */
public class StartEventNameEditPart extends BpmnExternalNodeLabelEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 4001;

	/**
	 * @generated
	 */
	static {
		registerSnapBackPosition(BpmnVisualIDRegistry.getType(StartEventNameEditPart.VISUAL_ID), new Point(0, 0));
	}

	/**
	 * @generated
	 */
	public StartEventNameEditPart(View view) {
		super(view);
	}
}
