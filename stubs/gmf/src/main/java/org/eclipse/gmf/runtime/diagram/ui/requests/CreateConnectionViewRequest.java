/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.notation.Edge;

/**
 * A request to create an edge view between two edit parts.
 */
public class CreateConnectionViewRequest extends CreateConnectionRequest {

	private final ConnectionViewDescriptor descriptor;

	public CreateConnectionViewRequest(ConnectionViewDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	public ConnectionViewDescriptor getConnectionViewDescriptor() {
		return descriptor;
	}

	public Object getNewObject() {
		return descriptor;
	}

	public Object getNewObjectType() {
		return ConnectionViewDescriptor.class;
	}

	/**
	 * What the edge is to be made of.
	 */
	public static class ConnectionViewDescriptor extends CreateViewRequest.ViewDescriptor {

		public ConnectionViewDescriptor(IAdaptable elementAdapter, String semanticHint, PreferencesHint preferencesHint) {
			super(elementAdapter, Edge.class, semanticHint, preferencesHint);
		}
	}
}
