/*
 * Variant of the end-event edit part whose only change is its primary child: the label child found
 * by the semantic hint registered for EndEventName7EditPart's visual ID.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * EndEvent7EditPart
 * 
 */
public class EndEvent7EditPart extends EndEventEditPart {

	public static final int VISUAL_ID = 2023;

	public EndEvent7EditPart(View view) {
		super(view);
	}

	public EditPart getPrimaryChildEditPart() {
		return getChildBySemanticHint(BpmnVisualIDRegistry.getType(EndEventName7EditPart.VISUAL_ID));
	}
}
