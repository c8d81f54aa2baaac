/*
 * Switches an embedded subprocess node to the expanded state, stores the previous state with the
 * changes recorded so far for a later restore, and redraws the selection handles.
 */
package com.obvelin.bpmn.diagram.embeddedsubprocess.commands;

import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.diagram.Node;
import com.obvelin.diagram.NodeState;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

public class ExpandEmbeddedSubProcessCommand extends NodeViewTransactionalCommand  {
	public ExpandEmbeddedSubProcessCommand(EmbeddedSubProcessEditPart editpart) {
		super(editpart, "Expand");
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, org.eclipse.core.runtime.IAdaptable info) throws ExecutionException {
		Node node = (Node) editPart.getModel();
		NodeState preNodeState = node.getState();
		changeState(node, NodeState.EXPANDED_LITERAL);
		// Stored even when the node was already expanded, because the result of changeState is
		// ignored.
		saveChangeState(preNodeState);
		updateSelectionHandles();
		return CommandResult.newOKCommandResult();
	}
}
