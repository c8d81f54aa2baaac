/*
 * Adds dispatch by request type to the model edit policy: "Conversion type", "group" and "ungroup"
 * requests go to overridable hooks, and every other request falls to the parent's model edit
 * handling. Each hook here returns null, so subclasses supply the real commands.
 */
package com.obvelin.bpmn.diagram.edit.policies.refactoring;

import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.GroupRequest;

public class RefactoringEditPolicy extends ModelEditPolicy {

	@Override
	public boolean understandsRequest(Request request) {
		if ("Conversion type".equals(request.getType()) || "group".equals(request.getType())
				|| "ungroup".equals(request.getType())) {
			return true;
		}
		return super.understandsRequest(request);
	}

	@Override
	public Command getCommand(Request request) {
		if ("Conversion type".equals(request.getType()))
			return getConversionCommand((ConversionTypeEditRequest) request);
		else if ("group".equals(request.getType()))
			return getGroupCommand(request);
		else if ("ungroup".equals(request.getType()))
			return getUngroupCommand(request);

		return super.getCommand(request);
	}

	/**
	 * Narrows the request so that the typed overload is chosen; other request classes get null.
	 */
	protected Command getConversionCommand(Request request) {
		if (request instanceof ConversionTypeEditRequest) {
			return getConversionCommand((ConversionTypeEditRequest) request);
		}
		return null;
	}

	protected Command getConversionCommand(ConversionTypeEditRequest request) {

		return null;
	}

	/**
	 * Only a GroupRequest reaches the typed group hook that subclasses override; any other request
	 * class gets null.
	 */
	protected Command getGroupCommand(Request request) {
		if (request instanceof GroupRequest) {
			return getGroupCommand((GroupRequest) request);
		}
		return null;
	}

	protected Command getGroupCommand(GroupRequest request) {

		return null;
	}

	protected Command getUngroupCommand(Request request) {
		return null;
	}
}
