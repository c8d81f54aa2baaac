package com.obvelin.diagram.impl;

import com.obvelin.diagram.DiagramPackage;
import com.obvelin.diagram.Node;
import com.obvelin.diagram.NodeState;
import com.obvelin.diagram.StateChange;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * @generated
 */
public class NodeImpl extends org.eclipse.gmf.runtime.notation.impl.NodeImpl implements
        Node {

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
    protected EList attachedNodes = null;

    /**
     * @generated
     */
    protected Node attachment = null;

    /**
     * @generated
     */
    protected EList stateChanges = null;

    /**
     * @generated
     */
    protected NodeImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return DiagramPackage.Literals.NODE;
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
                    DiagramPackage.NODE__STATE, oldState, state));
    }

    /**
     * @generated
     */
    public EList getAttachedNodes() {
        if (attachedNodes == null) {
            attachedNodes = new EObjectWithInverseResolvingEList(Node.class, this,
                    DiagramPackage.NODE__ATTACHED_NODES, DiagramPackage.NODE__ATTACHMENT);
        }
        return attachedNodes;
    }

    /**
     * @generated
     */
    public Node getAttachment() {
        if (attachment != null && attachment.eIsProxy()) {
            InternalEObject oldAttachment = (InternalEObject) attachment;
            attachment = (Node) eResolveProxy(oldAttachment);
            if (attachment != oldAttachment) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            DiagramPackage.NODE__ATTACHMENT, oldAttachment, attachment));
            }
        }
        return attachment;
    }

    /**
     * @generated
     */
    public Node basicGetAttachment() {
        return attachment;
    }

    /**
     * @generated
     */
    public NotificationChain basicSetAttachment(Node newAttachment, NotificationChain msgs) {
        Node oldAttachment = attachment;
        attachment = newAttachment;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    DiagramPackage.NODE__ATTACHMENT, oldAttachment, newAttachment);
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
    public void setAttachment(Node newAttachment) {
        if (newAttachment != attachment) {
            NotificationChain msgs = null;
            if (attachment != null)
                msgs = ((InternalEObject) attachment).eInverseRemove(this,
                        DiagramPackage.NODE__ATTACHED_NODES, Node.class, msgs);
            if (newAttachment != null)
                msgs = ((InternalEObject) newAttachment).eInverseAdd(this,
                        DiagramPackage.NODE__ATTACHED_NODES, Node.class, msgs);
            msgs = basicSetAttachment(newAttachment, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DiagramPackage.NODE__ATTACHMENT, newAttachment, newAttachment));
    }

    /**
     * @generated
     */
    public EList getStateChanges() {
        if (stateChanges == null) {
            stateChanges = new EObjectContainmentEList(StateChange.class, this,
                    DiagramPackage.NODE__STATE_CHANGES);
        }
        return stateChanges;
    }

    /**
     * @generated
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
            case DiagramPackage.NODE__ATTACHED_NODES :
                return ((InternalEList) getAttachedNodes()).basicAdd(otherEnd, msgs);
            case DiagramPackage.NODE__ATTACHMENT :
                if (attachment != null)
                    msgs = ((InternalEObject) attachment).eInverseRemove(this,
                            DiagramPackage.NODE__ATTACHED_NODES, Node.class, msgs);
                return basicSetAttachment((Node) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
            case DiagramPackage.NODE__ATTACHED_NODES :
                return ((InternalEList) getAttachedNodes()).basicRemove(otherEnd, msgs);
            case DiagramPackage.NODE__ATTACHMENT :
                return basicSetAttachment(null, msgs);
            case DiagramPackage.NODE__STATE_CHANGES :
                return ((InternalEList) getStateChanges()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DiagramPackage.NODE__STATE :
                return getState();
            case DiagramPackage.NODE__ATTACHED_NODES :
                return getAttachedNodes();
            case DiagramPackage.NODE__ATTACHMENT :
                if (resolve)
                    return getAttachment();
                return basicGetAttachment();
            case DiagramPackage.NODE__STATE_CHANGES :
                return getStateChanges();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DiagramPackage.NODE__STATE :
                setState((NodeState) newValue);
                return;
            case DiagramPackage.NODE__ATTACHED_NODES :
                getAttachedNodes().clear();
                getAttachedNodes().addAll((Collection) newValue);
                return;
            case DiagramPackage.NODE__ATTACHMENT :
                setAttachment((Node) newValue);
                return;
            case DiagramPackage.NODE__STATE_CHANGES :
                getStateChanges().clear();
                getStateChanges().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case DiagramPackage.NODE__STATE :
                setState(STATE_EDEFAULT);
                return;
            case DiagramPackage.NODE__ATTACHED_NODES :
                getAttachedNodes().clear();
                return;
            case DiagramPackage.NODE__ATTACHMENT :
                setAttachment((Node) null);
                return;
            case DiagramPackage.NODE__STATE_CHANGES :
                getStateChanges().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DiagramPackage.NODE__STATE :
                return state != STATE_EDEFAULT;
            case DiagramPackage.NODE__ATTACHED_NODES :
                return attachedNodes != null && !attachedNodes.isEmpty();
            case DiagramPackage.NODE__ATTACHMENT :
                return attachment != null;
            case DiagramPackage.NODE__STATE_CHANGES :
                return stateChanges != null && !stateChanges.isEmpty();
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

} //NodeImpl
