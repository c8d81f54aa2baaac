package com.obvelin.bpmn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Ad Hoc Ordering</b></em>'.
 */
public final class AdHocOrdering extends AbstractEnumerator {

	/**
	 * The int values are what get(int) switches on, and each one equals the literal's index in
	 * VALUES, so PARALLEL_LITERAL is VALUES.get(0).
	 */
	public static final int PARALLEL = 0;

	public static final int SEQUENTIAL = 1;

	public static final AdHocOrdering PARALLEL_LITERAL = new AdHocOrdering(PARALLEL, "Parallel", "Parallel");

	public static final AdHocOrdering SEQUENTIAL_LITERAL = new AdHocOrdering(SEQUENTIAL, "Sequential", "Sequential");

	private static final AdHocOrdering[] VALUES_ARRAY = new AdHocOrdering[] {
			PARALLEL_LITERAL, SEQUENTIAL_LITERAL, };

	/**
	 * The literals in the order the package lists them.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static AdHocOrdering get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AdHocOrdering result = VALUES_ARRAY[i];
			// The match on the literal string is case-sensitive; a null or unknown argument falls
			// through to null rather than throwing.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static AdHocOrdering getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AdHocOrdering result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or null.
	 */
	public static AdHocOrdering get(int value) {
		// Any value other than 0 or 1, negatives included, returns null.
		switch (value) {
			case PARALLEL: return PARALLEL_LITERAL;
			case SEQUENTIAL: return SEQUENTIAL_LITERAL;
		}
		return null;
	}

	private AdHocOrdering(int value, String name, String literal) {
		super(value, name, literal);
	}

} // AdHocOrdering
