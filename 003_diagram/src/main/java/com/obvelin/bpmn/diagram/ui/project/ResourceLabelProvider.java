package com.obvelin.bpmn.diagram.ui.project;

import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Names and icons of workspace resources, as the workbench shows them.
 */
public class ResourceLabelProvider extends WorkbenchLabelProvider {
}
