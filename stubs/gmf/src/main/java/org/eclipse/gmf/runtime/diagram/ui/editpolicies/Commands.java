/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.CommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;

/**
 * Conversions the policies share.
 */
class Commands {

	/** The GMF command a GEF command carries out. */
	static ICommand toICommand(Command command) {
		return command instanceof ICommandProxy ? ((ICommandProxy) command).getICommand() : new CommandProxy(command);
	}
}
