package com.obvelin.diagram;

/**
 * @generated
 */
public interface View extends org.eclipse.gmf.runtime.notation.View {
}
