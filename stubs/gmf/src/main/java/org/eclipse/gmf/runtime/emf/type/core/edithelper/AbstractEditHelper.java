/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core.edithelper;

import org.eclipse.gmf.runtime.common.core.command.CompositeCommand;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateRelationshipCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.SetValueCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.ConfigureRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.SetRequest;

/**
 * The edit helper of a metamodel type: it answers an edit request with the advice's commands
 * around its own "instead" command.
 */
public abstract class AbstractEditHelper {

	/**
	 * The command for <code>request</code> with <code>advice</code> applied, or null when an advice
	 * refuses it or nothing is to be done.
	 */
	public ICommand getEditCommand(IEditCommandRequest request, IEditHelperAdvice[] advice) {
		// Here the caller passes the advice in. GMF's edit helper takes only the request and looks
		// its advice up in the element type registry.
		for (int i = 0; i < advice.length; i++) {
			if (!advice[i].approveRequest(request)) {
				return null;
			}
		}
		CompositeCommand command = new CompositeCommand(request.getLabel());
		for (int i = 0; i < advice.length; i++) {
			command.add(advice[i].getBeforeEditCommand(request));
		}
		ICommand instead = getInsteadCommand(request);
		command.add(instead);
		for (int i = 0; i < advice.length; i++) {
			command.add(advice[i].getAfterEditCommand(request));
		}
		return command.isEmpty() ? null : command.reduce();
	}

	protected ICommand getInsteadCommand(IEditCommandRequest req) {
		if (req instanceof CreateRelationshipRequest) {
			return getCreateRelationshipCommand((CreateRelationshipRequest) req);
		} else if (req instanceof CreateElementRequest) {
			return getCreateCommand((CreateElementRequest) req);
		} else if (req instanceof ConfigureRequest) {
			return getConfigureCommand((ConfigureRequest) req);
		} else if (req instanceof DestroyElementRequest) {
			return getDestroyElementCommand((DestroyElementRequest) req);
		} else if (req instanceof SetRequest) {
			return getSetCommand((SetRequest) req);
		}
		return null;
	}

	protected ICommand getCreateCommand(CreateElementRequest req) {
		return new CreateElementCommand(req);
	}

	protected ICommand getCreateRelationshipCommand(CreateRelationshipRequest req) {
		return new CreateRelationshipCommand(req);
	}

	protected ICommand getConfigureCommand(ConfigureRequest req) {
		return null;
	}

	protected ICommand getDestroyElementCommand(DestroyElementRequest req) {
		return new DestroyElementCommand(req);
	}

	protected ICommand getSetCommand(SetRequest req) {
		return new SetValueCommand(req);
	}
}
