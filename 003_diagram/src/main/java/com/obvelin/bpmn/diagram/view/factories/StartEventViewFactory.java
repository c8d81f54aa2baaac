package com.obvelin.bpmn.diagram.view.factories;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.edit.parts.StartEventEditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventNameEditPart;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.bpmn.diagram.ui.preferences.styles.StylePreferenceService;
import com.obvelin.diagram.DiagramFactory;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.AbstractShapeViewFactory;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creates the view of a StartEvent (visual ID 2002).
 * 
 * @generated
 */
public class StartEventViewFactory extends AbstractShapeViewFactory {

	/**
	 * The view is a node of the diagram extension model, which keeps the node state and the
	 * attached nodes.
	 * 
	 * @generated NOT
	 */
	protected Node createNode() {
		return DiagramFactory.eINSTANCE.createNode();
	}

	/**
	 * The styles the preferences hold for this element type.
	 * 
	 * @generated NOT
	 */
	protected List createStyles(View view) {
		return StylePreferenceService.getAllStyles(BPMNPackage.eINSTANCE.getStartEvent(),
				BpmnDiagramEditorPlugin.getInstance().getPreferenceStore());
	}

	/**
	 * The global diagram colors and font must not overwrite the styles of the element type.
	 * 
	 * @generated NOT
	 */
	protected void initializeFromPreferences(View view) {
	}

	/**
	 * @generated
	 */
	protected void decorateView(View containerView, View view, IAdaptable semanticAdapter,
			String semanticHint, int index, boolean persisted) {
		if (semanticHint == null) {
			semanticHint = BpmnVisualIDRegistry.getType(StartEventEditPart.VISUAL_ID);
			view.setType(semanticHint);
		}
		super.decorateView(containerView, view, semanticAdapter, semanticHint, index, persisted);
		// The name label is a child view of its own visual ID.
		getViewService().createNode(semanticAdapter, view,
				BpmnVisualIDRegistry.getType(StartEventNameEditPart.VISUAL_ID), ViewUtil.APPEND, true,
				getPreferencesHint());
	}
}
