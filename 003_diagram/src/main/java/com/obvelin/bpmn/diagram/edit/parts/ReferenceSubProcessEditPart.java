/*
 * Edit part for a subprocess placed by reference. It shows the referenced subprocess's name and
 * uses that subprocess as its model element, falling back to the reference itself when none is
 * set. A change of the reference's target only refreshes the label. A shortcut icon is added to
 * the markers when label icons are shown.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ReferenceSubProcess;
import com.obvelin.bpmn.SubProcess;
import com.obvelin.bpmn.diagram.edit.policies.ReferenceSubProcessDragDropEditPolicy;
import com.obvelin.bpmn.diagram.resources.BpmnImages;

import java.util.Collection;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.ConstrainedToolbarLayout;
import org.eclipse.gmf.runtime.notation.View;

public class ReferenceSubProcessEditPart extends SubProcessEditPart {

	public static final int VISUAL_ID = 2027;

	public ReferenceSubProcessEditPart(View view) {
		super(view);
	}

	/**
	 * Answers false for every request, since the label text comes from the referenced subprocess
	 * and not from this element.
	 */
	@Override
	protected boolean takeCareDirectEdit(Request request) {
		return false;
	}

	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new ReferenceSubProcessDragDropEditPolicy());
	}

	@Override
	protected IFigure setupContentPane(IFigure nodeShape) {
		// The superclass's pane is dropped and the shape itself is returned. The 5-pixel toolbar
		// layout is set only if the superclass left the shape without a layout.
		super.setupContentPane(nodeShape);
		if (nodeShape.getLayoutManager() == null) {
			ConstrainedToolbarLayout layout = new ConstrainedToolbarLayout();
			layout.setSpacing(getMapMode().DPtoLP(5));
			nodeShape.setLayoutManager(layout);
		}
		return nodeShape;
	}

	protected SubProcess getReferencedSubProcess() {
		View view = getNotationView();
		// Null when the view's element cannot be resolved; a reference with no target also yields
		// null.
		ReferenceSubProcess reference = (ReferenceSubProcess) ViewUtil
				.resolveSemanticElement(view);
		if (reference != null) {
			return reference.getSubProcess();
		}
		return null;
	}

	@Override
	protected void handleNotificationEvent(Notification event) {
		Object feature = event.getFeature();
		// Only the reference's target feature is handled here, and it is not passed on to the
		// superclass.
		if (BPMNPackage.eINSTANCE.getReferenceSubProcess_SubProcess()
				.equals(feature)) {
			refreshNameLabel();
		} else {
			super.handleNotificationEvent(event);
		}
	}

	@Override
	protected Collection<IFigure> getMarkers() {
		Collection<IFigure> markers = super.getMarkers();
		// The shortcut label is appended to the superclass markers only while label icons are
		// enabled.
		if (isShowLabelIcon()) {
			Label marker = new Label();
			marker.setIcon(BpmnImages.getDiagramImage("icons/obj16/shortcut.gif"));
			markers.add(marker);
		}
		return markers;
	}

	@Override
	protected IFigure createMarkerPane() {
		Figure paneFigure = new Figure();
		FlowLayout flowLayoutManager = new FlowLayout();
		// Markers flow to the bottom right, 1 device pixel apart, converted to logical units.
		flowLayoutManager.setMajorSpacing(getMapMode().DPtoLP(1));
		flowLayoutManager.setMinorSpacing(getMapMode().DPtoLP(1));
		flowLayoutManager.setMajorAlignment(FlowLayout.ALIGN_RIGHTBOTTOM);
		paneFigure.setLayoutManager(flowLayoutManager);
		return paneFigure;
	}

	@Override
	protected void refreshMarkers() {
		super.refreshMarkers();
	}

	@Override
	protected String getModelName() {
		SubProcess subProcess = getReferencedSubProcess();
		if (subProcess != null) {
			return subProcess.getName();
		}
		// Shown when there is no reference or the reference has no target.
		return "[Unknown]";
	}

	@Override
	protected EObject getModelElement() {
		SubProcess subProcess = getReferencedSubProcess();
		if (subProcess != null) {
			return subProcess;
		}
		return super.getModelElement();
	}
}
