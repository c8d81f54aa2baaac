/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import java.util.Map;

import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * A request to edit the model, answered by the edit helper of its context's element type.
 */
public interface IEditCommandRequest {

	TransactionalEditingDomain getEditingDomain();

	String getLabel();

	void setLabel(String label);

	Object getParameter(String name);

	void setParameter(String name, Object value);

	Map getParameters();

	void addParameters(Map parameters);

	/** The element (or element type) whose edit helper answers this request. */
	Object getEditHelperContext();
}
