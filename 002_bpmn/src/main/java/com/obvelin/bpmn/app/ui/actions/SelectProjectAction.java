/*
 * Lets the user choose another working project through the project manager dialog; a window passed
 * to the constructors is not kept.
 */
package com.obvelin.bpmn.app.ui.actions;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.ui.project.ProjectManagerDialog;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;

public class SelectProjectAction extends Action implements IWorkbenchAction {

	public SelectProjectAction() {
		
	}

	public SelectProjectAction(IWorkbenchWindow window) {
	
	}

	public SelectProjectAction(IWorkbenchWindow window, String text) {
		super(text);
	}

	public SelectProjectAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	public SelectProjectAction(String text, int style) {
		super(text, style);
	}
	
	/**
	 * Only an OK result changes the working project; any other result leaves the current one as it
	 * was. This sets the project through BpmnDiagramEditorPlugin, while the startup check in the
	 * window advisor uses Activator.
	 */
	public void run() {
		ProjectManagerDialog dialog = new ProjectManagerDialog(null);
		if (dialog.open() == IDialogConstants.OK_ID) {
			BpmnDiagramEditorPlugin.setWorkingProject(dialog
					.getSelectedProject());
		}
	}

	public void dispose() {
		
	}

}
