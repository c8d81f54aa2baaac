/*
 * Configures a newly created independent subprocess by setting its processRef feature. The process
 * comes from the configure request's parameter named after that feature; if that parameter isn't a
 * Process, the user is asked to pick one in a selection dialog. With exactly one chosen process,
 * the result is a FeatureSetCommand on the element being configured; otherwise the result is null.
 */
package com.obvelin.bpmn.diagram.edit.helpers;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.ui.dialogs.BPMNListSelectionDialog;
import com.obvelin.diagram.core.commands.FeatureSetCommand;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.ConfigureRequest;
import org.eclipse.jface.dialogs.IDialogConstants;

public class IndependentSubProcessEditHelper extends BpmnBaseEditHelper {

	protected ICommand getConfigureCommand(ConfigureRequest req) {
		// The parameter key is the feature's name, so a caller that wants to skip the dialog must
		// store the Process under that same string.
		Object obj = req.getParameter(BPMNPackage.eINSTANCE.getIndependentSubProcess_ProcessRef().getName());

		Object result = null;

		// The fully qualified name avoids a clash with java.lang.Process, which Java imports
		// implicitly.
		if (obj instanceof com.obvelin.bpmn.Process) {
			result = obj;
		}

		if (result == null) {
			// Opens a modal dialog while the command is being built, so building this command
			// blocks on user input; the empty EClass array is the dialog's second type argument.
			BPMNListSelectionDialog dialog = new BPMNListSelectionDialog(req.getEditingDomain(), BPMNPackage.eINSTANCE
					.getProcess(), new EClass[] {}, "Process Selection");
			if (dialog.open() == IDialogConstants.OK_ID) {
				Object[] res = dialog.getResult();
				// Takes a result only when exactly one item is selected; zero or several
				// selections leave result null.
				if (res.length == 1) {
					result = res[0];
				}
			}
		}

		if (result != null) {
			Object element = req.getElementToConfigure();

			return new FeatureSetCommand(req.getEditingDomain(), "Set Process reference",
					(EObject) element, BPMNPackage.eINSTANCE.getIndependentSubProcess_ProcessRef(), result);
		}
		// Null is returned on cancel, on no selection and on multiple selections, and in these
		// cases the reference is left unset.
		return null;
	}
}
