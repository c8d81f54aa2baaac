/*
 * Edit part for a start event node that draws a StartEventFigure whose marker follows the event's
 * trigger. createNodeShape sets the marker when the figure is built. Later, a trigger notification
 * calls refreshFigure to update it, while other notifications take the inherited path. Name labels
 * are placed on the root's external-labels layer by addChildVisual and removed from that layer by
 * removeChildVisual. Both methods decide through isExternalLabel, so they always agree on where a
 * label lives.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.StartEvent;
import com.obvelin.bpmn.diagram.edit.policies.StartEventCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.StartEventGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.StartEventItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.StartEventkDragDropEditPolicy;
import com.obvelin.bpmn.diagram.figures.StartEventFigure;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.diagram.core.draw2d.util.FigureHelper;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

public class StartEventEditPart extends EventEditPart {

	public static final int VISUAL_ID = 2002;

	public StartEventEditPart(View view) {
		super(view);
	}

	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new StartEventItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new StartEventGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new StartEventCanonicalEditPolicy());
		
		// A child that is text-aware and has no primary-drag policy gets a
		// CoreTextSelectionEditPolicy. Every other child gets the default child policy.
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				new ConstrainedToolbarLayoutEditPolicy() {
					@Override
					protected EditPolicy createChildEditPolicy(EditPart child) {
						if (child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) == null
								&& child instanceof ITextAwareEditPart) {
							return new CoreTextSelectionEditPolicy();
						}
						return super.createChildEditPolicy(child);
					}
				});
		
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
				new StartEventkDragDropEditPolicy());
	}

	protected IFigure createNodeShape() {
		StartEventFigure figure = new StartEventFigure();
		View view = (View) getModel();
		StartEvent semanticElement = (StartEvent) ViewUtil
				.resolveSemanticElement(view);
		// If the semantic element cannot be resolved, the figure is returned with no marker set.
		// The figure is also stored in primaryShape.
		if(semanticElement != null){
			figure.setMarkerType(semanticElement.getTrigger());
		}
		return primaryShape = figure;
	}

	protected void refreshFigure(){
		// The StartEventFigure is looked up by class within the part's figure, not taken from
		// primaryShape. The inherited refreshVisuals runs after the marker is updated.
		StartEventFigure figure = (StartEventFigure) FigureHelper.findFigure(getFigure(), StartEventFigure.class);
		View view = (View) getModel();
		StartEvent semanticElement = (StartEvent) ViewUtil
				.resolveSemanticElement(view);
		if(semanticElement != null){
			figure.setMarkerType(semanticElement.getTrigger());
		}
		super.refreshVisuals();
	}
	
	@Override
	protected void handleNotificationEvent(Notification notification) {
		EStructuralFeature feature = (EStructuralFeature) notification.getFeature();
		// A trigger change is handled only by refreshFigure and is not passed to the superclass.
		if(feature == BPMNPackage.eINSTANCE.getStartEvent_Trigger()){
			refreshFigure();
		}else{
			super.handleNotificationEvent(notification);
		}
	}
	
	public EditPart getPrimaryChildEditPart() {
		return getChildBySemanticHint(BpmnVisualIDRegistry
				.getType(StartEventNameEditPart.VISUAL_ID));
	}

	@Override
	protected boolean isExternalLabel(EditPart childEditPart) {
		// StartEventNameEditPart and its subclasses, including the numbered name parts, count as
		// external labels.
		if (childEditPart instanceof StartEventNameEditPart)
			return true;
		return false;
	}

	@Override
	protected IFigure getExternalLabelsContainer() {
		// The root edit part is cast to LayerManager, and the layer is found by the name "External
		// Node Labels".
		LayerManager root = (LayerManager) this.getRoot();
		return root.getLayer("External Node Labels");
	}

	@Override
	protected void addChildVisual(EditPart childEditPart, int index) {
		// External labels go onto that layer instead of the node's figure, and the requested index
		// is ignored for them.
		if (isExternalLabel(childEditPart)) {
			IFigure labelFigure = ((GraphicalEditPart) childEditPart)
					.getFigure();
			getExternalLabelsContainer().add(labelFigure);
			return;
		}
		// Other children are always appended, whatever index was requested.
		super.addChildVisual(childEditPart, -1);
	}

	@Override
	protected void removeChildVisual(EditPart childEditPart) {
		// This uses the same test as addChildVisual, so a label is removed from the container it
		// was added to.
		if (isExternalLabel(childEditPart)) {
			IFigure labelFigure = ((GraphicalEditPart) childEditPart)
					.getFigure();
			getExternalLabelsContainer().remove(labelFigure);
			return;
		}
		super.removeChildVisual(childEditPart);
	}

}
