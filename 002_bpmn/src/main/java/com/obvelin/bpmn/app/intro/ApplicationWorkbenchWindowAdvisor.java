/*
 * Sets up the main application window at the points the Eclipse workbench calls its window
 * advisor. Before the window opens, it asks for acceptance of a license text bundled with the
 * editor plugin unless acceptance is already recorded, then sets the window's size, title and
 * visible bars. After the window is created, it ends the splash screen and removes unwanted menu
 * and cool bar contributions. It then makes sure a usable working project exists, showing the
 * project manager dialog if none does. The public static ApplicationStarted flag is shared state
 * that turns true only at the end of postWindowCreate.
 */
package com.obvelin.bpmn.app.intro;

import com.obvelin.bpmn.app.Activator;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.ui.project.ProjectManagerDialog;
import com.obvelin.diagram.core.resources.ui.LicenseDialog;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {
	
	/**
	 * Set to true once postWindowCreate has finished; nothing in this class sets it back to false.
	 */
	public static boolean ApplicationStarted = false;

	public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
		return new ApplicationActionBarAdvisor(configurer);
	}
	
	public void preWindowOpen() {
		
		// acceptLicense returns false only after it has already called System.exit(0), so a
		// refused license ends the process there.
		if (!Activator.isLicenseAccepted()) {
			if (!acceptLicense()) {
				PlatformUI.getWorkbench().close();
			}
		}

		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		// These settings are applied before the window is shown, so they take effect on its first
		// display; the initial size is 700 by 550 pixels.
		configurer.setInitialSize(new Point(700, 550));
		configurer.setShowCoolBar(true);
		configurer.setShowStatusLine(true);
		configurer.setTitle("BPMN Designer");		
		configurer.setShowMenuBar(true);
		configurer.setShowProgressIndicator(true);
	}
	
	/**
	 * Prunes contributions by id. A top-level menu item whose id is listed is disposed whole. For
	 * any other top-level item that is a menu, only its direct children are checked, and listed
	 * ones are hidden and disposed. Deeper submenus are not searched, and ids that match nothing
	 * are ignored.
	 */
	@SuppressWarnings("unchecked")
	protected void cleanActions(){
		Set menuExclusiveSet = new HashSet();
		menuExclusiveSet.add(IWorkbenchActionConstants.M_NAVIGATE);			
		menuExclusiveSet.add("org.eclipse.search.menu");
		menuExclusiveSet.add("org.eclipse.ui.run");
		menuExclusiveSet.add("converstLineDelimitersTo");
		menuExclusiveSet.add("org.eclipse.ui.edit.text.openExternalFile");
		menuExclusiveSet.add("selectWorkingSets");
		menuExclusiveSet.add("org.eclipse.ui.actions.showKeyAssistHandler");
		menuExclusiveSet.add(IWorkbenchActionConstants.NEW_EXT);
		menuExclusiveSet.add(IWorkbenchActionConstants.SAVE_EXT);
		menuExclusiveSet.add("group.assist");
		
		IMenuManager menuManager = getWindowConfigurer().getActionBarConfigurer().getMenuManager();
		IContributionItem[] menuItems=menuManager.getItems();
		for(IContributionItem item:menuItems){
			// Items with a null id are kept, because HashSet.contains(null) is false when no null
			// was added.
			if(menuExclusiveSet.contains(item.getId())){
				item.dispose();
			}else if(item instanceof IMenuManager){
				IMenuManager submanager	= (IMenuManager) item;
				IContributionItem[] subItems=submanager.getItems();
				for(IContributionItem sitem:subItems){
					if(menuExclusiveSet.contains(sitem.getId())){
						sitem.setVisible(false);
						sitem.dispose();
					}
				}
				// Refreshes the submenu so it redraws without the children just hidden and
				// disposed.
				item.update();
			}
		}
		
		// Cool bar entries are matched only at the top level, against action set ids.
		Set  coolBarExclusiveSet=new HashSet();
		coolBarExclusiveSet.add("org.eclipse.ui.WorkingSetActionSet");
		coolBarExclusiveSet.add("org.eclipse.ui.edit.text.actionSet.annotationNavigation");
		coolBarExclusiveSet.add("org.eclipse.ui.edit.text.actionSet.navigation");
		coolBarExclusiveSet.add("org.eclipse.search.searchActionSet");
		coolBarExclusiveSet.add("org.eclipse.debug.ui.launchActionSet");
		ICoolBarManager coolBarManager=getWindowConfigurer().getActionBarConfigurer().getCoolBarManager();
		IContributionItem[] coolBarItems= coolBarManager.getItems();
		for(IContributionItem item:coolBarItems){
			if(coolBarExclusiveSet.contains(item.getId())){
				item.dispose();
			}
		}
		
	}

	public void postWindowCreate() {
		Platform.endSplash();
		cleanActions();
		IProject project = Activator.getWorkingProject();
		// The dialog appears when no working project is stored, or the stored one is closed or no
		// longer exists; a stored but closed project therefore still triggers it.
		if (project == null || !project.isOpen() || !project.exists()) {
			// An anonymous subclass relabels only the Cancel button as Exit; all other buttons are
			// created unchanged.
			ProjectManagerDialog dialog = new ProjectManagerDialog(null) {
				protected Button createButton(Composite parent, int id,
						String label, boolean defaultButton) {
					Button button = super.createButton(parent, id, label,
							defaultButton);
					if (id == IDialogConstants.CANCEL_ID) {
						button.setText("Exit");
					}
					return button;
				}
			};
			// close() does not end this method: execution goes on, and the dialog's selection is
			// stored whatever button was pressed.
			if (dialog.open() == IDialogConstants.CANCEL_ID) {
				PlatformUI.getWorkbench().close();
			}
			Activator.setWorkingProject(dialog.getSelectedProject());
		}
		super.postWindowCreate();
		ApplicationStarted = true;
	}

	/**
	 * Shows license.txt from the diagram editor plugin's bundle and returns true only on OK, after
	 * recording acceptance. Any other button, or any exception while reading (such as getEntry
	 * returning null for a missing file), falls through to System.exit(0). Read failures first
	 * show an error dialog.
	 */
	protected boolean acceptLicense() {
		LicenseDialog contentDialog = new LicenseDialog(null);
		// With blocking on, open() waits until the dialog closes and returns the id of the button
		// that closed it.
		contentDialog.setBlockOnOpen(true);
		URL url = BpmnDiagramEditorPlugin.getInstance().getBundle().getEntry("license.txt");
		try {
			contentDialog.setContent(url.openStream());
			int ret = contentDialog.open();
			if (ret == IDialogConstants.OK_ID) {
				Activator.setLicenseAccepted();
				return true;
			}
		} catch (Exception e) {
			MessageDialog.openError(null, "Error", "Impossible to read the license file.");
		}
		System.exit(0);
		return false;
	}
	
}
