/*
 * Shows a wizard dialog for setting up the process of a newly created pool and offers it as a
 * command. createCommand wraps a create-element request in a transactional command. When that
 * command executes, it reads the new element and, only if it is a Pool, opens the dialog on the
 * pool's process. The dialog hosts a single wizard page that edits the process directly, and
 * finishing the wizard copies the page's fields into it.
 */
package com.obvelin.bpmn.diagram.ui.dialogs;

import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.Process;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;

public class ProcessInitilizationDialog extends WizardDialog {

    public ProcessInitilizationDialog(Process process) {
        super(BpmnDiagramEditorPlugin.getShell(), new ProcessInitiliationWizard(process));
    }

    public static class ProcessInitiliationWizard extends Wizard {
        protected ProcessInitializationWizardPage optionPage;
        protected Process process;

        public ProcessInitiliationWizard(Process process) {
            super();
            this.process = process;
        }

        public void addPages() {
            super.addPages();
            // The null check stops a repeated addPages call from building a second page.
            if (optionPage == null) {
                optionPage = new ProcessInitializationWizardPage("Process initialization",
                        "Initialze the new process.", process);
            }
            addPage(optionPage);
        }

        @Override
        public boolean performFinish() {
            // The page always returns true, so Finish closes the dialog; Cancel skips this call
            // and leaves the process untouched.
            return optionPage.finish();
        }
    }

    static class ProcessInitializationCommand extends AbstractTransactionalCommand {
        protected CreateElementRequest createElementRequest;

        public ProcessInitializationCommand(CreateElementRequest createElementRequest) {
            // The command gets an empty label, and its affected files come from the request's
            // container.
            super(createElementRequest.getEditingDomain(), "",
                    getWorkspaceFiles(createElementRequest.getContainer()));
            this.createElementRequest = createElementRequest;
        }

        protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
            // The new element is read at execution time, so this command must run after the
            // command that creates the element; otherwise there is nothing to inspect.
            EObject createdObject = createElementRequest.getNewElement();
            if (createdObject instanceof Pool) {
                Pool pool = (Pool) createdObject;
                ProcessInitilizationDialog dialog = new ProcessInitilizationDialog(pool.getProcess());
                dialog.open();
            }

            // The result is OK whether or not a dialog was shown, finished or cancelled.
            return CommandResult.newOKCommandResult();
        }
    }

    public static ICommand createCommand(CreateElementRequest createElementRequest) {
        return new ProcessInitializationCommand(createElementRequest);
    }
}
