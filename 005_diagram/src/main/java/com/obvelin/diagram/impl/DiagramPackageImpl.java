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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.change.ChangePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.gmf.runtime.notation.NotationPackage;

/**
 * @generated
 */
public class DiagramPackageImpl extends EPackageImpl implements DiagramPackage {

    /**
     * @generated
     */
    private EClass nodeEClass = null;

    /**
     * @generated
     */
    private EClass diagramEClass = null;

    /**
     * @generated
     */
    private EClass edgeEClass = null;

    /**
     * @generated
     */
    private EClass viewEClass = null;

    /**
     * @generated
     */
    private EClass stateChangeEClass = null;

    /**
     * @generated
     */
    private EClass boundaryEClass = null;

    /**
     * @generated
     */
    private EEnum nodeStateEEnum = null;

    /**
     * @generated
     */
    private DiagramPackageImpl() {
        super(eNS_URI, DiagramFactory.eINSTANCE);
    }

    /**
     * @generated
     */
    private static boolean isInited = false;

    /**
     * @generated
     */
    public static DiagramPackage init() {
        if (isInited)
            return (DiagramPackage) EPackage.Registry.INSTANCE
                    .getEPackage(DiagramPackage.eNS_URI);

        // Obtain or create and register package
        DiagramPackageImpl theDiagramPackage = (DiagramPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage(eNS_URI) instanceof DiagramPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI)
                : new DiagramPackageImpl());

        isInited = true;

        // Initialize simple dependencies
        NotationPackage.eINSTANCE.eClass();
        ChangePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theDiagramPackage.createPackageContents();

        // Initialize created meta-data
        theDiagramPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theDiagramPackage.freeze();

        EPackage.Registry.INSTANCE.put(DiagramPackage.eNS_URI, theDiagramPackage);
        return theDiagramPackage;
    }

    /**
     * @generated
     */
    public EClass getNode() {
        return nodeEClass;
    }

    /**
     * @generated
     */
    public EAttribute getNode_State() {
        return (EAttribute) nodeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    public EReference getNode_AttachedNodes() {
        return (EReference) nodeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @generated
     */
    public EReference getNode_Attachment() {
        return (EReference) nodeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * @generated
     */
    public EReference getNode_StateChanges() {
        return (EReference) nodeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * @generated
     */
    public EClass getDiagram() {
        return diagramEClass;
    }

    /**
     * @generated
     */
    public EAttribute getDiagram_PoolLayout() {
        return (EAttribute) diagramEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    public EAttribute getDiagram_Horizontal() {
        return (EAttribute) diagramEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @generated
     */
    public EClass getEdge() {
        return edgeEClass;
    }

    /**
     * @generated
     */
    public EClass getView() {
        return viewEClass;
    }

    /**
     * @generated
     */
    public EClass getStateChange() {
        return stateChangeEClass;
    }

    /**
     * @generated
     */
    public EAttribute getStateChange_State() {
        return (EAttribute) stateChangeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    public EReference getStateChange_Change() {
        return (EReference) stateChangeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @generated
     */
    public EClass getBoundary() {
        return boundaryEClass;
    }

    /**
     * @generated
     */
    public EAttribute getBoundary_Angle() {
        return (EAttribute) boundaryEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    public EEnum getNodeState() {
        return nodeStateEEnum;
    }

    /**
     * @generated
     */
    public DiagramFactory getDiagramFactory() {
        return (DiagramFactory) getEFactoryInstance();
    }

    /**
     * @generated
     */
    private boolean isCreated = false;

    /**
     * @generated
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        nodeEClass = createEClass(NODE);
        createEAttribute(nodeEClass, NODE__STATE);
        createEReference(nodeEClass, NODE__ATTACHED_NODES);
        createEReference(nodeEClass, NODE__ATTACHMENT);
        createEReference(nodeEClass, NODE__STATE_CHANGES);

        diagramEClass = createEClass(DIAGRAM);
        createEAttribute(diagramEClass, DIAGRAM__POOL_LAYOUT);
        createEAttribute(diagramEClass, DIAGRAM__HORIZONTAL);

        edgeEClass = createEClass(EDGE);

        viewEClass = createEClass(VIEW);

        stateChangeEClass = createEClass(STATE_CHANGE);
        createEAttribute(stateChangeEClass, STATE_CHANGE__STATE);
        createEReference(stateChangeEClass, STATE_CHANGE__CHANGE);

        boundaryEClass = createEClass(BOUNDARY);
        createEAttribute(boundaryEClass, BOUNDARY__ANGLE);

        // Create enums
        nodeStateEEnum = createEEnum(NODE_STATE);
    }

    /**
     * @generated
     */
    private boolean isInitialized = false;

    /**
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Obtain other dependent packages
        NotationPackage theNotationPackage = (NotationPackage) EPackage.Registry.INSTANCE
                .getEPackage(NotationPackage.eNS_URI);
        ChangePackage theChangePackage = (ChangePackage) EPackage.Registry.INSTANCE
                .getEPackage(ChangePackage.eNS_URI);

        // Add supertypes to classes
        nodeEClass.getESuperTypes().add(theNotationPackage.getNode());
        diagramEClass.getESuperTypes().add(theNotationPackage.getDiagram());
        edgeEClass.getESuperTypes().add(theNotationPackage.getEdge());
        viewEClass.getESuperTypes().add(theNotationPackage.getView());
        boundaryEClass.getESuperTypes().add(theNotationPackage.getLayoutConstraint());

        // Initialize classes and features; add operations and parameters
        initEClass(nodeEClass, Node.class, "Node", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getNode_State(), this.getNodeState(), "state", "", 0, 1,
                Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getNode_AttachedNodes(), this.getNode(), this.getNode_Attachment(),
                "attachedNodes", null, 0, -1, Node.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEReference(getNode_Attachment(), this.getNode(), this.getNode_AttachedNodes(),
                "attachment", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEReference(getNode_StateChanges(), this.getStateChange(), null, "stateChanges",
                null, 0, -1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(diagramEClass, Diagram.class, "Diagram", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDiagram_PoolLayout(), ecorePackage.getEBoolean(), "poolLayout",
                "true", 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDiagram_Horizontal(), ecorePackage.getEBoolean(), "horizontal",
                "true", 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(edgeEClass, Edge.class, "Edge", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(viewEClass, View.class, "View", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(stateChangeEClass, StateChange.class, "StateChange", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStateChange_State(), this.getNodeState(), "state", "", 0, 1,
                StateChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStateChange_Change(), theChangePackage.getChangeDescription(), null,
                "change", null, 0, 1, StateChange.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(boundaryEClass, Boundary.class, "Boundary", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBoundary_Angle(), ecorePackage.getEDouble(), "angle", "0.0", 0, 1,
                Boundary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(nodeStateEEnum, NodeState.class, "NodeState");
        addEEnumLiteral(nodeStateEEnum, NodeState.NORMAL_LITERAL);
        addEEnumLiteral(nodeStateEEnum, NodeState.COLLAPSED_LITERAL);
        addEEnumLiteral(nodeStateEEnum, NodeState.EXPANDED_LITERAL);
        addEEnumLiteral(nodeStateEEnum, NodeState.MAXIMUM_LITERAL);

        // Create resource
        createResource(eNS_URI);
    }

} //DiagramPackageImpl
