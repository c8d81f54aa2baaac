package com.obvelin.diagram.core.gmf.requests;

/**
 * Types of node view change requests, and the sequences of them that move a node from one view
 * state to another.
 */
public interface NodeRequestConstants {

	/**
	 * These strings are compared with equals by NodeViewChangeEditPolicy, so changing a value
	 * changes which requests are understood.
	 */
	String REQ_COLLAPSE_NODE_VIEW = "Collapse node view";

	String REQ_EXPAND_NODE_VIEW = "Expand node view";

	String REQ_MAXIMUM_NODE_VIEW = "Maximum node view";

	String REQ_RESTORE_NODE_VIEW = "Restore node view";

	/** From collapsed to maximum: the node is restored, then maximized. */
	Object[] REQ_COLLAPSE_TO_MAXIMUM = { REQ_RESTORE_NODE_VIEW,
			REQ_MAXIMUM_NODE_VIEW };

	/** From maximum to collapsed: collapsing restores the node first. */
	Object[] REQ_MAXIMUM_TO_COLLAPSE = { REQ_COLLAPSE_NODE_VIEW };
}
