/*
 * Maximizes an embedded subprocess to fill its parent figure. The node's state becomes maximum,
 * every sibling node is hidden with its nested children, and the node is resized to the parent's
 * client area and moved to the origin. The hiding first reconnects the edges of the collected
 * nodes to the parent node and hides edges inside the host. It then hides the siblings and the
 * host's attached nodes against a set that no longer holds those attached nodes. As in the other
 * state commands, the prior state and recorded changes are stored last so a restore can reverse
 * them.
 */
package com.obvelin.bpmn.diagram.embeddedsubprocess.commands;

import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.diagram.Node;
import com.obvelin.diagram.NodeState;
import com.obvelin.diagram.core.gmf.util.ViewHelper;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public class MaximumEmbeddedSubProcessCommand extends NodeViewTransactionalCommand {
	public MaximumEmbeddedSubProcessCommand(EmbeddedSubProcessEditPart editpart) {
		super(editpart, "Maximum");
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, org.eclipse.core.runtime.IAdaptable info) throws ExecutionException {
		Node node = (Node) editPart.getModel();
		NodeState preNodeState = node.getState();
		changeState(node, NodeState.MAXIMUM_LITERAL);

		// Siblings are hidden before the resize, so the enlarged node does not cover visible
		// shapes.
		HideSiblings(editPart);
		IFigure figure = editPart.getFigure();
		IFigure parentFigure = figure.getParent();
		// Size is the parent bounds minus its insets; for example, bounds of 500x300 with insets
		// of 10 on each side give 480x280.
		Rectangle rectangle = parentFigure.getBounds();
		Insets insets = parentFigure.getInsets();
		ViewHelper.setSize(node, rectangle.width - insets.getWidth(), rectangle.height - insets.getHeight());
		ViewHelper.setLocation(node, 0, 0);
		saveChangeState(preNodeState);
		updateSelectionHandles();
		return CommandResult.newOKCommandResult();
	}

	/**
	 * True when the parent has any other child edit part whose view is a notation Node, meaning
	 * there is something to hide; returns false when the host is the parent's only node child.
	 */
	public static boolean canExpandMaximum(EmbeddedSubProcessEditPart editPart) {
		IGraphicalEditPart parent = (IGraphicalEditPart) editPart.getParent();
		for (Object ob : parent.getChildren()) {
			if (ob != editPart) {
				IGraphicalEditPart e = (IGraphicalEditPart) ob;
				View sibling = e.getNotationView();
				if (sibling instanceof org.eclipse.gmf.runtime.notation.Node) {
					return true;
				}
			}
		}
		return false;
	}

	public void HideSiblings(EmbeddedSubProcessEditPart editPart) {

		// A HashSet, so a node reached both as a sibling and as a nested child is handled once.
		Collection<org.eclipse.gmf.runtime.notation.Node> allHideNodes = new HashSet<org.eclipse.gmf.runtime.notation.Node>();

		IGraphicalEditPart parent = (IGraphicalEditPart) editPart.getParent();
		// add all sibling Component and all sibling Component's attachedNodes
		for (Object ob : parent.getChildren()) {
			if (ob != editPart) {
				IGraphicalEditPart e = (IGraphicalEditPart) ob;
				View sibling = (View) e.getModel();
				if (sibling instanceof org.eclipse.gmf.runtime.notation.Node) {
					org.eclipse.gmf.runtime.notation.Node siblingNode = (org.eclipse.gmf.runtime.notation.Node) sibling;
					ViewHelper.collectChildNodes(siblingNode, allHideNodes);
					allHideNodes.add(siblingNode);

				}
			}
		}

		// add allHideNodes all host's attachedNodes but will not hide
		Node hostNode = (Node) editPart.getModel();
		// The host's attached nodes join the set so that their edges are reconnected, and they are
		// also tracked here so they can be taken back out before hiding.
		Collection<org.eclipse.gmf.runtime.notation.Node> willNotHideAttachedNodes = new HashSet<org.eclipse.gmf.runtime.notation.Node>();
		for (Object ob : editPart.getChildren()) {
			IGraphicalEditPart e = (IGraphicalEditPart) ob;
			View sibling = (View) e.getModel();
			if (sibling instanceof Node && hostNode.getAttachedNodes().contains(sibling)) {
				allHideNodes.add((Node) sibling);
				willNotHideAttachedNodes.add((Node) sibling);
			}
		}

		// reconnect all edges of root all the component node included
		// sibling AND host
		IGraphicalEditPart root = (IGraphicalEditPart) editPart.getParent();
		org.eclipse.gmf.runtime.notation.Node rootPnode = (org.eclipse.gmf.runtime.notation.Node) root.getModel();
		// The host is added so that its own edges are reconnected too; it stays in the set through
		// the hiding steps.
		allHideNodes.add(hostNode);

		for (org.eclipse.gmf.runtime.notation.Node n : allHideNodes) {
			// Each edge of each collected node is redirected to the parent's node view, and the
			// full set is passed to the helper with it.
			ViewHelper.reconnectEdge(n, rootPnode, allHideNodes);
		}

		// hide edges inclusive inner edges of host
		ViewHelper.hideInclusiveEdges(hostNode, allHideNodes);

		// exclusive AttachedNode with host should hide first
		allHideNodes.removeAll(willNotHideAttachedNodes);

		for (Object ob : parent.getChildren()) {
			if (ob != editPart) {
				IGraphicalEditPart e = (IGraphicalEditPart) ob;
				View sibling = (View) e.getModel();
				if (sibling instanceof org.eclipse.gmf.runtime.notation.Node) {
					org.eclipse.gmf.runtime.notation.Node siblingNode = (org.eclipse.gmf.runtime.notation.Node) sibling;
					ViewHelper.hideExclusiveNode(siblingNode, allHideNodes);
				}
			}
		}

		// The host's attached nodes go through hideExclusiveNode as well, against the reduced set.
		for (Object ob : editPart.getChildren()) {
			IGraphicalEditPart e = (IGraphicalEditPart) ob;
			View childNode = (View) e.getModel();
			if (childNode instanceof Node && hostNode.getAttachedNodes().contains(childNode)) {
				ViewHelper.hideExclusiveNode((Node) childNode, allHideNodes);
			}
		}
	}

	public Collection<org.eclipse.gmf.runtime.notation.Node> getAllHideEdges(EmbeddedSubProcessEditPart editPart) {
		Collection<org.eclipse.gmf.runtime.notation.Node> allHideNodes = new HashSet<org.eclipse.gmf.runtime.notation.Node>();
		return allHideNodes;

	}

}
