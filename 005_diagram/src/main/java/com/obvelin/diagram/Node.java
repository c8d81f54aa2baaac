package com.obvelin.diagram;

import org.eclipse.emf.common.util.EList;

/**
 * @generated
 */
public interface Node extends org.eclipse.gmf.runtime.notation.Node {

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
    EList getAttachedNodes();

    /**
     * @generated
     */
    Node getAttachment();

    /**
     * @generated
     */
    void setAttachment(Node value);

    /**
     * @generated
     */
    EList getStateChanges();
}
