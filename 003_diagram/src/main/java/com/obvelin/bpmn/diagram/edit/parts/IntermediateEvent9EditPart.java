/*
 * Intermediate event variant with visual ID 2016 that keeps all inherited behaviour and only
 * redirects its primary child to the IntermediateEventName9EditPart label view.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

public class IntermediateEvent9EditPart extends IntermediateEventEditPart {

	public static final int VISUAL_ID = 2016;

	public IntermediateEvent9EditPart(View view) {
		super(view);
	}

	public EditPart getPrimaryChildEditPart() {
		return getChildBySemanticHint(BpmnVisualIDRegistry.getType(IntermediateEventName9EditPart.VISUAL_ID));
	}

}
