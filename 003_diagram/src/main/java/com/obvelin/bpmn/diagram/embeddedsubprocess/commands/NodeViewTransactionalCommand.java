/*
 * Base for the embedded subprocess state commands. It binds each command to its edit part's
 * editing domain and to the workspace files of that part's view. It also gives helpers to change a
 * node's state, to store the prior state with a summary of the current transaction's recorded
 * changes, and to redraw selection handles.
 */
package com.obvelin.bpmn.diagram.embeddedsubprocess.commands;

import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.diagram.DiagramFactory;
import com.obvelin.diagram.Node;
import com.obvelin.diagram.NodeState;
import com.obvelin.diagram.StateChange;

import org.eclipse.emf.transaction.impl.InternalTransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.View;

public abstract class NodeViewTransactionalCommand extends AbstractTransactionalCommand {

	protected EmbeddedSubProcessEditPart editPart;

	public NodeViewTransactionalCommand(EmbeddedSubProcessEditPart host, String label) {
		super(host.getEditingDomain(), label, getWorkspaceFiles((View) host.getModel()));
		this.editPart = host;

	}

	protected void updateSelectionHandles() {
		// Turning selection off and back to its old value rebuilds the handles around the figure's
		// new bounds.
		int i = editPart.getSelected();
		editPart.setSelected(EditPart.SELECTED_NONE);
		editPart.setSelected(i);
	}

	protected boolean changeState(Node node, NodeState state) {
		// Returns false when the node is already in the state; restore relies on this to skip its
		// work.
		if (state != node.getState()) {
			node.setState(state);
			return true;
		}
		return false;
	}

	protected void saveChangeState(NodeState preNodeState) {

		Node node = (Node) editPart.getModel();
		InternalTransactionalEditingDomain domain = (InternalTransactionalEditingDomain) getEditingDomain();
		StateChange stateChange = DiagramFactory.eINSTANCE.createStateChange();
		stateChange.setState(preNodeState);
		// summarize() captures the changes recorded so far in the open transaction, so callers
		// must call this after their edits.
		stateChange.setChange(domain.getChangeRecorder().summarize());
		// Only one state change is kept, so restore finds this entry last.
		node.getStateChanges().clear();
		node.getStateChanges().add(stateChange);
	}
}
