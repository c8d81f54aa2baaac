/*
 * Returns an embedded subprocess to its prior view by reading the stored state change, setting the
 * node back to the saved state and applying the saved change description, which reverts the
 * recorded edits.
 */
package com.obvelin.bpmn.diagram.embeddedsubprocess.commands;

import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.diagram.Node;
import com.obvelin.diagram.NodeState;
import com.obvelin.diagram.StateChange;

import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

public class RestoreEmbeddedSubProcessCommand extends NodeViewTransactionalCommand {
	public RestoreEmbeddedSubProcessCommand(EmbeddedSubProcessEditPart editpart) {
		super(editpart, "Resrore");
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, org.eclipse.core.runtime.IAdaptable info) throws ExecutionException {

		Node node1 = (Node) editPart.getModel();
		// Sets the state to normal first; when it was already normal, nothing is reverted, and
		// only the handles and the view are refreshed.
		if (changeState(node1, NodeState.NORMAL_LITERAL)) {
			List<StateChange> stateChanges = node1.getStateChanges();
			int size = stateChanges.size();
			if (size > 0) {
				StateChange lastChange = stateChanges.get(size - 1);
				if (lastChange != null) {
					// Overrides the normal state just set with the state saved before the last
					// collapse, maximize or expand.
					node1.setState(lastChange.getState());
					ChangeDescription change = lastChange.getChange();
					if (change != null) {

						change.apply();
					}
				}
			}
		}
		updateSelectionHandles();
		// Refreshing from the root makes every edit part reflect the reverted model.
		editPart.getRoot().refresh();
		return CommandResult.newOKCommandResult();
	}
}
