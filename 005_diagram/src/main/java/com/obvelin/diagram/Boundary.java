package com.obvelin.diagram;

import org.eclipse.gmf.runtime.notation.LayoutConstraint;

/**
 * @generated
 */
public interface Boundary extends LayoutConstraint {

    /**
     * @generated
     */
    double getAngle();

    /**
     * @generated
     */
    void setAngle(double value);
}
