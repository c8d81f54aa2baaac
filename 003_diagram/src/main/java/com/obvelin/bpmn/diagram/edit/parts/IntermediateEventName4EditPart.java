/*
 * Name label variant with visual ID 4010. Its static block registers a snap-back offset of (0, 0)
 * for that type once, when the class initializes.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.notation.View;

public class IntermediateEventName4EditPart extends IntermediateEventNameEditPart {

	public static final int VISUAL_ID = 4010;

	static {
		registerSnapBackPosition(BpmnVisualIDRegistry.getType(VISUAL_ID), new Point(0, 0));
	}

	public IntermediateEventName4EditPart(View view) {
		super(view);
	}

}
