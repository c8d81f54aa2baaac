package com.obvelin.bpmn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Direction</b></em>'. The values
 * follow the drawing of AssociationEditPart: 1 (From) puts the arrow at the source, 2 (To) at the
 * target.
 */
public final class Direction extends AbstractEnumerator {

	public static final int NONE = 0;

	/**
	 * TO is 2 and FROM is 1 although TO is declared first. The values follow the arrow placement
	 * in the class comment, not the declaration order.
	 */
	public static final int TO = 2;

	public static final int FROM = 1;

	public static final int BOTH = 3;

	public static final Direction NONE_LITERAL = new Direction(NONE, "None", "None");

	public static final Direction TO_LITERAL = new Direction(TO, "To", "To");

	public static final Direction FROM_LITERAL = new Direction(FROM, "From", "From");

	public static final Direction BOTH_LITERAL = new Direction(BOTH, "Both", "Both");

	/**
	 * The array order is NONE, TO, FROM, BOTH, so index and value differ: VALUES.get(1) is TO
	 * while get(1) returns FROM. Look up by value only through get(int).
	 */
	private static final Direction[] VALUES_ARRAY = new Direction[] {
			NONE_LITERAL, TO_LITERAL, FROM_LITERAL, BOTH_LITERAL, };

	/**
	 * The literals in the order the package lists them.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static Direction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Direction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static Direction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Direction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or null.
	 */
	public static Direction get(int value) {
		// Values outside 0 to 3 return null.
		switch (value) {
			case NONE: return NONE_LITERAL;
			case TO: return TO_LITERAL;
			case FROM: return FROM_LITERAL;
			case BOTH: return BOTH_LITERAL;
		}
		return null;
	}

	private Direction(int value, String name, String literal) {
		super(value, name, literal);
	}

} // Direction
