/*
 * Builds the command that wraps a selection of lane elements, all sharing one graphical parent,
 * into a new embedded subprocess. The selection is checked first, and only the policy hosted by
 * the first selected part returns the real command, so the grouping is built once per request. The
 * real command creates the subprocess view and element in the shared parent and then runs a
 * grouping command that is given the selection and the creation command.
 */
package com.obvelin.bpmn.diagram.edit.policies.refactoring;

import com.obvelin.bpmn.diagram.commands.GroupAsEmbeddedSubprocessCommand;
import com.obvelin.bpmn.diagram.edit.parts.LaneElementEditPart;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;

import java.util.Iterator;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.core.util.ObjectAdapter;
import org.eclipse.gmf.runtime.diagram.ui.commands.CreateViewAndOptionallyElementCommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;

public class GroupRefactoringEditPolicy extends RefactoringEditPolicy {

	/**
	 * Non-null placeholder for every selected part but the first; it has no overrides, so it does
	 * nothing.
	 */
	static Command DefaultDummy = new Command() {
		// default empty command
	};

	protected Command getGroupCommand(GroupRequest request) {
		IGraphicalEditPart targetEditPart = null;
		for (Iterator iter = request.getEditParts().iterator(); iter.hasNext();) {
			Object obj = iter.next();
			// A single part that is not a lane element makes the whole request unsupported.
			if (!(obj instanceof LaneElementEditPart)) {
				return null;
			}
			IGraphicalEditPart editPart = (IGraphicalEditPart) obj;
			EditPart parent = editPart.getParent();
			if (!(parent instanceof IGraphicalEditPart)) {
				return null;
			}

			if (targetEditPart == null) {
				targetEditPart = (IGraphicalEditPart) parent;
			} else {
				// Every part must share the first part's parent; parts in two different containers
				// yield null.
				if (targetEditPart != parent) {
					return null;
				}
			}
		}
		// An empty selection skips the loop, and indexOf gives -1, so it also gets the
		// placeholder.
		if (request.getEditParts().indexOf(getHost()) != 0) {
			return DefaultDummy;
		}

		// The subprocess is placed at (0, 0) inside the shared parent.
		CreateViewAndOptionallyElementCommand command = new CreateViewAndOptionallyElementCommand(
				new ObjectAdapter(BpmnElementTypes.EmbeddedSubProcess_2025), targetEditPart, new Point(
						0, 0), targetEditPart.getDiagramPreferencesHint());
		GroupAsEmbeddedSubprocessCommand selectedEditPartCommand = new GroupAsEmbeddedSubprocessCommand(
				targetEditPart, request.getEditParts(), command);
		ICommand groupCommand = command.compose(selectedEditPartCommand);
		return new ICommandProxy(groupCommand);
	}
}
