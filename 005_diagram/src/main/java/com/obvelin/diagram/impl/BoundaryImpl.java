package com.obvelin.diagram.impl;

import com.obvelin.diagram.Boundary;
import com.obvelin.diagram.DiagramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * @generated
 */
public class BoundaryImpl extends EObjectImpl implements Boundary {

    /**
     * @generated
     */
    protected static final double ANGLE_EDEFAULT = 0.0;

    /**
     * @generated
     */
    protected double angle = ANGLE_EDEFAULT;

    /**
     * @generated
     */
    protected BoundaryImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return DiagramPackage.Literals.BOUNDARY;
    }

    /**
     * @generated
     */
    public double getAngle() {
        return angle;
    }

    /**
     * @generated
     */
    public void setAngle(double newAngle) {
        double oldAngle = angle;
        angle = newAngle;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DiagramPackage.BOUNDARY__ANGLE, oldAngle, angle));
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DiagramPackage.BOUNDARY__ANGLE:
                return new Double(getAngle());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DiagramPackage.BOUNDARY__ANGLE:
                setAngle(((Double) newValue).doubleValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case DiagramPackage.BOUNDARY__ANGLE:
                setAngle(ANGLE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DiagramPackage.BOUNDARY__ANGLE:
                return angle != ANGLE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * @generated
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (angle: ");
        result.append(angle);
        result.append(')');
        return result.toString();
    }

}
