package com.obvelin.bpmn.diagram.part;

import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramActionBarContributor;

public class BpmnDiagramActionBarContributor extends DiagramActionBarContributor {

	/**
	 * @generated
	 */
	protected Class getEditorClass() {
		return BpmnDiagramEditor.class;
	}

	/**
	 * @generated
	 */
	protected String getEditorId() {
		return BpmnDiagramEditor.ID;
	}

}
