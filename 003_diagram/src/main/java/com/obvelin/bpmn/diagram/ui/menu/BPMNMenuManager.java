/*
 * Defines the root menu labelled BPMN, shown with the diagram-file icon, as a GMF action menu
 * identified by BPMNRootMenu.
 */
package com.obvelin.bpmn.diagram.ui.menu;

import com.obvelin.bpmn.diagram.resources.BpmnImages;

import org.eclipse.gmf.runtime.common.ui.action.ActionMenuManager;
import org.eclipse.jface.action.Action;

public class BPMNMenuManager extends ActionMenuManager {

    private static class BPMNMenuAction extends Action {
        public BPMNMenuAction() {
            setText("BPMN");
            setImageDescriptor(BpmnImages.getDiagramFileImageDescriptor());
        }
    }

    public BPMNMenuManager() {
        super("BPMNRootMenu", new BPMNMenuAction(), true);
    }
}
