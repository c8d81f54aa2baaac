package com.obvelin.diagram.impl;

import com.obvelin.diagram.DiagramPackage;
import com.obvelin.diagram.View;

import org.eclipse.emf.ecore.EClass;

/**
 * @generated
 */
public class ViewImpl extends org.eclipse.gmf.runtime.notation.impl.ViewImpl implements
        View {

    /**
     * @generated
     */
    protected ViewImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return DiagramPackage.Literals.VIEW;
    }

} //ViewImpl
