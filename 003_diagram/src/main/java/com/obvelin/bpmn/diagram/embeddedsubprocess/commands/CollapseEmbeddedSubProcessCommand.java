/*
 * Collapses an embedded subprocess node. It sets the node's state to collapsed and its size to -1
 * by -1, which GMF reads as the figure's preferred size. Each inner child that is not an attached
 * node has its edges reconnected to the subprocess node, and then it is hidden with those edges.
 * The prior state and the changes recorded so far are stored last, so a restore can undo them.
 */
package com.obvelin.bpmn.diagram.embeddedsubprocess.commands;

import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.diagram.Node;
import com.obvelin.diagram.NodeState;
import com.obvelin.diagram.core.gmf.util.ViewHelper;

import java.util.Collection;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

public class CollapseEmbeddedSubProcessCommand extends NodeViewTransactionalCommand {
	public CollapseEmbeddedSubProcessCommand(EmbeddedSubProcessEditPart editpart) {
		super(editpart, "Collapse");
	}

	@Override
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		Node node = (Node) editPart.getModel();
		NodeState preNodeState = node.getState();
		changeState(node, NodeState.COLLAPSED_LITERAL);
		ViewHelper.setSize(node, -1, -1);

		// All nested child nodes are gathered before any change and passed to the reconnect and
		// hide helpers as the set being folded away.
		Collection<org.eclipse.gmf.runtime.notation.Node> nodes = ViewHelper.getAllChildNodes(node);
		for (Object child : node.getChildren()) {
			if (child instanceof Node) {
				// Attached nodes stay visible and keep their own edges.
				if (!node.getAttachedNodes().contains(child)) {
					Node shape = (Node) child;
					ViewHelper.reconnectAllChildEdges(shape, node, nodes);
					ViewHelper.reconnectEdge(shape, node, nodes);
				}
			}
		}

		for (Object o : editPart.getChildren()) {
			GraphicalEditPart child = (GraphicalEditPart) o;
			Node childNode = (Node) child.getModel();
			if (!node.getAttachedNodes().contains(childNode)) {
				ViewHelper.deepHideInclusiveEdges(childNode, nodes);
				childNode.setVisible(false);
			}
		}

		// Must come after every edit above so that the summarized change covers the state, size
		// and visibility edits.
		saveChangeState(preNodeState);
		updateSelectionHandles();
		return CommandResult.newOKCommandResult();
	}

}
