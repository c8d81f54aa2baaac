/*
 * Start event variant with visual ID 2005 that inherits all behaviour and only names
 * StartEventName4EditPart's type as the hint for its primary child label.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

public class StartEvent4EditPart extends StartEventEditPart {

	public static final int VISUAL_ID = 2005;

	public StartEvent4EditPart(View view) {
		super(view);
	}

	public EditPart getPrimaryChildEditPart() {
		return getChildBySemanticHint(BpmnVisualIDRegistry
				.getType(StartEventName4EditPart.VISUAL_ID));
	}
}
