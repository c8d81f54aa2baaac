/*
 * Configures a new reference task by setting its task feature to an existing Task. It first looks
 * for a Task in the request parameter named after that feature. Without one it opens a selection
 * dialog over Task instances and accepts a single pick. The chosen task is set through a
 * FeatureSetCommand on the element being configured; otherwise null is returned.
 */
package com.obvelin.bpmn.diagram.edit.helpers;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Task;
import com.obvelin.bpmn.diagram.ui.dialogs.BPMNListSelectionDialog;
import com.obvelin.diagram.core.commands.FeatureSetCommand;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.ConfigureRequest;
import org.eclipse.jface.dialogs.IDialogConstants;

public class ReferenceTaskEditHelper extends BpmnBaseEditHelper {

	protected ICommand getConfigureCommand(ConfigureRequest req) {
		// The lookup key is the feature's name, so a caller must store a Task under that exact
		// string to bypass the dialog.
		Object obj = req.getParameter(BPMNPackage.eINSTANCE.getReferenceTask_Task().getName());

		Object result = null;

		if (obj instanceof Task) {
			result = obj;
		}

		if (result == null) {
			// Passes the ReferenceTask class in the dialog's EClass array, as the reference
			// subprocess helper does with its own class.
			BPMNListSelectionDialog dialog = new BPMNListSelectionDialog(req.getEditingDomain(), BPMNPackage.eINSTANCE
					.getTask(), new EClass[] { BPMNPackage.eINSTANCE.getReferenceTask() }, "Task Selection");
			if (dialog.open() == IDialogConstants.OK_ID) {
				Object[] res = dialog.getResult();
				// Only a single selection is accepted; selecting none or several leaves result
				// null.
				if (res.length == 1) {
					result = res[0];
				}
			}
		}

		if (result != null) {
			Object element = req.getElementToConfigure();

			return new FeatureSetCommand(req.getEditingDomain(), "Set Task reference",
					(EObject) element, BPMNPackage.eINSTANCE.getReferenceTask_Task(), result);
		}
		// Returns null on cancel or invalid selection, leaving the task reference unset.
		return null;
	}
}
