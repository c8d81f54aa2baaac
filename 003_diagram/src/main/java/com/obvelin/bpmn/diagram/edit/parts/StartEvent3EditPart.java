/*
 * Start event variant with visual ID 2004 that inherits all behaviour and only names
 * StartEventName3EditPart's type as the hint for its primary child label.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

public class StartEvent3EditPart extends StartEventEditPart {

	public static final int VISUAL_ID = 2004;

	public StartEvent3EditPart(View view) {
		super(view);
	}

	public EditPart getPrimaryChildEditPart() {
		return getChildBySemanticHint(BpmnVisualIDRegistry
				.getType(StartEventName3EditPart.VISUAL_ID));
	}
}
