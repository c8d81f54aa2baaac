package com.obvelin.bpmn.app.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;

/**
 * No run override, so invoking it does nothing; ActionFactory.NEW_PROJECT relies on setText and
 * setId only.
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

	public void dispose() {
		
	}

}
