/*
 * Wraps a JFace Action as an IWorkbenchAction. The constructors pass text, image or style on to
 * Action, a window argument is not stored, and run is not overridden.
 */
package com.obvelin.bpmn.app.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;

public class DeleteProjectAction extends Action implements IWorkbenchAction {

	public DeleteProjectAction() {

	}

	public DeleteProjectAction(IWorkbenchWindow window) {
	
	}

	public DeleteProjectAction(IWorkbenchWindow window, String text) {
		super(text);
	}

	public DeleteProjectAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	public DeleteProjectAction(String text, int style) {
		super(text, style);
	}

	/**
	 * Nothing is held, so there is nothing to release.
	 */
	public void dispose() {
		
	}

}
