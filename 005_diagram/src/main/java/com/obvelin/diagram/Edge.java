package com.obvelin.diagram;

/**
 * @generated
 */
public interface Edge extends org.eclipse.gmf.runtime.notation.Edge {
}
