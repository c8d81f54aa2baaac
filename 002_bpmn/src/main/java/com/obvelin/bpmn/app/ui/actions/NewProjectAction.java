package com.obvelin.bpmn.app.ui.actions;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.ui.project.ProjectHelper;
import com.obvelin.bpmn.diagram.ui.project.ProjectManagerDialog;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;

/**
 * Creates a BPMN project as the Project Manager's "New..." button does; ActionFactory.NEW_PROJECT
 * sets its id and text.
 */
public class NewProjectAction extends Action implements IWorkbenchAction {

	public NewProjectAction() {
		
	}

	/**
	 * The window is ignored; the factory supplies id and text after construction.
	 */
	public NewProjectAction(IWorkbenchWindow window) {
	
	}

	public NewProjectAction(IWorkbenchWindow window, String text) {
		super(text);
	}

	public NewProjectAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	public NewProjectAction(String text, int style) {
		super(text, style);
	}

	/**
	 * The working project stays as it is; Cancel creates nothing.
	 */
	public void run() {
		ProjectManagerDialog.createProject(BpmnDiagramEditorPlugin.getShell(),
				ProjectHelper.getAllBPMNProjects());
	}

	public void dispose() {
		
	}

}
