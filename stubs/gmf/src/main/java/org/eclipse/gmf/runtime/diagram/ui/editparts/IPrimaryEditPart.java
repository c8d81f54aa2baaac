/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

/**
 * Marks the edit parts that stand for an element on their own (shapes, connections), as opposed to
 * their labels.
 */
public interface IPrimaryEditPart {
}
