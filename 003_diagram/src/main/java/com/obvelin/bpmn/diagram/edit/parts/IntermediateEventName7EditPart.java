/*
 * Edit part for a name label with visual ID 4013 that keeps its superclass's label behaviour and,
 * when the class loads, registers a (0,0) snap-back position for that view type.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.notation.View;

public class IntermediateEventName7EditPart extends IntermediateEventNameEditPart {

	public static final int VISUAL_ID = 4013;

	public IntermediateEventName7EditPart(View view) {
		super(view);
	}

	static {
		registerSnapBackPosition(BpmnVisualIDRegistry.getType(VISUAL_ID),
				new Point(0, 0));
	}

}
