package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.IndependentSubProcessDragDropEditPolicy;
import com.obvelin.bpmn.diagram.resources.BpmnImages;

import java.util.Collection;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Sub-process that runs a process of its own (the process chosen when it is created). It keeps
 * its own name; its semantic, graphical node and canonical policies come from ActivityEditPart.
 */
public class IndependentSubProcessEditPart extends SubProcessEditPart {

	public static final int VISUAL_ID = 2028;

	public IndependentSubProcessEditPart(View view) {
		super(view);
	}

	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		// Installed after the superclass call so it replaces any drag-drop policy the superclasses
		// set for this role.
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new IndependentSubProcessDragDropEditPolicy());
	}

	/**
	 * Like the reference activities, it shows the shortcut icon among its markers when label icons
	 * are shown.
	 */
	@Override
	protected Collection<IFigure> getMarkers() {
		Collection<IFigure> markers = super.getMarkers();
		// The shortcut marker goes after the inherited markers, so it always comes last.
		if (isShowLabelIcon()) {
			Label marker = new Label();
			marker.setIcon(BpmnImages.getDiagramImage("icons/obj16/shortcut.gif"));
			markers.add(marker);
		}
		return markers;
	}
}
