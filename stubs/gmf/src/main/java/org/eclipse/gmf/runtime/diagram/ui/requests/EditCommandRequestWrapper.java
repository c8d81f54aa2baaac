/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import java.util.Map;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * Carries a semantic edit request to an edit part's semantic edit policy.
 */
public class EditCommandRequestWrapper extends Request {

	private final IEditCommandRequest request;

	public EditCommandRequestWrapper(IEditCommandRequest request) {
		super(RequestConstants.REQ_SEMANTIC_WRAPPER);
		this.request = request;
	}

	public EditCommandRequestWrapper(IEditCommandRequest request, Map extendedData) {
		this(request);
		setExtendedData(extendedData);
	}

	public IEditCommandRequest getEditCommandRequest() {
		return request;
	}
}
