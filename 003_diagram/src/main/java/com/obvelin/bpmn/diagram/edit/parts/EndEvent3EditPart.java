package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class EndEvent3EditPart extends EndEventEditPart {

    /**
     * @generated
     */
    public static final int VISUAL_ID = 2019;

    /**
     * @generated
     */
    public EndEvent3EditPart(View view) {
        super(view);
    }

    /**
     * @generated
     */
    public EditPart getPrimaryChildEditPart() {
        return getChildBySemanticHint(BpmnVisualIDRegistry
                .getType(EndEventName3EditPart.VISUAL_ID));
    }
}
