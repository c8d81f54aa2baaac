/*
 * Opens the forum registration page in an external browser when run. run calls displayRegisterURL,
 * which gets an external browser from the workbench browser support and opens a fixed address in
 * it. A PartInitException from getting the browser is shown to the user in an information dialog.
 * Failures while building or opening the address are only printed to standard error.
 */
package com.obvelin.bpmn.app.ui.actions;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.browser.IWebBrowser;

public class RegisterAction extends Action implements IWorkbenchAction {

	public RegisterAction() {

	}

	public RegisterAction(IWorkbenchWindow window) {

	}

	public RegisterAction(IWorkbenchWindow window, String text) {
		super(text);
	}

	public RegisterAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	public RegisterAction(String text, int style) {
		super(text, style);
	}
	
	public void run() {
		try {
			displayRegisterURL();
		} catch (PartInitException e) {
			MessageDialog.openInformation(BpmnDiagramEditorPlugin.getShell(),
					"Register", "Register page open failed!");
		}
	}

	private IWebBrowser getExternalBrowser() throws PartInitException {
		return PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser();
	}

	public void displayRegisterURL() throws PartInitException {
		IWebBrowser browser = getExternalBrowser();
		// If no browser is returned, the method does nothing and shows no message.
		if (browser != null) {
			try {
				URL url = new URL(
						"http://www.forum-host.example/forum/profile.php?mode=registerForum");
				browser.openURL(url);
			} catch (MalformedURLException mfe) {
				mfe.printStackTrace();
			} catch (Throwable thr) {
				thr.printStackTrace();
			}
		}
	}

	public void dispose() {
	}
	
}
