package com.obvelin.diagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.change.ChangeDescription;

/**
 * 状态改变
 * 
 * @generated
 */
public interface StateChange extends EObject {

    /**
     * @generated
     */
    NodeState getState();

    /**
     * @generated
     */
    void setState(NodeState value);

    /**
     * @generated
     */
    ChangeDescription getChange();

    /**
     * @generated
     */
    void setChange(ChangeDescription value);
}
