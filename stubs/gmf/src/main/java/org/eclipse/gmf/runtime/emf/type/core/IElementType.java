/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core;

import java.net.URL;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * A kind of model element, registered under an id: its metaclass, its name and the edit helper
 * (with advice) that answers edit requests on its elements.
 */
public interface IElementType extends IAdaptable {

	String getId();

	String getDisplayName();

	EClass getEClass();

	URL getIconURL();

	/** The command carrying out <code>request</code>, or null when none applies. */
	ICommand getEditCommand(IEditCommandRequest request);
}
