package com.obvelin.bpmn.diagram.part;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.ui.dialogs.PoolInitializationWizardPage;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.wizards.EditorCreationWizard;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbench;

/**
 * @generated NOT
 */
public class BpmnCreationWizard extends EditorCreationWizard {

	/**
	 * @generated NOT
	 */
	protected PoolInitializationWizardPage optionPage;

	/**
	 * @generated NOT
	 */
	protected Pool pool = BPMNFactory.eINSTANCE.createPool();

	/**
	 * @generated NOT
	 */
	public BpmnCreationWizard() {
		super();
		pool.setProcess(BPMNFactory.eINSTANCE.createProcess());
	}

	/**
	 * @generated NOT
	 */
	public void addPages() {
		super.addPages();
		if (page == null) {
			// The super class will add its page. Therefore, we only need to
			// create a new page if the super class does not have a page.
			IStructuredSelection selection = getSelection();
			if (selection.isEmpty()) {
				IProject project = BpmnDiagramEditorPlugin.getWorkingProject();
				if (project == null) {
					// If there is no current project, take the first open one.
					final IWorkspace workspace = ResourcesPlugin.getWorkspace();
					final IProject[] projects = workspace.getRoot().getProjects();
					for (int i = 0; i < projects.length; i++) {
						if (projects[i].isOpen()) {
							project = projects[i];
							break;
						}
					}
					if (project == null) {
						MessageDialog.openError(getShell(), "Error", "No project selected.");
						return;
					}
				}
				selection = new StructuredSelection(project);
			}
			page = new BpmnCreationWizardPage(getWorkbench(), selection, pool);
		}
		addPage(page);

		if (optionPage == null) {
			pool.getProcess().setName("Root");
			optionPage = new PoolInitializationWizardPage(page, "Process initialization", "Initialze the new process.", pool);
		}
		addPage(optionPage);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
		setWindowTitle("New bpmn Diagram");
		setDefaultPageImageDescriptor(BpmnDiagramEditorPlugin.getBundledImageDescriptor("icons/wizban/NewBPMNWizard.gif"));
		setNeedsProgressMonitor(true);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public boolean performFinish() {
		final boolean retVal = optionPage.finish() && page.finish();
		diagramFile = page.getDiagramFile();
		return retVal;
	}

}
