/*
 * Name label variant with visual ID 4006. Its static initializer registers a snap-back offset of
 * (0,0) for its view type when the class loads.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.notation.View;

public class StartEventName6EditPart extends StartEventNameEditPart {

	public static final int VISUAL_ID = 4006;

	public StartEventName6EditPart(View view) {
		super(view);
	}

	static {
		registerSnapBackPosition(BpmnVisualIDRegistry.getType(StartEventName6EditPart.VISUAL_ID), new Point(0,0));
	}
}
