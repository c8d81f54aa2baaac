package com.obvelin.bpmn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Condition Type</b></em>'.
 */
public final class ConditionType extends AbstractEnumerator {

	/**
	 * NONE is 0 here but 2 in MIFlowCondition, so the constants of different enumerations are not
	 * interchangeable. Convert between them by literal, not by int.
	 */
	public static final int NONE = 0;

	public static final int EXPRESSION = 1;

	public static final int DEFAULT = 2;

	public static final ConditionType NONE_LITERAL = new ConditionType(NONE, "None", "None");

	public static final ConditionType EXPRESSION_LITERAL = new ConditionType(EXPRESSION, "Expression", "Expression");

	public static final ConditionType DEFAULT_LITERAL = new ConditionType(DEFAULT, "Default", "Default");

	/**
	 * Listed in value order, so VALUES.get(v) and get(v) agree for v from 0 to 2.
	 */
	private static final ConditionType[] VALUES_ARRAY = new ConditionType[] {
			NONE_LITERAL, EXPRESSION_LITERAL, DEFAULT_LITERAL, };

	/**
	 * The literals in the order the package lists them.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static ConditionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConditionType result = VALUES_ARRAY[i];
			// A null or differently cased literal, such as "default", matches nothing and yields
			// null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static ConditionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConditionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or null.
	 */
	public static ConditionType get(int value) {
		// Values outside 0 to 2 return null.
		switch (value) {
			case NONE: return NONE_LITERAL;
			case EXPRESSION: return EXPRESSION_LITERAL;
			case DEFAULT: return DEFAULT_LITERAL;
		}
		return null;
	}

	private ConditionType(int value, String name, String literal) {
		super(value, name, literal);
	}

} // ConditionType
