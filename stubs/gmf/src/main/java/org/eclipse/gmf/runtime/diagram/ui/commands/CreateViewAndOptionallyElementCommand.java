/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.commands;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.AbstractCommand;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * When run, makes a view at a location in a container edit part: of an existing element (the
 * adapter gives an EObject) or of a new element of a type (it gives an IElementType). Its result
 * is the view descriptor, which adapts to the view.
 */
public class CreateViewAndOptionallyElementCommand extends AbstractCommand {

	private final IAdaptable elementAdapter;

	private final IGraphicalEditPart containerEP;

	private final Point location;

	private final PreferencesHint preferencesHint;

	private Command command;

	public CreateViewAndOptionallyElementCommand(IAdaptable elementAdapter, IGraphicalEditPart containerEP,
			Point location, PreferencesHint preferencesHint) {
		super("Create View"); //$NON-NLS-1$
		this.elementAdapter = elementAdapter;
		this.containerEP = containerEP;
		this.location = location;
		this.preferencesHint = preferencesHint;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		CreateViewRequest request;
		IElementType type = elementAdapter.getAdapter(IElementType.class);
		if (type != null) {
			request = new CreateViewAndElementRequest(type, preferencesHint);
		} else {
			EObject element = elementAdapter.getAdapter(EObject.class);
			request = new CreateViewRequest(new CreateViewRequest.ViewDescriptor(new EObjectAdapter(element),
					preferencesHint));
		}
		request.setLocation(location);
		command = containerEP.getCommand(request);
		if (command == null || !command.canExecute()) {
			return CommandResult.newCancelledCommandResult();
		}
		command.execute();
		return CommandResult.newOKCommandResult(request.getViewDescriptors().get(0));
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		command.undo();
		return getCommandResult();
	}

	protected CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info) {
		command.redo();
		return getCommandResult();
	}
}
