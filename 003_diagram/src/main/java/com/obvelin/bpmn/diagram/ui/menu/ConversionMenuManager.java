/*
 * Defines a menu labelled Conversion, identified by ConversionMenu, whose label and icon come from
 * a private action that loads conversion.gif from the diagram image resources.
 */
package com.obvelin.bpmn.diagram.ui.menu;

import com.obvelin.bpmn.diagram.resources.BpmnImages;

import org.eclipse.gmf.runtime.common.ui.action.ActionMenuManager;
import org.eclipse.jface.action.Action;

public class ConversionMenuManager extends ActionMenuManager {

    private static class ConversionMenuAction extends Action {
        public ConversionMenuAction() {
            setText("Conversion");
            setImageDescriptor(BpmnImages
                            .getDiagramImageDescriptor("icons/obj16/conversion.gif"));
        }
    }

    public ConversionMenuManager() {
        super("ConversionMenu", new ConversionMenuAction(), true);
    }
}
