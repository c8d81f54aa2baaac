package com.obvelin.diagram;

/**
 * @generated
 */
public interface Diagram extends org.eclipse.gmf.runtime.notation.Diagram {

    /**
     * @generated
     */
    boolean isPoolLayout();

    /**
     * @generated
     */
    void setPoolLayout(boolean value);

    /**
     * @generated
     */
    boolean isHorizontal();

    /**
     * @generated
     */
    void setHorizontal(boolean value);
}
