package com.obvelin.diagram.core.gmf.requests;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;

/**
 * Asks a node to change its view state (one of the types of {@link NodeRequestConstants}).
 */
public class NodeViewChangeRequest extends Request {

	private final EditPart editPart;

	/**
	 * The type should be one of NodeRequestConstants; NodeViewChangeEditPolicy ignores any other
	 * type.
	 */
	public NodeViewChangeRequest(EditPart editPart, Object type) {
		super(type);
		this.editPart = editPart;
	}

	/** The node whose view changes. */
	public EditPart getEditPart() {
		return editPart;
	}
}
