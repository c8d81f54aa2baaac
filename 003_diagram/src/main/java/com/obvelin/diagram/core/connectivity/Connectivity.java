package com.obvelin.diagram.core.connectivity;

/**
 * A connectivity answer. Built with a message alone it is a refusal that tells the user why.
 */
public class Connectivity implements IConnectivity {

	private final ConnectStatus status;

	private final String message;

	/**
	 * A refusal carrying the message shown to the user.
	 */
	public Connectivity(String message) {
		this(ConnectStatus.NOT_CONNECTABLE, message);
	}

	/**
	 * Package-private: other callers use the IConnectivity constants or the refusal constructor.
	 */
	Connectivity(ConnectStatus status, String message) {
		this.status = status;
		this.message = message;
	}

	public ConnectStatus getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		// Example: "NOT_CONNECTABLE: text", or just "CONNECTABLE" without a message.
		return message == null ? status.toString() : status + ": " + message;
	}
}
