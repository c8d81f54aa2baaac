/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

/**
 * The request types of the diagram layer beyond GEF's.
 */
public interface RequestConstants extends org.eclipse.gef.RequestConstants {

	/** A semantic edit request carried to the semantic edit policy. */
	String REQ_SEMANTIC_WRAPPER = "semantic_wrapper"; //$NON-NLS-1$

	/** Model objects dropped onto the diagram. */
	String REQ_DROP_OBJECTS = "drop_objects"; //$NON-NLS-1$

	/** A shape to take its preferred size. */
	String REQ_AUTOSIZE = "autosize"; //$NON-NLS-1$
}
