/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.internal.routers;

/**
 * Marks the routers whose connections run in horizontal and vertical segments only.
 */
public interface OrthogonalRouter {
}
