package com.obvelin.bpmn.diagram.part;

import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.document.FileDiagramDocumentProvider;

/**
 * Document provider of diagram files: loads the diagram of a workspace file, and saving writes
 * the diagram together with the model file of its elements.
 * 
 * @generated
 */
public class BpmnDocumentProvider extends FileDiagramDocumentProvider {
}
