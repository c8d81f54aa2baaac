package com.obvelin.diagram.core.commands;

import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Makes a copy of a view together with a copy of its semantic element, each put next to its
 * original (an edge in the diagram's edges, a node in the same container view; the element in the
 * same containment feature, or shared with the original when that feature holds a single element).
 * References to the original's ends are not copied: the copy is left
 * for the caller to connect.
 */
public class ViewCloneCommand extends AbstractTransactionalCommand {

	private final View view;

	/**
	 * Null until cloneView has run once.
	 */
	private View clone;

	public ViewCloneCommand(TransactionalEditingDomain domain, View view) {
		super(domain, "Clone view", getWorkspaceFiles(view));
		this.view = view;
	}

	/** The copy, once made. */
	public View getClone() {
		return clone;
	}

	/**
	 * Makes the copy, once; later calls return the same copy. Must run in a write transaction.
	 */
	@SuppressWarnings("unchecked")
	public View cloneView() {
		// Once made, the copy is reused, so CommandAdaptor and the command's run share one copy.
		if (clone != null) {
			return clone;
		}
		// The copy includes contained children. Its element reference still points at the original
		// element until it is reset below.
		View copy = EcoreUtil.copy(view);
		EObject element = view.getElement();
		// An element with no container stays shared with the original.
		if (element != null && element.eContainer() != null) {
			EObject elementCopy = EcoreUtil.copy(element);
			EObject container = element.eContainer();
			EReference feature = element.eContainmentFeature();
			// Only a many-valued containment feature can hold a second element.
			if (feature.isMany()) {
				((List<Object>) container.eGet(feature)).add(elementCopy);
			} else {
				// A single-valued feature cannot take the copy, so the copy keeps the original
				// element and elementCopy is dropped.
				elementCopy = element;
			}
			copy.setElement(elementCopy);
		}
		// Edges go into the diagram's edge list. Nodes go into the original's container view; a
		// node whose container is not a view is left unplaced.
		if (copy instanceof Edge) {
			Diagram diagram = view.getDiagram();
			diagram.insertEdge((Edge) copy);
		} else if (copy instanceof Node && view.eContainer() instanceof View) {
			((View) view.eContainer()).insertChild(copy);
		}
		clone = copy;
		return clone;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		// Goes through cloneView so a copy already made via CommandAdaptor is not made again.
		cloneView();
		return CommandResult.newOKCommandResult();
	}
}
