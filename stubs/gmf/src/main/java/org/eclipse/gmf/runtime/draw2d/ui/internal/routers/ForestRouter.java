/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.draw2d.ui.internal.routers;

/**
 * The router of tree-routed connections: rectilinear through their bendpoints.
 */
public class ForestRouter extends RectilinearRouter {
}
