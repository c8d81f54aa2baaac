package com.obvelin.diagram.impl;

import com.obvelin.diagram.Diagram;
import com.obvelin.diagram.DiagramPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * @generated
 */
public class DiagramImpl extends org.eclipse.gmf.runtime.notation.impl.DiagramImpl implements
        Diagram {

    /**
     * @generated
     */
    protected static final boolean POOL_LAYOUT_EDEFAULT = true;

    /**
     * @generated
     */
    protected boolean poolLayout = POOL_LAYOUT_EDEFAULT;

    /**
     * @generated
     */
    protected static final boolean HORIZONTAL_EDEFAULT = true;

    /**
     * @generated
     */
    protected boolean horizontal = HORIZONTAL_EDEFAULT;

    /**
     * @generated
     */
    protected DiagramImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return DiagramPackage.Literals.DIAGRAM;
    }

    /**
     * @generated
     */
    public boolean isPoolLayout() {
        return poolLayout;
    }

    /**
     * @generated
     */
    public void setPoolLayout(boolean newPoolLayout) {
        boolean oldPoolLayout = poolLayout;
        poolLayout = newPoolLayout;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DiagramPackage.DIAGRAM__POOL_LAYOUT, oldPoolLayout, poolLayout));
    }

    /**
     * @generated
     */
    public boolean isHorizontal() {
        return horizontal;
    }

    /**
     * @generated
     */
    public void setHorizontal(boolean newHorizontal) {
        boolean oldHorizontal = horizontal;
        horizontal = newHorizontal;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DiagramPackage.DIAGRAM__HORIZONTAL, oldHorizontal, horizontal));
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DiagramPackage.DIAGRAM__POOL_LAYOUT :
                return isPoolLayout()
                        ? Boolean.TRUE
                        : Boolean.FALSE;
            case DiagramPackage.DIAGRAM__HORIZONTAL :
                return isHorizontal()
                        ? Boolean.TRUE
                        : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DiagramPackage.DIAGRAM__POOL_LAYOUT :
                setPoolLayout(((Boolean) newValue).booleanValue());
                return;
            case DiagramPackage.DIAGRAM__HORIZONTAL :
                setHorizontal(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case DiagramPackage.DIAGRAM__POOL_LAYOUT :
                setPoolLayout(POOL_LAYOUT_EDEFAULT);
                return;
            case DiagramPackage.DIAGRAM__HORIZONTAL :
                setHorizontal(HORIZONTAL_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DiagramPackage.DIAGRAM__POOL_LAYOUT :
                return poolLayout != POOL_LAYOUT_EDEFAULT;
            case DiagramPackage.DIAGRAM__HORIZONTAL :
                return horizontal != HORIZONTAL_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * @generated
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (poolLayout: ");
        result.append(poolLayout);
        result.append(", horizontal: ");
        result.append(horizontal);
        result.append(')');
        return result.toString();
    }

}
