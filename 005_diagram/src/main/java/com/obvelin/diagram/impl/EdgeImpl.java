package com.obvelin.diagram.impl;

import com.obvelin.diagram.DiagramPackage;
import com.obvelin.diagram.Edge;

import org.eclipse.emf.ecore.EClass;

/**
 * @generated
 */
public class EdgeImpl extends org.eclipse.gmf.runtime.notation.impl.EdgeImpl implements
        Edge {

    /**
     * @generated
     */
    protected EdgeImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return DiagramPackage.Literals.EDGE;
    }

} //EdgeImpl
