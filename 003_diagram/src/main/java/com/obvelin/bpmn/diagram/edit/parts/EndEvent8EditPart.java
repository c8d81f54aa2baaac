/*
 * Variant of the end-event edit part whose only change is its primary child: the label child found
 * by the semantic hint registered for EndEventName8EditPart's visual ID.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * EndEvent8EditPart
 * 
 */
public class EndEvent8EditPart extends EndEventEditPart {

	public static final int VISUAL_ID = 2024;

	public EndEvent8EditPart(View view) {
		super(view);
	}

	public EditPart getPrimaryChildEditPart() {
		return getChildBySemanticHint(BpmnVisualIDRegistry.getType(EndEventName8EditPart.VISUAL_ID));
	}
}
