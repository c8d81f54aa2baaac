package com.obvelin.diagram.core.connectivity;

/**
 * Answer of a connectivity question: a status and, for refusals, the message shown to the user.
 */
public interface IConnectivity {

	/**
	 * Shared instances. Compare answers by getStatus, since rules may return their own
	 * Connectivity with the same status.
	 */
	IConnectivity Connectable = new Connectivity(ConnectStatus.CONNECTABLE, null);

	/**
	 * In a register, a prompt wins over Connectable.
	 */
	IConnectivity PromptConnectable = new Connectivity(ConnectStatus.PROMPT, null);

	/** A refusal without a message. */
	IConnectivity DefaultNoConnectable = new Connectivity(ConnectStatus.NOT_CONNECTABLE, null);

	/** No opinion: the next rule, or the default rule of the register, decides. */
	IConnectivity Unknown = new Connectivity(ConnectStatus.UNKNOWN, null);

	ConnectStatus getStatus();

	/** The message explaining a refusal, or null. */
	String getMessage();
}
