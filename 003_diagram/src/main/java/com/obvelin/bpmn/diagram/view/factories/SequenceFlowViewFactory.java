package com.obvelin.bpmn.diagram.view.factories;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.edit.parts.SequenceFlowEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SequenceFlowNameEditPart;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.bpmn.diagram.ui.preferences.styles.StylePreferenceService;
import com.obvelin.diagram.DiagramFactory;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.ConnectionViewFactory;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creates the view of a SequenceFlow (visual ID 3001) with its name label.
 * 
 * @generated
 */
public class SequenceFlowViewFactory extends ConnectionViewFactory {

	/**
	 * The view is an edge of the diagram extension model.
	 * 
	 * @generated NOT
	 */
	protected Edge createEdge() {
		return DiagramFactory.eINSTANCE.createEdge();
	}

	/**
	 * The styles the preferences hold for this connection type, routing included.
	 * 
	 * @generated NOT
	 */
	protected List createStyles(View view) {
		return StylePreferenceService.getAllStyles(BPMNPackage.eINSTANCE.getSequenceFlow(),
				BpmnDiagramEditorPlugin.getInstance().getPreferenceStore());
	}

	/**
	 * The global diagram preferences must not overwrite the styles of the connection type.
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
			semanticHint = BpmnVisualIDRegistry.getType(SequenceFlowEditPart.VISUAL_ID);
			view.setType(semanticHint);
		}
		super.decorateView(containerView, view, semanticAdapter, semanticHint, index, persisted);
		IAdaptable eObjectAdapter = null;
		EObject eObject = semanticAdapter.getAdapter(EObject.class);
		if (eObject != null) {
			eObjectAdapter = new EObjectAdapter(eObject);
		}
		getViewService().createNode(eObjectAdapter, view,
				BpmnVisualIDRegistry.getType(SequenceFlowNameEditPart.VISUAL_ID), ViewUtil.APPEND, true,
				getPreferencesHint());
	}
}
