package com.obvelin.bpmn.diagram.view.factories;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.bpmn.diagram.ui.preferences.styles.StylePreferenceService;
import com.obvelin.diagram.DiagramFactory;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.AbstractShapeViewFactory;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creates the view of a EmbeddedSubProcess (visual ID 2025).
 * 
 * @generated
 */
public class EmbeddedSubProcessViewFactory extends AbstractShapeViewFactory {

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
		return StylePreferenceService.getAllStyles(BPMNPackage.eINSTANCE.getEmbeddedSubProcess(),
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
			semanticHint = BpmnVisualIDRegistry.getType(EmbeddedSubProcessEditPart.VISUAL_ID);
			view.setType(semanticHint);
		}
		super.decorateView(containerView, view, semanticAdapter, semanticHint, index, persisted);
	}
}
