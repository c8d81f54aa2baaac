/*
 * Transactional command that changes the source and/or target of a connecting object in the
 * semantic model only. Callers build it from a connection edit part or from the object itself, set
 * the new endpoints with the setters, then execute it. Only endpoints that have been set are
 * applied, so setting just one leaves the other end unchanged.
 */
package com.obvelin.bpmn.diagram.commands;

import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.ProcessObject;

import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionEditPart;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.View;

/**
 * This command is used to reconnect a connecting object's source and target.
 */
public class ModelReconnectionCommand extends AbstractTransactionalCommand {

	/**
	 * Must be non-null by execution time; the constructors taking an edit part read it from the
	 * edge's semantic element.
	 */
	protected ConnectingObject connectingObject;
	protected ProcessObject sourceModel;
	/**
	 * Null means the target is kept as it is.
	 */
	protected ProcessObject targetModel;

	/**
	 * Uses the default label "Reconnection"; the files to modify are derived from the object
	 * itself.
	 */
	public ModelReconnectionCommand(TransactionalEditingDomain domain, ConnectingObject connectingObject) {
		super(domain, "Reconnection", getWorkspaceFiles(connectingObject));
		this.connectingObject = connectingObject;
	}

	public ModelReconnectionCommand(ConnectionEditPart connectionEditPart) {
		this(connectionEditPart, "Reconnection");
	}

	public ModelReconnectionCommand(ConnectionEditPart connectionEditPart,
			String label) {
		super(connectionEditPart.getEditingDomain(), label, getWorkspaceFiles(connectionEditPart.getNotationView()));
		// The edge's semantic element is cast, so it must be a ConnectingObject.
		connectingObject = (ConnectingObject)connectionEditPart.getNotationView().getElement();
	}

	/**
	 * Reads the same element from the edit part's model view without creating a command.
	 */
	public static ConnectingObject getConnectingObject(
			ConnectionEditPart connectionEditPart) {
		View view = (View) connectionEditPart.getModel();
		return (ConnectingObject) view.getElement();
	}

	public ModelReconnectionCommand(TransactionalEditingDomain domain,
			String label, ConnectingObject connectingObjects) {
		super(domain, label, getWorkspaceFiles(connectingObjects));
		this.connectingObject = connectingObjects;
	}

	public ModelReconnectionCommand(TransactionalEditingDomain domain,
			String label, Map options, ConnectingObject connectingObjects) {
		super(domain, label, options, getWorkspaceFiles(connectingObjects));
		this.connectingObject = connectingObjects;
	}

	@Override
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		// The assertion is checked only when assertions are enabled; otherwise a null object fails
		// at the setter calls below, and only if an endpoint was set.
		assert connectingObject != null;
		// The target is applied before the source, and each only if it was set.
		if(targetModel!=null){
			connectingObject.setTarget(targetModel);
		}
		if(sourceModel!=null){
			connectingObject.setSource(sourceModel);
		}
		return CommandResult.newOKCommandResult();
	}

	public ProcessObject getSourceModel() {
		return sourceModel;
	}

	/**
	 * Values set here are read only at execution, so they must be set before the command runs.
	 */
	public void setSourceModel(ProcessObject sourceModel) {
		this.sourceModel = sourceModel;
	}

	public ProcessObject getTargetModel() {
		return targetModel;
	}

	public void setTargetModel(ProcessObject targetModel) {
		this.targetModel = targetModel;
	}
}
