package com.obvelin.diagram.core.commands;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Gives the result of a clone command to whoever asks the adaptor for it: asked for a view it
 * returns the copy, making it first when the command has not run (so the copy is made inside the
 * transaction of the command asking); asked for a model object, the copy's semantic element.
 */
public class CommandAdaptor implements IAdaptable {

	private final ViewCloneCommand command;

	public CommandAdaptor(ViewCloneCommand command) {
		this.command = command;
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		// Makes the copy here when the command has not run yet. The command's own run then gets
		// this same copy back instead of making a second one.
		View clone = command.getClone() != null ? command.getClone() : command
				.cloneView();
		if (adapter.isInstance(clone)) {
			return clone;
		}
		// Asked for a type the view is not, the copy's semantic element is tried next.
		if (clone != null && clone.getElement() != null
				&& adapter.isInstance(clone.getElement())) {
			return clone.getElement();
		}
		if (adapter == EObject.class) {
			return clone;
		}
		return null;
	}
}
