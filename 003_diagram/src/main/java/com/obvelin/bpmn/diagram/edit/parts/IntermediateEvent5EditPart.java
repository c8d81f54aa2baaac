/*
 * Intermediate event variant with visual ID 2012 that keeps all inherited behaviour and only
 * redirects its primary child to the IntermediateEventName5EditPart label view.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

public class IntermediateEvent5EditPart extends IntermediateEventEditPart {

	public static final int VISUAL_ID = 2012;

	public IntermediateEvent5EditPart(View view) {
		super(view);
	}

	public EditPart getPrimaryChildEditPart() {
		return getChildBySemanticHint(BpmnVisualIDRegistry.getType(IntermediateEventName5EditPart.VISUAL_ID));
	}

}
