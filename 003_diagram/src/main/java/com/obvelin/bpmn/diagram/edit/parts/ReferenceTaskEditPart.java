/*
 * Edit part for a task placed by reference. It displays the referenced task's name and treats that
 * task as its model element, falling back to the reference when no task is set. It installs its
 * own semantic, connection, canonical and drag-and-drop policies. Its layout policy gives children
 * a drag policy but produces no move or create commands.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ReferenceTask;
import com.obvelin.bpmn.Task;
import com.obvelin.bpmn.diagram.edit.policies.ReferenceTaskCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ReferenceTaskDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ReferenceTaskGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.ReferenceTaskItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.resources.BpmnImages;

import java.util.Collection;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

public class ReferenceTaskEditPart extends TaskEditPart {

	public static final int VISUAL_ID = 2045;

	public ReferenceTaskEditPart(View view) {
		super(view);
	}

	/**
	 * Answers false for every request, since the label shows the referenced task's name rather
	 * than an editable name of its own.
	 */
	@Override
	protected boolean takeCareDirectEdit(Request request) {
		return false;
	}

	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new ReferenceTaskItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new ReferenceTaskGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new ReferenceTaskCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				createLayoutEditPolicy());
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new ReferenceTaskDragDropEditPolicy());
	}

	/**
	 * Each child keeps its own primary drag policy, or gets a NonResizableEditPolicy if it has
	 * none.
	 */
	protected LayoutEditPolicy createLayoutEditPolicy() {
		LayoutEditPolicy policy = new LayoutEditPolicy() {
			protected EditPolicy createChildEditPolicy(EditPart editpart) {
				EditPolicy primaryDragPolicy = editpart
						.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE);
				if (primaryDragPolicy == null) {
					primaryDragPolicy = new NonResizableEditPolicy();
				}
				return primaryDragPolicy;
			};

			@Override
			protected Command getMoveChildrenCommand(Request request) {
				// A null command means moving children inside this task cannot be carried out.
				return null;
			}

			@Override
			protected Command getCreateCommand(CreateRequest request) {
				// Likewise, nothing can be created inside a referenced task.
				return null;
			}
		};
		return policy;
	}

	@Override
	protected void handleNotificationEvent(Notification event) {
		Object feature = event.getFeature();
		// A change of the referenced task refreshes only the name label and is not handed to the
		// superclass.
		if (BPMNPackage.eINSTANCE.getReferenceTask_Task().equals(
						feature)) {
			refreshNameLabel();
		} else {
			super.handleNotificationEvent(event);
		}
	}

	protected Task getReferencedTask() {
		View view = getNotationView();
		// Null when the view's element cannot be resolved; a reference without a task also gives
		// null from getReferencedTask.
		ReferenceTask reference = (ReferenceTask) ViewUtil.resolveSemanticElement(view);
		if (reference != null) {
			return reference.getTask();
		}
		return null;
	}

	@Override
	protected String getModelName() {
		Task task = getReferencedTask();
		if (task != null) {
			return task.getName();
		}
		// Shown when no task is referenced.
		return "[Unknown]";
	}

	@Override
	protected Collection<IFigure> getMarkers() {
		Collection<IFigure> markers = super.getMarkers();
		// Adds the shortcut icon label to the superclass markers only while label icons are shown.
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
		// Markers are laid out toward the bottom right with 1 device pixel of spacing, converted
		// to logical units.
		flowLayoutManager.setMajorSpacing(getMapMode().DPtoLP(1));
		flowLayoutManager.setMinorSpacing(getMapMode().DPtoLP(1));
		flowLayoutManager.setMajorAlignment(FlowLayout.ALIGN_RIGHTBOTTOM);
		paneFigure.setLayoutManager(flowLayoutManager);
		return paneFigure;
	}
	
	@Override
	protected EObject getModelElement() {
		Task task = getReferencedTask();
		if (task != null) {
			return task;
		}
		// Without a referenced task, the reference element from the superclass stays the model
		// element.
		return super.getModelElement();
	}

}
