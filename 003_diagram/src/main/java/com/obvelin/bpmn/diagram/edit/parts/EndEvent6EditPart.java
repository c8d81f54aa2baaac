package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class EndEvent6EditPart extends EndEventEditPart {

    /**
     * @generated
     */
    public static final int VISUAL_ID = 2022;

    /**
     * @generated
     */
    public EndEvent6EditPart(View view) {
        super(view);
    }

    /**
     * @generated
     */
    public EditPart getPrimaryChildEditPart() {
        return getChildBySemanticHint(BpmnVisualIDRegistry
                .getType(EndEventName6EditPart.VISUAL_ID));
    }
}
