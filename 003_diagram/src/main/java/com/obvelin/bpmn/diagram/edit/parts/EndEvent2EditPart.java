package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class EndEvent2EditPart extends EndEventEditPart {

    /**
     * @generated
     */
    public static final int VISUAL_ID = 2018;

    /**
     * @generated
     */
    public EndEvent2EditPart(View view) {
        super(view);
    }

    /**
     * @generated
     */
    public EditPart getPrimaryChildEditPart() {
        return getChildBySemanticHint(BpmnVisualIDRegistry
                .getType(EndEventName2EditPart.VISUAL_ID));
    }
}
