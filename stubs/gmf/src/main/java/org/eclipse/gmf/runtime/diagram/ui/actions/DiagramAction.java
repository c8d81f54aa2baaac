/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.actions;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.Disposable;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

/**
 * An action that sends its request to the selected edit parts of the active diagram part and runs
 * their commands on its command stack; it is enabled when they give an executable command.
 */
public abstract class DiagramAction extends Action implements Disposable, ISelectionListener {

	private final IWorkbenchPage workbenchPage;

	private final IWorkbenchPart workbenchPart;

	private Request targetRequest;

	private boolean listening;

	public DiagramAction(IWorkbenchPage workbenchPage) {
		this.workbenchPage = workbenchPage;
		this.workbenchPart = null;
	}

	protected DiagramAction(IWorkbenchPart workbenchPart) {
		this.workbenchPage = workbenchPart.getSite().getPage();
		this.workbenchPart = workbenchPart;
	}

	/** Starts listening to the selection when the action wants it, and refreshes. */
	public void init() {
		if (isSelectionListener() && !listening && workbenchPage != null) {
			workbenchPage.addSelectionListener(this);
			listening = true;
		}
		refresh();
	}

	public void dispose() {
		if (listening) {
			workbenchPage.removeSelectionListener(this);
			listening = false;
		}
	}

	protected boolean isSelectionListener() {
		return false;
	}

	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		targetRequest = null;
		refresh();
	}

	protected IWorkbenchPart getWorkbenchPart() {
		return workbenchPart != null ? workbenchPart : workbenchPage == null ? null : workbenchPage.getActivePart();
	}

	protected abstract Request createTargetRequest();

	protected Request getTargetRequest() {
		if (targetRequest == null) {
			targetRequest = createTargetRequest();
		}
		return targetRequest;
	}

	/** The objects selected in the part. */
	protected List getSelectedObjects() {
		IWorkbenchPart part = getWorkbenchPart();
		ISelection selection = part == null || part.getSite().getSelectionProvider() == null ? null
				: part.getSite().getSelectionProvider().getSelection();
		return selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).toList()
				: Collections.EMPTY_LIST;
	}

	/** The commands of the selected edit parts for the request. */
	protected Command getCommand() {
		Request request = getTargetRequest();
		CompoundCommand command = new CompoundCommand(getText());
		for (Iterator i = getSelectedObjects().iterator(); request != null && i.hasNext();) {
			Object selected = i.next();
			if (selected instanceof EditPart) {
				Command part = ((EditPart) selected).getCommand(request);
				if (part != null) {
					command.add(part);
				}
			}
		}
		return command.isEmpty() ? null : command.unwrap();
	}

	public void refresh() {
		Command command = getCommand();
		setEnabled(command != null && command.canExecute());
	}

	public void run() {
		Command command = getCommand();
		IWorkbenchPart part = getWorkbenchPart();
		CommandStack stack = part == null ? null : part.getAdapter(CommandStack.class);
		if (command != null && command.canExecute() && stack != null) {
			stack.execute(command);
		}
		targetRequest = null;
	}
}
