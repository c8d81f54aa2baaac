/*
 * Rewires the ends of an existing connection, in both the semantic model and the notation diagram,
 * inside one transactional command. Callers supply the connection through connectionAdapter,
 * either in a constructor or through setConnectionAdapter. They may also supply adapters for the
 * new source and target model elements and views through the setters, and only the non-null ones
 * are applied when the command runs. doExecuteWithResult adapts the connection to an Edge, takes
 * its ConnectingObject element, and updates the target ends before the source ends. Every
 * constructor passes getWorkspaceFiles of its model object to the superclass as the affected
 * files.
 */
package com.obvelin.bpmn.diagram.commands;

import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.ProcessObject;

import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionEditPart;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

public class ReconnectionCommand extends AbstractTransactionalCommand {

	protected IAdaptable sourceModelAdapter;

	protected IAdaptable sourceViewAdapter;

	protected IAdaptable targetModelAdapter;

	protected IAdaptable targetViewAdaptor;

	protected IAdaptable connectionAdapter;

	/**
	 * The context object, not the connection, decides which workspace files are reported as
	 * affected.
	 */
	public ReconnectionCommand(TransactionalEditingDomain domain,
	        IAdaptable connectionAdapter,
	        EObject context) {
		super(domain, "Reconnection", getWorkspaceFiles(context)); //$NON-NLS-1$
		this.connectionAdapter = connectionAdapter;
	}

	public ReconnectionCommand(ConnectionEditPart connectionEditPart) {
		this(connectionEditPart, "Reconnection");
	}

	/**
	 * The edit part supplies the editing domain and affected files, and is also stored as
	 * connectionAdapter, so execution asks it for its View.
	 */
	public ReconnectionCommand(ConnectionEditPart connectionEditPart, String label) {
		super(connectionEditPart.getEditingDomain(), label, getWorkspaceFiles(connectionEditPart
		        .getNotationView()));
		connectionAdapter = connectionEditPart;
	}

	/**
	 * Reads the semantic element behind a connection edit part. The casts throw ClassCastException
	 * if the model is not a View or its element is not a ConnectingObject.
	 */
	public static ConnectingObject getConnectingObject(ConnectionEditPart connectionEditPart) {
		org.eclipse.gmf.runtime.notation.View view = (org.eclipse.gmf.runtime.notation.View) connectionEditPart
		        .getModel();
		return (ConnectingObject) view.getElement();
	}

	/**
	 * These two constructors leave connectionAdapter null: set it with setConnectionAdapter before
	 * executing.
	 */
	public ReconnectionCommand(TransactionalEditingDomain domain, String label,
	        ConnectingObject connectingObjects) {
		super(domain, label, getWorkspaceFiles(connectingObjects));
	}

	public ReconnectionCommand(TransactionalEditingDomain domain, String label,
	        Map options, ConnectingObject connectingObjects) {
		super(domain, label, options, getWorkspaceFiles(connectingObjects));
	}

	@Override
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
	        IAdaptable info) throws ExecutionException {

		// The adapted View must be an Edge, or this cast fails. The assert runs only with
		// assertions enabled; without them, a null edge fails at the getElement call below.
		Edge edge = (Edge) connectionAdapter.getAdapter(View.class);
		assert edge != null;
		ConnectingObject connectingObject = (ConnectingObject) edge
		        .getElement();
		assert connectingObject != null;

		// Once an adapter is set, its result is written even when null, so an adapter that yields
		// no ProcessObject clears the model target.
		if (targetModelAdapter != null) {
			ProcessObject target = targetModelAdapter.getAdapter(ProcessObject.class);
			connectingObject.setTarget(target);
		}

		// Unlike the model end, the view end is replaced only when the adapter yields a View, so a
		// null result keeps the old target view.
		if (targetViewAdaptor != null) {
			View targetView = targetViewAdaptor.getAdapter(View.class);
			if (targetView != null) {
				edge.setTarget(targetView);
			}
		}

		if (sourceModelAdapter != null) {
			ProcessObject source = sourceModelAdapter.getAdapter(ProcessObject.class);
			connectingObject.setSource(source);
		}

		if (sourceViewAdapter != null) {
			View sourceView = sourceViewAdapter.getAdapter(View.class);
			if (sourceView != null) {
				edge.setSource(sourceView);
			}
		}

		// Always reports OK; nothing here compares the new model ends with the new view ends.
		return CommandResult.newOKCommandResult();
	}

	/**
	 * @param connectionAdapter
	 *            the connectionAdapter to set
	 */
	public void setConnectionAdapter(IAdaptable connectionAdapter) {
		this.connectionAdapter = connectionAdapter;
	}

	/**
	 * @return the sourceModelAdapter
	 */
	public IAdaptable getSourceModelAdapter() {
		return sourceModelAdapter;
	}

	/**
	 * @param sourceModelAdapter
	 *            the sourceModelAdapter to set
	 */
	public void setSourceModelAdapter(IAdaptable sourceModelAdapter) {
		this.sourceModelAdapter = sourceModelAdapter;
	}

	/**
	 * @return the sourceViewAdapter
	 */
	public IAdaptable getSourceViewAdapter() {
		return sourceViewAdapter;
	}

	/**
	 * @param sourceViewAdapter
	 *            the sourceViewAdapter to set
	 */
	public void setSourceViewAdapter(IAdaptable sourceViewAdapter) {
		this.sourceViewAdapter = sourceViewAdapter;
	}

	/**
	 * @return the targetModelAdapter
	 */
	public IAdaptable getTargetModelAdapter() {
		return targetModelAdapter;
	}

	/**
	 * @param targetModelAdapter
	 *            the targetModelAdapter to set
	 */
	public void setTargetModelAdapter(IAdaptable targetModelAdapter) {
		this.targetModelAdapter = targetModelAdapter;
	}

	/**
	 * @return the targetViewAdaptor
	 */
	public IAdaptable getTargetViewAdaptor() {
		return targetViewAdaptor;
	}

	/**
	 * @param targetViewAdaptor
	 *            the targetViewAdaptor to set
	 */
	public void setTargetViewAdaptor(IAdaptable targetViewAdaptor) {
		this.targetViewAdaptor = targetViewAdaptor;
	}
}
