/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core;

/**
 * An element type whose views are made under a semantic hint (its <code>semanticHint</code>
 * parameter).
 */
public interface IHintedType extends IElementType {

	String getSemanticHint();
}
