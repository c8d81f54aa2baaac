/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.emf.ecore.EObject;

/**
 * A set of element type bindings that applies to the model elements it includes.
 */
public interface IClientContext {

	String getId();

	boolean includes(EObject eObject);
}
