package com.obvelin.diagram.core.connectivity;

/**
 * Status of a connectivity answer.
 */
public enum ConnectStatus {
	/** The connection or attachment is allowed. */
	CONNECTABLE,
	/** The connection is allowed after asking the user. */
	PROMPT,
	/** The connection or attachment is refused. */
	NOT_CONNECTABLE,
	/** The rule has no opinion; another rule decides. */
	UNKNOWN
}
