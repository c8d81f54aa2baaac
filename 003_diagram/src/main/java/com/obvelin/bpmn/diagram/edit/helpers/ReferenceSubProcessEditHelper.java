/*
 * Configures a new reference subprocess by pointing its subProcess feature at an existing
 * SubProcess. A SubProcess passed in the request parameter named after that feature is used
 * directly. Otherwise a selection dialog lists SubProcess instances and the user must pick exactly
 * one. A chosen value becomes a FeatureSetCommand on the configured element; no choice yields
 * null.
 */
package com.obvelin.bpmn.diagram.edit.helpers;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.SubProcess;
import com.obvelin.bpmn.diagram.ui.dialogs.BPMNListSelectionDialog;
import com.obvelin.diagram.core.commands.FeatureSetCommand;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.ConfigureRequest;
import org.eclipse.jface.dialogs.IDialogConstants;

public class ReferenceSubProcessEditHelper extends BpmnBaseEditHelper {

	protected ICommand getConfigureCommand(ConfigureRequest req) {
		// Keyed by the feature's name string, so callers must use exactly that name to supply the
		// target ahead of time.
		Object obj = req.getParameter(BPMNPackage.eINSTANCE.getReferenceSubProcess_SubProcess().getName());

		Object result = null;

		// Any non-SubProcess parameter value, including null, is ignored and leads to the dialog.
		if (obj instanceof SubProcess) {
			result = obj;
		}

		if (result == null) {
			// Unlike the independent subprocess helper, the dialog's EClass array here contains
			// the ReferenceSubProcess class instead of being empty.
			BPMNListSelectionDialog dialog = new BPMNListSelectionDialog(req.getEditingDomain(), BPMNPackage.eINSTANCE
					.getSubProcess(), new EClass[] { BPMNPackage.eINSTANCE.getReferenceSubProcess() },
					"SubProcess Selection");
			if (dialog.open() == IDialogConstants.OK_ID) {
				Object[] res = dialog.getResult();
				// Requires exactly one selected item; an empty or multiple selection counts as no
				// choice.
				if (res.length == 1) {
					result = res[0];
				}
			}
		}

		if (result != null) {
			Object element = req.getElementToConfigure();

			return new FeatureSetCommand(req.getEditingDomain(), "Set SubProcess reference",
					(EObject) element, BPMNPackage.eINSTANCE.getReferenceSubProcess_SubProcess(), result);
		}
		// Null means no configuration command, so the subProcess reference stays unset after
		// cancel or an invalid selection.
		return null;
	}
}
