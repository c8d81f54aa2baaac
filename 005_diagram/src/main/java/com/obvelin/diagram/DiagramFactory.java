package com.obvelin.diagram;

import com.obvelin.diagram.impl.DiagramFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * @generated
 */
public interface DiagramFactory extends EFactory {

    /**
     * @generated
     */
    DiagramFactory eINSTANCE = DiagramFactoryImpl.init();

    /**
     * @generated
     */
    Node createNode();

    /**
     * @generated
     */
    Diagram createDiagram();

    /**
     * @generated
     */
    Edge createEdge();

    /**
     * @generated
     */
    View createView();

    /**
     * @generated
     */
    StateChange createStateChange();

    /**
     * @generated
     */
    Boundary createBoundary();

    /**
     * @generated
     */
    DiagramPackage getDiagramPackage();

}
