/*
 * A checklist dialog, under the plugin's shell, over the model elements that BPMNTool.findElements
 * gathers from the editing domain's resource set for the given class and classes, shown through
 * the shared content and label providers.
 */
package com.obvelin.bpmn.diagram.ui.dialogs;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.ui.BPMNLabelProvider;
import com.obvelin.bpmn.util.BPMNTool;
import com.obvelin.diagram.core.gmf.ui.DefaultContentProvider;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.ui.dialogs.ListSelectionDialog;

public class BPMNListSelectionDialog extends ListSelectionDialog {
	public BPMNListSelectionDialog(TransactionalEditingDomain ged, EClass eClass, EClass[] eClasses, String message) {
		// The element list is fetched once, when the dialog is constructed, and handed to the
		// superclass as its input.
		super(BpmnDiagramEditorPlugin.getShell(), 
				BPMNTool.findElements(ged.getResourceSet(), eClass, eClasses), 
				DefaultContentProvider.eInstacne, 
				BPMNLabelProvider.eInstacne, 
				message);
	}
}
