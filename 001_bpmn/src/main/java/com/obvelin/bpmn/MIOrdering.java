package com.obvelin.bpmn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MI Ordering</b></em>'.
 */
public final class MIOrdering extends AbstractEnumerator {

	/**
	 * Values are dense and match each literal's index in VALUES_ARRAY, so VALUES.get(v) is the
	 * same literal as get(v).
	 */
	public static final int SEQUENTIAL = 0;

	public static final int PARALLEL = 1;

	public static final MIOrdering SEQUENTIAL_LITERAL = new MIOrdering(SEQUENTIAL, "Sequential", "Sequential");

	public static final MIOrdering PARALLEL_LITERAL = new MIOrdering(PARALLEL, "Parallel", "Parallel");

	private static final MIOrdering[] VALUES_ARRAY = new MIOrdering[] {
			SEQUENTIAL_LITERAL, PARALLEL_LITERAL, };

	/**
	 * The literals in the order the package lists them.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static MIOrdering get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MIOrdering result = VALUES_ARRAY[i];
			// Matches the literal case-sensitively. A null or unknown argument returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static MIOrdering getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MIOrdering result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or null.
	 */
	public static MIOrdering get(int value) {
		// Case labels need compile-time constants, so the ints above must stay static final. Other
		// values return null.
		switch (value) {
			case SEQUENTIAL: return SEQUENTIAL_LITERAL;
			case PARALLEL: return PARALLEL_LITERAL;
		}
		return null;
	}

	/**
	 * Private, so these two literals are the only instances and == compares them reliably.
	 */
	private MIOrdering(int value, String name, String literal) {
		super(value, name, literal);
	}

} // MIOrdering
