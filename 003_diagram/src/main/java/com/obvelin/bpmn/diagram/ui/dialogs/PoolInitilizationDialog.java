/*
 * A wizard dialog and a transactional command that let the user set up a newly created pool. When
 * the command runs on a CreateElementRequest whose new element is a Pool, it gathers the
 * participants of the pools already in the container and picks a starting entity. It then opens
 * this dialog, whose one-page wizard passes finish on to PoolInitializationWizardPage. Closing the
 * dialog without OK gives a cancelled command result.
 */
package com.obvelin.bpmn.diagram.ui.dialogs;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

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

public class PoolInitilizationDialog extends WizardDialog {

	static String POOL_MESSAGE="Pool initialization";
	static String POOL_DESCRIPTION = "Initialze the new pool.";
	
	public PoolInitilizationDialog(IProject project, Pool pool, Entity entity, Collection usedElements) {
		super(BpmnDiagramEditorPlugin.getShell(), new PoolInitiliationWizard(project, pool, entity, usedElements));
	}
	
	
	public static class PoolInitiliationWizard extends Wizard{

		protected PoolInitializationWizardPage optionPage;
		protected IProject project;
		protected Entity entity;
		protected Collection usedElements;
		protected Pool pool;
		
		public PoolInitiliationWizard(IProject project, Pool pool, Entity entity, Collection usedElements) {
			this.pool = pool;
			this.project = project;
			this.entity = entity;
			this.usedElements = usedElements;
		}
		
		
		public void addPages() {
			super.addPages();
			// The page is built once and reused if addPages runs again.
			if(optionPage == null){
				optionPage = new PoolInitializationWizardPage(project, POOL_MESSAGE, POOL_DESCRIPTION, entity, pool, usedElements);
			}
			addPage(optionPage);
		}


		public boolean performFinish() {
			return optionPage.finish();
		}
	}
	
	
	static class PoolInitializationCommand extends AbstractTransactionalCommand {

		protected CreateElementRequest createElementRequest;
		protected IProject project;
		
		public PoolInitializationCommand(IProject project, CreateElementRequest createElementRequest) {
			// The command runs in the request's editing domain under an empty label; its affected
			// files are those of the container.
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
			if(object instanceof Pool){
				Pool pool = (Pool)object;
				
				EObject container = createElementRequest.getContainer();
				// Participants of the container's existing pools are collected and passed to the
				// page as already used. A container that is not a BusinessProcessUnit leaves the
				// set empty, and pools without a participant add null to it once.
				Collection usedElements = new HashSet();
				if(container instanceof BusinessProcessUnit){
					BusinessProcessUnit unit = (BusinessProcessUnit)container;
					for(Iterator iter = unit.getPools().iterator();iter.hasNext();){
						Pool element = (Pool)iter.next();
						Participant participant = element.getParticipant();
						if(!usedElements.contains(participant)){
							usedElements.add(participant);
						}
					}
				}
				// A request parameter, keyed by the name of the Swimlane participant feature,
				// overrides the pool's own participant when it is an Entity. Otherwise the pool's
				// current participant is cast to Entity, which throws if it is another participant
				// type.
				Object entityObject = createElementRequest.getParameter(
						BPMNPackage.eINSTANCE.getSwimlane_Participant().getName());
				Entity entity = (Entity) pool.getParticipant();
				if(entityObject instanceof Entity){
					entity = (Entity)entityObject;
				}
				PoolInitilizationDialog dialog = new PoolInitilizationDialog(project, pool, entity, usedElements);
				// Any return code other than OK, such as Cancel, becomes a cancelled result.
				if(dialog.open() !=  OK){
					return CommandResult.newCancelledCommandResult();
				}
			}
			// New elements that are not pools get an OK result without a dialog.
			return CommandResult.newOKCommandResult();
		}
	
	}
	
	public static ICommand createCommand(IProject project,
			CreateElementRequest createElementRequest) {
		return new PoolInitializationCommand(project, createElementRequest);
	}
}
