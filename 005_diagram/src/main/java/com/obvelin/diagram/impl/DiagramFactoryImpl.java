package com.obvelin.diagram.impl;

import com.obvelin.diagram.Boundary;
import com.obvelin.diagram.Diagram;
import com.obvelin.diagram.DiagramFactory;
import com.obvelin.diagram.DiagramPackage;
import com.obvelin.diagram.Edge;
import com.obvelin.diagram.Node;
import com.obvelin.diagram.NodeState;
import com.obvelin.diagram.StateChange;
import com.obvelin.diagram.View;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * @generated
 */
public class DiagramFactoryImpl extends EFactoryImpl implements
        DiagramFactory {

    /**
     * @generated
     */
    public static DiagramFactory init() {
        try {
            DiagramFactory theBPDFactory = (DiagramFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://www.vendor.example/bpd");
            if (theBPDFactory != null) {
                return theBPDFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new DiagramFactoryImpl();
    }

    /**
     * @generated
     */
    public DiagramFactoryImpl() {
        super();
    }

    /**
     * @generated
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case DiagramPackage.NODE :
                return createNode();
            case DiagramPackage.DIAGRAM :
                return createDiagram();
            case DiagramPackage.EDGE :
                return createEdge();
            case DiagramPackage.VIEW :
                return createView();
            case DiagramPackage.STATE_CHANGE :
                return createStateChange();
            case DiagramPackage.BOUNDARY :
                return createBoundary();
            default :
                throw new IllegalArgumentException("The class '" + eClass.getName()
                        + "' is not a valid classifier");
        }
    }

    /**
     * @generated
     */
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case DiagramPackage.NODE_STATE :
                return createNodeStateFromString(eDataType, initialValue);
            default :
                throw new IllegalArgumentException("The datatype '" + eDataType.getName()
                        + "' is not a valid classifier");
        }
    }

    /**
     * @generated
     */
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case DiagramPackage.NODE_STATE :
                return convertNodeStateToString(eDataType, instanceValue);
            default :
                throw new IllegalArgumentException("The datatype '" + eDataType.getName()
                        + "' is not a valid classifier");
        }
    }

    /**
     * @generated
     */
    public Node createNode() {
        NodeImpl node = new NodeImpl();
        return node;
    }

    /**
     * @generated
     */
    public Diagram createDiagram() {
        DiagramImpl diagram = new DiagramImpl();
        return diagram;
    }

    /**
     * @generated
     */
    public Edge createEdge() {
        EdgeImpl edge = new EdgeImpl();
        return edge;
    }

    /**
     * @generated
     */
    public View createView() {
        ViewImpl view = new ViewImpl();
        return view;
    }

    /**
     * @generated
     */
    public StateChange createStateChange() {
        StateChangeImpl stateChange = new StateChangeImpl();
        return stateChange;
    }

    /**
     * @generated
     */
    public Boundary createBoundary() {
        BoundaryImpl boundary = new BoundaryImpl();
        return boundary;
    }

    /**
     * @generated
     */
    public NodeState createNodeStateFromString(EDataType eDataType,
            String initialValue) {
        NodeState result = NodeState.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException("The value '" + initialValue
                    + "' is not a valid enumerator of '" + eDataType.getName()
                    + "'");
        return result;
    }

    /**
     * @generated
     */
    public String convertNodeStateToString(EDataType eDataType,
            Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * @generated
     */
    public DiagramPackage getDiagramPackage() {
        return (DiagramPackage) getEPackage();
    }

    /**
     * @generated
     */
    public static DiagramPackage getPackage() {
        return DiagramPackage.eINSTANCE;
    }

}
