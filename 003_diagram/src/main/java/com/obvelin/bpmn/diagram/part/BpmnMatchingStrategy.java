/*
 * Matches editor inputs using the inherited diagram document rules.
 */
package com.obvelin.bpmn.diagram.part;

import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditorMatchingStrategy;

public class BpmnMatchingStrategy extends DiagramDocumentEditorMatchingStrategy {

}
