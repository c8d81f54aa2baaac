package com.obvelin.bpmn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MI Flow Condition</b></em>'.
 */
public final class MIFlowCondition extends AbstractEnumerator {

	public static final int ALL = 0;

	public static final int ONE = 1;

	/**
	 * NONE is 2 here, while ConditionType.NONE and Direction.NONE are 0. Use the literal, not the
	 * int, when converting between them.
	 */
	public static final int NONE = 2;

	public static final int COMPLEX = 3;

	public static final MIFlowCondition ALL_LITERAL = new MIFlowCondition(ALL, "All", "All");

	public static final MIFlowCondition ONE_LITERAL = new MIFlowCondition(ONE, "One", "One");

	public static final MIFlowCondition NONE_LITERAL = new MIFlowCondition(NONE, "None", "None");

	public static final MIFlowCondition COMPLEX_LITERAL = new MIFlowCondition(COMPLEX, "Complex", "Complex");

	/**
	 * Declared in value order, so VALUES.get(v) equals get(v) for v from 0 to 3.
	 */
	private static final MIFlowCondition[] VALUES_ARRAY = new MIFlowCondition[] {
			ALL_LITERAL, ONE_LITERAL, NONE_LITERAL, COMPLEX_LITERAL, };

	/**
	 * The literals in the order the package lists them.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static MIFlowCondition get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MIFlowCondition result = VALUES_ARRAY[i];
			// Name and literal strings are identical for every value here, so this lookup and
			// getByName return the same result. Matching is case-sensitive, so "all" yields null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static MIFlowCondition getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MIFlowCondition result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or null.
	 */
	public static MIFlowCondition get(int value) {
		switch (value) {
			case ALL: return ALL_LITERAL;
			case ONE: return ONE_LITERAL;
			case NONE: return NONE_LITERAL;
			case COMPLEX: return COMPLEX_LITERAL;
		}
		return null;
	}

	private MIFlowCondition(int value, String name, String literal) {
		super(value, name, literal);
	}

} // MIFlowCondition
