package com.obvelin.bpmn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Process Type</b></em>'.
 */
public final class ProcessType extends AbstractEnumerator {

	/**
	 * Values 0 to 3 are dense and match the positions in VALUES_ARRAY.
	 */
	public static final int NONE = 0;

	public static final int PRIVATE = 1;

	public static final int ABSTRACT = 2;

	public static final int COLLABORATION = 3;

	public static final ProcessType NONE_LITERAL = new ProcessType(NONE, "None", "None");

	public static final ProcessType PRIVATE_LITERAL = new ProcessType(PRIVATE, "Private", "Private");

	public static final ProcessType ABSTRACT_LITERAL = new ProcessType(ABSTRACT, "Abstract", "Abstract");

	public static final ProcessType COLLABORATION_LITERAL = new ProcessType(COLLABORATION, "Collaboration", "Collaboration");

	/**
	 * Order must follow the int values. VALUES.get(v) then equals get(v); for example, index 3 is
	 * COLLABORATION_LITERAL.
	 */
	private static final ProcessType[] VALUES_ARRAY = new ProcessType[] {
			NONE_LITERAL, PRIVATE_LITERAL, ABSTRACT_LITERAL, COLLABORATION_LITERAL, };

	/**
	 * The literals in the order the package lists them.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static ProcessType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessType result = VALUES_ARRAY[i];
			// The comparison is case-sensitive. "none" or a null argument finds nothing and
			// returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static ProcessType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or null.
	 */
	public static ProcessType get(int value) {
		// A new literal needs a new constant, an array entry and a case here. Unmatched values
		// return null.
		switch (value) {
			case NONE: return NONE_LITERAL;
			case PRIVATE: return PRIVATE_LITERAL;
			case ABSTRACT: return ABSTRACT_LITERAL;
			case COLLABORATION: return COLLABORATION_LITERAL;
		}
		return null;
	}

	/**
	 * The private constructor keeps the four literals as the only instances.
	 */
	private ProcessType(int value, String name, String literal) {
		super(value, name, literal);
	}

} // ProcessType
