package com.obvelin.bpmn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Test Time</b></em>'.
 */
public final class TestTime extends AbstractEnumerator {

	public static final int AFTER = 0;

	public static final int BEFORE = 1;

	/**
	 * AFTER is 0 and comes first in VALUES_ARRAY, because the array order follows the values.
	 */
	public static final TestTime AFTER_LITERAL = new TestTime(AFTER, "After", "After");

	public static final TestTime BEFORE_LITERAL = new TestTime(BEFORE, "Before", "Before");

	private static final TestTime[] VALUES_ARRAY = new TestTime[] {
			AFTER_LITERAL, BEFORE_LITERAL, };

	/**
	 * The literals in the order the package lists them.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static TestTime get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TestTime result = VALUES_ARRAY[i];
			// Matches the literal case-sensitively. A null argument or "after" returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static TestTime getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TestTime result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or null.
	 */
	public static TestTime get(int value) {
		// Only 0 and 1 map to a literal. Any other int returns null instead of throwing.
		switch (value) {
			case AFTER: return AFTER_LITERAL;
			case BEFORE: return BEFORE_LITERAL;
		}
		return null;
	}

	/**
	 * Private, so the two literals are the only instances.
	 */
	private TestTime(int value, String name, String literal) {
		super(value, name, literal);
	}

} // TestTime
