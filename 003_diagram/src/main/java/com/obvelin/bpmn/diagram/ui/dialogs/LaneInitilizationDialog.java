/*
 * A wizard dialog and a transactional command that ask the user to set up a newly created lane.
 * createCommand wraps a CreateElementRequest in LaneInitializationCommand. When that command runs
 * and the request's new element is a Lane, it opens this dialog with the request's container as
 * the pool. The dialog's one-page wizard passes finish on to LaneInitializationWizardPage. Closing
 * the dialog without OK gives a cancelled command result.
 */
package com.obvelin.bpmn.diagram.ui.dialogs;

import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;

public class LaneInitilizationDialog extends WizardDialog {

	static String LANE_MESSAGE="Lane initialization";
	static String LANE_DESCRIPTION = "Initialze the new lane.";
	
	public LaneInitilizationDialog(IProject project, Pool pool, Lane lane) {
		super(BpmnDiagramEditorPlugin.getShell(), new LaneInitiliationWizard(project, pool, lane));
	}
	
	
	public static class LaneInitiliationWizard extends Wizard{

		protected LaneInitializationWizardPage optionPage;
		protected IProject project;
		protected Lane lane;
		protected Pool pool;
		
		public LaneInitiliationWizard(IProject project, Pool pool, Lane lane) {
			this.lane = lane;
			this.pool = pool;
			this.project = project;
		}
		
		
		public void addPages() {
			super.addPages();
			// The page is created only once, so a repeated addPages reuses it instead of building
			// a second page.
			if(optionPage == null){
				optionPage = new LaneInitializationWizardPage(project, LANE_MESSAGE, LANE_DESCRIPTION, pool, lane);
			}
			addPage(optionPage);
		}


		public boolean performFinish() {
			return optionPage.finish();
		}
	}
	
	
	static class LaneInitializationCommand extends AbstractTransactionalCommand {

		protected CreateElementRequest createElementRequest;
		protected IProject project;
		
		public LaneInitializationCommand(IProject project, CreateElementRequest createElementRequest) {
			// The command runs in the request's editing domain under an empty label. Its affected
			// files are those of the request's container.
			super(
					createElementRequest.getEditingDomain(), "", 
					getWorkspaceFiles(createElementRequest.getContainer()));
			this.createElementRequest = createElementRequest;
			this.project = project;
		}

		@Override
		protected CommandResult doExecuteWithResult(
				IProgressMonitor monitor, IAdaptable info)
				throws ExecutionException {
			EObject object = createElementRequest.getNewElement();
			if(object instanceof Lane){
				Lane lane = (Lane)object;
				// The cast assumes that the container of a new lane is a Pool; any other container
				// throws ClassCastException.
				LaneInitilizationDialog dialog = new LaneInitilizationDialog(project, (Pool)createElementRequest.getContainer(), lane);
				// OK is the Window return code inherited through WizardDialog; any other result,
				// such as Cancel, becomes a cancelled result.
				if(dialog.open() !=  OK){
					return CommandResult.newCancelledCommandResult();
				}
			}
			// Also reached when the new element is not a Lane, so those creations get an OK result
			// without a dialog.
			return CommandResult.newOKCommandResult();
		}
	
	}
	
	public static ICommand createCommand(IProject project,
			CreateElementRequest createElementRequest) {
		return new LaneInitializationCommand(project, createElementRequest);
	}
}
