/*
 * Numbered end-event name label that reuses EndEventNameEditPart unchanged and, when the class
 * loads, registers a snap-back position of (0, 0) under its visual ID's type.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.notation.View;

/**
 * EndEventName6EditPart
 * 
 */
public class EndEventName6EditPart extends EndEventNameEditPart {

	public static final int VISUAL_ID = 4021;

	static {
		registerSnapBackPosition(BpmnVisualIDRegistry.getType(VISUAL_ID), new Point(0, 0));
	}

	public EndEventName6EditPart(View view) {
		super(view);
	}
}
