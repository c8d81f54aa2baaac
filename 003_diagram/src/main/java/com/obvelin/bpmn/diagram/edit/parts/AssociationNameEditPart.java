package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Name label of a association.
 * 
 * @generated
 */
public class AssociationNameEditPart extends BpmnExternalNodeLabelEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 4026;

	/**
	 * @generated
	 */
	static {
		registerSnapBackPosition(BpmnVisualIDRegistry.getType(AssociationNameEditPart.VISUAL_ID), new Point(0, 0));
	}

	/**
	 * @generated
	 */
	public AssociationNameEditPart(View view) {
		super(view);
	}
}
