package com.obvelin.diagram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * @generated
 */
public final class NodeState extends AbstractEnumerator {

    /**
     * @generated
     */
    public static final int NORMAL = 0;

    /**
     * @generated
     */
    public static final int COLLAPSED = 1;

    /**
     * @generated
     */
    public static final int EXPANDED = 2;

    /**
     * @generated
     */
    public static final int MAXIMUM = 3;

    /**
     * @generated
     */
    public static final NodeState NORMAL_LITERAL = new NodeState(
            NORMAL, "Normal", "");

    /**
     * @generated
     */
    public static final NodeState COLLAPSED_LITERAL = new NodeState(
            COLLAPSED, "Collapsed", "Collapsed");

    /**
     * @generated
     */
    public static final NodeState EXPANDED_LITERAL = new NodeState(
            EXPANDED, "Expanded", "Expanded");

    /**
     * @generated
     */
    public static final NodeState MAXIMUM_LITERAL = new NodeState(
            MAXIMUM, "Maximum", "Maximum");

    /**
     * @generated
     */
    private static final NodeState[] VALUES_ARRAY = new NodeState[]{
            NORMAL_LITERAL, COLLAPSED_LITERAL, EXPANDED_LITERAL,
            MAXIMUM_LITERAL,};

    /**
     * @generated
     */
    public static final List VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * @generated
     */
    public static NodeState get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NodeState result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * @generated
     */
    public static NodeState getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NodeState result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * @generated
     */
    public static NodeState get(int value) {
        switch (value) {
            case NORMAL:
                return NORMAL_LITERAL;
            case COLLAPSED:
                return COLLAPSED_LITERAL;
            case EXPANDED:
                return EXPANDED_LITERAL;
            case MAXIMUM:
                return MAXIMUM_LITERAL;
        }
        return null;
    }

    /**
     * @generated
     */
    private NodeState(int value, String name, String literal) {
        super(value, name, literal);
    }

}
