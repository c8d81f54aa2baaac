/*
 * Navigator view that shows the working BPMN project and rebuilds itself when that project
 * changes. init registers the view as a listener on the BPMN editor plugin's preference store, and
 * dispose removes it. When either working-project key changes, propertyChange calls updateContent,
 * which calls setProject; setProject closes all editors and resets the tree input if the project
 * differs from the one shown. If no usable project exists, doCreateProjectHolders asks the user to
 * pick one through ProjectManagerDialog.
 */
package com.obvelin.bpmn.app.ui.views;

import com.obvelin.bpmn.app.Activator;
import com.obvelin.bpmn.app.intro.ApplicationWorkbenchWindowAdvisor;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.resources.BpmnImages;
import com.obvelin.bpmn.diagram.ui.project.BPMNProjectStructure;
import com.obvelin.bpmn.diagram.ui.project.ProjectManagerDialog;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.NewWizardAction;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.obvelin.tools.modeling.project.ProjectManager;
import org.obvelin.tools.modeling.ui.ModelNavigator;
import org.obvelin.tools.modeling.ui.actions.MainActionGroup;
import org.obvelin.tools.modeling.ui.actions.ModelNavigatorActionGroup;

/**
 * The Class ProjectView.
 */
public class ProjectView extends ModelNavigator implements IPropertyChangeListener {

	/** The ID. */
	public static String ID = "com.obvelin.bpmn.app.views.ProjectView";

	/**
	 * Zero-length input given to the viewer so the tree shows nothing while no usable working
	 * project exists.
	 */
	static Object[] Empty = new Object[0];

	/**
	 * Built in makeActions, so fillContextMenu relies on makeActions having run first.
	 */
	private NewWizardAction newAction;

	/**
	 * Creates the action group.
	 * 
	 * @return the model navigator action group
	 */
	public ModelNavigatorActionGroup createActionGroup() {
		return new MainActionGroup(this);
	}

	/**
	 * Replaces the generic "New" submenu with the BPMN new-wizard action.
	 */
	@Override
	protected void fillContextMenu(IMenuManager menu) {
		// After the inherited menu is built, the first top-level submenu labelled "Ne&w" is
		// removed. newAction goes in before the open-file item only when that item exists;
		// otherwise the submenu is dropped with nothing in its place.
		super.fillContextMenu(menu);
		IContributionItem[] items = menu.getItems();
		for (IContributionItem contributionItem : items) {
			if (contributionItem instanceof MenuManager) {
				MenuManager menuManager = (MenuManager) contributionItem;
				if ("Ne&w".equals(menuManager.getMenuText())) {
					menu.remove(contributionItem);
					if (menu.find("org.eclipse.ui.OpenFileAction") != null) {
						menu.insertBefore("org.eclipse.ui.OpenFileAction", newAction);
					}
					return;
				}
			}
		}
	}

	public AbstractUIPlugin getPlugin() {
		return Activator.getDefault();
	}

	@Override
	protected void makeActions() {
		super.makeActions();
		// The action is bound to whichever window is active at the moment the actions are made.
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		newAction = new NewWizardAction(window);
		// Limits the wizard list to wizards in this category.
		newAction.setCategoryId("com.obvelin.ui.bpmn");
		newAction.setText("New BPMN...");
		newAction.setImageDescriptor(BpmnImages.getDiagramFileImageDescriptor());
	}

	@Override
	public void dispose() {

		super.dispose();
		// Mirrors the registration in init, so the store stops calling back into a disposed view.
		getPreferenceStore().removePropertyChangeListener(this);
	}

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		getPreferenceStore().addPropertyChangeListener(this);
	}

	public void propertyChange(PropertyChangeEvent event) {
		// Either of the two keys triggers the same refresh, and any other preference is ignored.
		if (event.getProperty().equals("com.obvelin.bpmn.app.working.project")
				|| event.getProperty().equals("com.obvelin.bpmn.working.project")) {
			updateContent();
		}
	}

	/**
	 * Update content.
	 */
	protected void updateContent() {
		IProject workingProject = Activator.getWorkingProject();
		setProject(workingProject);
	}

	protected void setProject(IProject project) {
		// A null working project leaves the current tree and open editors untouched.
		if (project == null) {
			return;
		}
		// Only a real change of project closes the editors, prompting to save any unsaved ones,
		// and then resets the input. Setting the same project again does nothing.
		if (!project.equals(getTreeViewer().getInput())) {
			IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			activeWorkbenchWindow.getActivePage().closeAllEditors(true);
			resetInput();
		}
	}

	@Override
	public void doRefreshRoots(boolean refreshProject) {
		super.doRefreshRoots(refreshProject);

		// Once the application has started, an empty tree after a refresh prompts for a project.
		// The choice is stored only if the dialog returns OK.
		if (ApplicationWorkbenchWindowAdvisor.ApplicationStarted && getInput().length == 0) {
			ProjectManagerDialog dialog = new ProjectManagerDialog(getShell());
			if (dialog.open() == Dialog.OK) {
				BpmnDiagramEditorPlugin.setWorkingProject(dialog.getSelectedProject());
			}
		}
	}

	/**
	 * Gets the preference store.
	 * 
	 * @return the preference store
	 */
	protected IPreferenceStore getPreferenceStore() {
		// The same store is used for adding and removing the listener, so both calls must keep
		// going through this method.
		return BpmnDiagramEditorPlugin.getInstance().getPreferenceStore();
	}

	protected ProjectManager[] doCreateProjectHolders() {
		IProject project = Activator.getWorkingProject();
		// The project must be non-null, open and existing. A closed project, for example, falls
		// through to the dialog below.
		if (project != null && project.isOpen() && project.exists()) {
			return new ProjectManager[] { new BPMNProjectStructure(project) };
		}
		if (null != getViewer()) {
			// Clears the tree before the modal dialog opens.
			getViewer().setInput(Empty);
		}
		ProjectManagerDialog dialog = new ProjectManagerDialog(getShell()) {
			@Override
			protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
				Button button = super.createButton(parent, id, label, defaultButton);
				if (id == IDialogConstants.CANCEL_ID) {
					// Relabels Cancel as "Exit" because cancelling closes the workbench below.
					button.setText("Exit");
				}
				return button;
			}
		};
		if (dialog.open() == Dialog.CANCEL) {
			PlatformUI.getWorkbench().close();
		}
		// The chosen project is stored, and the holders are rebuilt through the inherited
		// createProjectHolders.
		BpmnDiagramEditorPlugin.setWorkingProject(dialog.getSelectedProject());
		return createProjectHolders();
	}
}
