/*
 * Turns node view change requests on an embedded subprocess into GMF commands wrapped for GEF.
 * Each of the four creator methods casts the host to EmbeddedSubProcessEditPart and builds one
 * command for it. Collapse differs from the others: when the node is not in its normal state it
 * chains a restore in front of the collapse. The inherited NodeViewChangeEditPolicy decides which
 * creator runs for a request.
 */
package com.obvelin.bpmn.diagram.embeddedsubprocess.edit.policies;

import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.bpmn.diagram.embeddedsubprocess.commands.CollapseEmbeddedSubProcessCommand;
import com.obvelin.bpmn.diagram.embeddedsubprocess.commands.ExpandEmbeddedSubProcessCommand;
import com.obvelin.bpmn.diagram.embeddedsubprocess.commands.MaximumEmbeddedSubProcessCommand;
import com.obvelin.bpmn.diagram.embeddedsubprocess.commands.RestoreEmbeddedSubProcessCommand;
import com.obvelin.diagram.core.gmf.edit.policies.NodeViewChangeEditPolicy;
import com.obvelin.diagram.core.gmf.requests.NodeViewChangeRequest;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;

public class EmbeddedNodeViewEditPolicy extends NodeViewChangeEditPolicy {

	protected Command createCollapseViewCommand(NodeViewChangeRequest request) {
		EmbeddedSubProcessEditPart editPart = (EmbeddedSubProcessEditPart) getHost();
		ICommand command = null;
		// Collapsing from a non-normal state, such as maximized, first restores the node, so the
		// collapse always starts from the normal layout.
		if (!editPart.isNormal()) {
			command = new RestoreEmbeddedSubProcessCommand(editPart);
		}
		CollapseEmbeddedSubProcessCommand collpasedCommand = new CollapseEmbeddedSubProcessCommand(editPart);
		if (command != null) {
			// compose joins both steps into one command, so they execute and undo together as a
			// single step.
			command = command.compose(collpasedCommand);
		} else {
			command = collpasedCommand;
		}
		// ICommandProxy adapts the GMF ICommand to the GEF Command type that edit policies must
		// return.
		return new ICommandProxy(command);
	}

	protected Command createMaximumViewCommand(NodeViewChangeRequest request) {
		ICommand command = new MaximumEmbeddedSubProcessCommand((EmbeddedSubProcessEditPart) getHost());
		return new ICommandProxy(command);
	}

	protected Command createExpandViewCommand(NodeViewChangeRequest request) {
		ICommand command = new ExpandEmbeddedSubProcessCommand((EmbeddedSubProcessEditPart) getHost());
		return new ICommandProxy(command);
	}

	protected Command createRestoreViewCommand(NodeViewChangeRequest request) {
		ICommand command = new RestoreEmbeddedSubProcessCommand((EmbeddedSubProcessEditPart) getHost());
		return new ICommandProxy(command);
	}
}
