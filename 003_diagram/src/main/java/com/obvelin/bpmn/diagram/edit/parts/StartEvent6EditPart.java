/*
 * Start event variant with visual ID 2007 that inherits all behaviour and only names
 * StartEventName6EditPart's type as the hint for its primary child label.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

public class StartEvent6EditPart extends StartEventEditPart {

	public static final int VISUAL_ID = 2007;

	public StartEvent6EditPart(View view) {
		super(view);
	}

	public EditPart getPrimaryChildEditPart() {
		return getChildBySemanticHint(BpmnVisualIDRegistry
				.getType(StartEventName6EditPart.VISUAL_ID));
	}
}
