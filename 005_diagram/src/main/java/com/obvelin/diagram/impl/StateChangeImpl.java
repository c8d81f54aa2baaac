package com.obvelin.diagram.impl;

import com.obvelin.diagram.DiagramPackage;
import com.obvelin.diagram.NodeState;
import com.obvelin.diagram.StateChange;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * @generated
 */
public class StateChangeImpl extends EObjectImpl implements StateChange {

    /**
     * @generated
     */
    protected static final NodeState STATE_EDEFAULT = NodeState.NORMAL_LITERAL;

    /**
     * @generated
     */
    protected NodeState state = STATE_EDEFAULT;

    /**
     * @generated
     */
    protected ChangeDescription change = null;

    /**
     * @generated
     */
    protected StateChangeImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return DiagramPackage.Literals.STATE_CHANGE;
    }

    /**
     * @generated
     */
    public NodeState getState() {
        return state;
    }

    /**
     * @generated
     */
    public void setState(NodeState newState) {
        NodeState oldState = state;
        state = newState == null ? STATE_EDEFAULT : newState;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DiagramPackage.STATE_CHANGE__STATE, oldState, state));
    }

    /**
     * @generated
     */
    public ChangeDescription getChange() {
        return change;
    }

    /**
     * @generated
     */
    public NotificationChain basicSetChange(ChangeDescription newChange,
            NotificationChain msgs) {
        ChangeDescription oldChange = change;
        change = newChange;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    DiagramPackage.STATE_CHANGE__CHANGE, oldChange, newChange);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * @generated
     */
    public void setChange(ChangeDescription newChange) {
        if (newChange != change) {
            NotificationChain msgs = null;
            if (change != null)
                msgs = ((InternalEObject) change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - DiagramPackage.STATE_CHANGE__CHANGE, null, msgs);
            if (newChange != null)
                msgs = ((InternalEObject) newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - DiagramPackage.STATE_CHANGE__CHANGE, null, msgs);
            msgs = basicSetChange(newChange, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DiagramPackage.STATE_CHANGE__CHANGE, newChange, newChange));
    }

    /**
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
            case DiagramPackage.STATE_CHANGE__CHANGE :
                return basicSetChange(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DiagramPackage.STATE_CHANGE__STATE :
                return getState();
            case DiagramPackage.STATE_CHANGE__CHANGE :
                return getChange();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DiagramPackage.STATE_CHANGE__STATE :
                setState((NodeState) newValue);
                return;
            case DiagramPackage.STATE_CHANGE__CHANGE :
                setChange((ChangeDescription) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case DiagramPackage.STATE_CHANGE__STATE :
                setState(STATE_EDEFAULT);
                return;
            case DiagramPackage.STATE_CHANGE__CHANGE :
                setChange((ChangeDescription) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DiagramPackage.STATE_CHANGE__STATE :
                return state != STATE_EDEFAULT;
            case DiagramPackage.STATE_CHANGE__CHANGE :
                return change != null;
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
        result.append(" (state: ");
        result.append(state);
        result.append(')');
        return result.toString();
    }

} //StateChangeImpl
