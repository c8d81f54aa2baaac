/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

/**
 * The graphical node policy of a container shape.
 */
public class ContainerNodeEditPolicy extends GraphicalNodeEditPolicy {
}
