/*
 * An editor action that asks for the selected objects to be grouped. It sends a GEF GroupRequest
 * of type "group" that carries the current selection as its edit parts. getTargetRequest builds a
 * new request on each call, so the request always reflects the selection at that moment.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.group;

import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;

import org.eclipse.gef.Request;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.ui.IWorkbenchPage;

public class GroupAsEmbeddedSubProcess extends AbstractModelAction {
	public GroupAsEmbeddedSubProcess(IWorkbenchPage part) {
		super(part);
		setId("GroupAsEmbeddedSubProcess");
		setText("Group as Embedded SubProcess");
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Request getTargetRequest() {
		return createTargetRequest();
	}
	
	@SuppressWarnings("unchecked")
	protected Request createTargetRequest() {
		GroupRequest request = new GroupRequest("group");
		// The request takes the selection as it stands when the request is built; a later change
		// of selection does not alter a request already made.
		request.setEditParts(getSelectedObjects());

		return request;
	}

}
