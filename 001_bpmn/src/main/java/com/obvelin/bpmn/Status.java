/*
 * Status defines seven fixed literals of a model enumeration, each pairing an int code with a name
 * and a literal string. Three static lookups map a literal string, a name or an int back to one of
 * these shared instances, and each returns null when nothing matches. Because the constructor is
 * private, these seven objects are the only instances, so callers can compare them with ==.
 */
package com.obvelin.bpmn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Status</b></em>'.
 */
public final class Status extends AbstractEnumerator {

	public static final int NONE = 0;

	public static final int READY = 1;

	public static final int ACTIVE = 2;

	public static final int CANCELLED = 3;

	public static final int ABORTING = 4;

	public static final int COMPLETING = 5;

	public static final int COMPLETED = 6;

	public static final Status NONE_LITERAL = new Status(NONE, "None", "None");

	public static final Status READY_LITERAL = new Status(READY, "Ready", "Ready");

	public static final Status ACTIVE_LITERAL = new Status(ACTIVE, "Active", "Active");

	public static final Status CANCELLED_LITERAL = new Status(CANCELLED, "Cancelled", "Cancelled");

	public static final Status ABORTING_LITERAL = new Status(ABORTING, "Aborting", "Aborting");

	public static final Status COMPLETING_LITERAL = new Status(COMPLETING, "Completing", "Completing");

	public static final Status COMPLETED_LITERAL = new Status(COMPLETED, "Completed", "Completed");

	/**
	 * The string lookups scan this array in order, and VALUES exposes it read-only; its order
	 * follows the int codes 0 to 6.
	 */
	private static final Status[] VALUES_ARRAY = new Status[] {
			NONE_LITERAL, READY_LITERAL, ACTIVE_LITERAL, CANCELLED_LITERAL, ABORTING_LITERAL, COMPLETING_LITERAL, COMPLETED_LITERAL, };

	/**
	 * The literals in the order the package lists them.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static Status get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Status result = VALUES_ARRAY[i];
			// toString on an AbstractEnumerator yields the literal string; a null or unknown
			// argument matches no entry, so the loop ends and null is returned.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static Status getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Status result = VALUES_ARRAY[i];
			// Names and literals are equal for every entry here, so "Cancelled" finds
			// CANCELLED_LITERAL through either lookup.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or null.
	 */
	public static Status get(int value) {
		// For example, get(3) returns CANCELLED_LITERAL, while 7 or -1 matches no case and falls
		// through to null.
		switch (value) {
			case NONE: return NONE_LITERAL;
			case READY: return READY_LITERAL;
			case ACTIVE: return ACTIVE_LITERAL;
			case CANCELLED: return CANCELLED_LITERAL;
			case ABORTING: return ABORTING_LITERAL;
			case COMPLETING: return COMPLETING_LITERAL;
			case COMPLETED: return COMPLETED_LITERAL;
		}
		return null;
	}

	private Status(int value, String name, String literal) {
		super(value, name, literal);
	}

} // Status
