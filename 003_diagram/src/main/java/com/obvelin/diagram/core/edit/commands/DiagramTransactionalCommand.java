package com.obvelin.diagram.core.edit.commands;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A transactional command on the diagram of a view; the files it changes are those of the view.
 */
public abstract class DiagramTransactionalCommand extends AbstractTransactionalCommand {

	public DiagramTransactionalCommand(TransactionalEditingDomain domain,
			String label, View view) {
		// Only the files of the given view are declared as affected, whatever else a subclass
		// changes.
		super(domain, label, getWorkspaceFiles(view));
	}
}
