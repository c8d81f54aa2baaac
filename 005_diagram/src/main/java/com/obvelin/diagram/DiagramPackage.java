package com.obvelin.diagram;

import com.obvelin.diagram.impl.DiagramPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * @generated
 */
public interface DiagramPackage extends EPackage {

    /**
     * @generated
     */
    String eNAME = "diagram";

    /**
     * @generated
     */
    String eNS_URI = "http://www.vendor.example/diagram";

    /**
     * @generated
     */
    String eNS_PREFIX = "diagram";

    /**
     * @generated
     */
    DiagramPackage eINSTANCE = DiagramPackageImpl.init();

    /**
     * @generated
     */
    int NODE = 0;

    /**
     * @generated
     */
    int NODE__EANNOTATIONS = 0;

    /**
     * @generated
     */
    int NODE__VISIBLE = 1;

    /**
     * @generated
     */
    int NODE__TYPE = 2;

    /**
     * @generated
     */
    int NODE__MUTABLE = 3;

    /**
     * @generated
     */
    int NODE__SOURCE_EDGES = 4;

    /**
     * @generated
     */
    int NODE__TARGET_EDGES = 5;

    /**
     * @generated
     */
    int NODE__PERSISTED_CHILDREN = 6;

    /**
     * @generated
     */
    int NODE__STYLES = 7;

    /**
     * @generated
     */
    int NODE__ELEMENT = 8;

    /**
     * @generated
     */
    int NODE__DIAGRAM = 9;

    /**
     * @generated
     */
    int NODE__TRANSIENT_CHILDREN = 10;

    /**
     * @generated
     */
    int NODE__LAYOUT_CONSTRAINT = 11;

    /**
     * @generated
     */
    int NODE__STATE = 12;

    /**
     * @generated
     */
    int NODE__ATTACHED_NODES = 13;

    /**
     * @generated
     */
    int NODE__ATTACHMENT = 14;

    /**
     * @generated
     */
    int NODE__STATE_CHANGES = 15;

    /**
     * @generated
     */
    int NODE_FEATURE_COUNT = 16;

    /**
     * @generated
     */
    int DIAGRAM = 1;

    /**
     * @generated
     */
    int DIAGRAM__EANNOTATIONS = 0;

    /**
     * @generated
     */
    int DIAGRAM__VISIBLE = 1;

    /**
     * @generated
     */
    int DIAGRAM__TYPE = 2;

    /**
     * @generated
     */
    int DIAGRAM__MUTABLE = 3;

    /**
     * @generated
     */
    int DIAGRAM__SOURCE_EDGES = 4;

    /**
     * @generated
     */
    int DIAGRAM__TARGET_EDGES = 5;

    /**
     * @generated
     */
    int DIAGRAM__PERSISTED_CHILDREN = 6;

    /**
     * @generated
     */
    int DIAGRAM__STYLES = 7;

    /**
     * @generated
     */
    int DIAGRAM__ELEMENT = 8;

    /**
     * @generated
     */
    int DIAGRAM__DIAGRAM = 9;

    /**
     * @generated
     */
    int DIAGRAM__TRANSIENT_CHILDREN = 10;

    /**
     * @generated
     */
    int DIAGRAM__NAME = 11;

    /**
     * @generated
     */
    int DIAGRAM__MEASUREMENT_UNIT = 12;

    /**
     * @generated
     */
    int DIAGRAM__PERSISTED_EDGES = 13;

    /**
     * @generated
     */
    int DIAGRAM__TRANSIENT_EDGES = 14;

    /**
     * @generated
     */
    int DIAGRAM__POOL_LAYOUT = 15;

    /**
     * @generated
     */
    int DIAGRAM__HORIZONTAL = 16;

    /**
     * @generated
     */
    int DIAGRAM_FEATURE_COUNT = 17;

    /**
     * @generated
     */
    int EDGE = 2;

    /**
     * @generated
     */
    int EDGE__EANNOTATIONS = 0;

    /**
     * @generated
     */
    int EDGE__VISIBLE = 1;

    /**
     * @generated
     */
    int EDGE__TYPE = 2;

    /**
     * @generated
     */
    int EDGE__MUTABLE = 3;

    /**
     * @generated
     */
    int EDGE__SOURCE_EDGES = 4;

    /**
     * @generated
     */
    int EDGE__TARGET_EDGES = 5;

    /**
     * @generated
     */
    int EDGE__PERSISTED_CHILDREN = 6;

    /**
     * @generated
     */
    int EDGE__STYLES = 7;

    /**
     * @generated
     */
    int EDGE__ELEMENT = 8;

    /**
     * @generated
     */
    int EDGE__DIAGRAM = 9;

    /**
     * @generated
     */
    int EDGE__TRANSIENT_CHILDREN = 10;

    /**
     * @generated
     */
    int EDGE__SOURCE = 11;

    /**
     * @generated
     */
    int EDGE__TARGET = 12;

    /**
     * @generated
     */
    int EDGE__BENDPOINTS = 13;

    /**
     * @generated
     */
    int EDGE__SOURCE_ANCHOR = 14;

    /**
     * @generated
     */
    int EDGE__TARGET_ANCHOR = 15;

    /**
     * @generated
     */
    int EDGE_FEATURE_COUNT = 16;

    /**
     * @generated
     */
    int VIEW = 3;

    /**
     * @generated
     */
    int VIEW__EANNOTATIONS = 0;

    /**
     * @generated
     */
    int VIEW__VISIBLE = 1;

    /**
     * @generated
     */
    int VIEW__TYPE = 2;

    /**
     * @generated
     */
    int VIEW__MUTABLE = 3;

    /**
     * @generated
     */
    int VIEW__SOURCE_EDGES = 4;

    /**
     * @generated
     */
    int VIEW__TARGET_EDGES = 5;

    /**
     * @generated
     */
    int VIEW__PERSISTED_CHILDREN = 6;

    /**
     * @generated
     */
    int VIEW__STYLES = 7;

    /**
     * @generated
     */
    int VIEW__ELEMENT = 8;

    /**
     * @generated
     */
    int VIEW__DIAGRAM = 9;

    /**
     * @generated
     */
    int VIEW__TRANSIENT_CHILDREN = 10;

    /**
     * @generated
     */
    int VIEW_FEATURE_COUNT = 11;

    /**
     * @generated
     */
    int STATE_CHANGE = 4;

    /**
     * @generated
     */
    int STATE_CHANGE__STATE = 0;

    /**
     * @generated
     */
    int STATE_CHANGE__CHANGE = 1;

    /**
     * @generated
     */
    int STATE_CHANGE_FEATURE_COUNT = 2;

    /**
     * @generated
     */
    int BOUNDARY = 5;

    /**
     * @generated
     */
    int BOUNDARY__ANGLE = 0;

    /**
     * @generated
     */
    int BOUNDARY_FEATURE_COUNT = 1;

    /**
     * @generated
     */
    int NODE_STATE = 6;

    /**
     * @generated
     */
    EClass getNode();

    /**
     * @generated
     */
    EAttribute getNode_State();

    /**
     * @generated
     */
    EReference getNode_AttachedNodes();

    /**
     * @generated
     */
    EReference getNode_Attachment();

    /**
     * @generated
     */
    EReference getNode_StateChanges();

    /**
     * @generated
     */
    EClass getDiagram();

    /**
     * @generated
     */
    EAttribute getDiagram_PoolLayout();

    /**
     * @generated
     */
    EAttribute getDiagram_Horizontal();

    /**
     * @generated
     */
    EClass getEdge();

    /**
     * @generated
     */
    EClass getView();

    /**
     * @generated
     */
    EClass getStateChange();

    /**
     * @generated
     */
    EAttribute getStateChange_State();

    /**
     * @generated
     */
    EReference getStateChange_Change();

    /**
     * @generated
     */
    EClass getBoundary();

    /**
     * @generated
     */
    EAttribute getBoundary_Angle();

    /**
     * @generated
     */
    EEnum getNodeState();

    /**
     * @generated
     */
    DiagramFactory getDiagramFactory();

    /**
     * @generated
     */
    public interface Literals {

        /**
         * @generated
         */
        EClass NODE = eINSTANCE.getNode();

        /**
         * @generated
         */
        EAttribute NODE__STATE = eINSTANCE.getNode_State();

        /**
         * @generated
         */
        EReference NODE__ATTACHED_NODES = eINSTANCE.getNode_AttachedNodes();

        /**
         * @generated
         */
        EReference NODE__ATTACHMENT = eINSTANCE.getNode_Attachment();

        /**
         * @generated
         */
        EReference NODE__STATE_CHANGES = eINSTANCE.getNode_StateChanges();

        /**
         * @generated
         */
        EClass DIAGRAM = eINSTANCE.getDiagram();

        /**
         * @generated
         */
        EAttribute DIAGRAM__POOL_LAYOUT = eINSTANCE.getDiagram_PoolLayout();

        /**
         * @generated
         */
        EAttribute DIAGRAM__HORIZONTAL = eINSTANCE.getDiagram_Horizontal();

        /**
         * @generated
         */
        EClass EDGE = eINSTANCE.getEdge();

        /**
         * @generated
         */
        EClass VIEW = eINSTANCE.getView();

        /**
         * @generated
         */
        EClass STATE_CHANGE = eINSTANCE.getStateChange();

        /**
         * @generated
         */
        EAttribute STATE_CHANGE__STATE = eINSTANCE.getStateChange_State();

        /**
         * @generated
         */
        EReference STATE_CHANGE__CHANGE = eINSTANCE.getStateChange_Change();

        /**
         * @generated
         */
        EClass BOUNDARY = eINSTANCE.getBoundary();

        /**
         * @generated
         */
        EAttribute BOUNDARY__ANGLE = eINSTANCE.getBoundary_Angle();

        /**
         * @generated
         */
        EEnum NODE_STATE = eINSTANCE.getNodeState();

    }

}
