/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import org.eclipse.gmf.runtime.diagram.core.edithelpers.CreateElementRequestAdapter;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.IHintedType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.Node;

/**
 * A request to create an element of a type together with its node view.
 */
public class CreateViewAndElementRequest extends CreateViewRequest {

	public CreateViewAndElementRequest(IElementType elementType, PreferencesHint preferencesHint) {
		super(new ViewAndElementDescriptor(new CreateElementRequestAdapter(new CreateElementRequest(elementType)),
				Node.class, semanticHint(elementType), preferencesHint));
	}

	static String semanticHint(IElementType elementType) {
		return elementType instanceof IHintedType ? ((IHintedType) elementType).getSemanticHint() : null;
	}

	public ViewAndElementDescriptor getViewAndElementDescriptor() {
		return (ViewAndElementDescriptor) getViewDescriptors().get(0);
	}

	/**
	 * A view descriptor whose element comes from a creation request.
	 */
	public static class ViewAndElementDescriptor extends ViewDescriptor {

		public ViewAndElementDescriptor(CreateElementRequestAdapter requestAdapter, Class viewKind, String semanticHint,
				PreferencesHint preferencesHint) {
			super(requestAdapter, viewKind, semanticHint, preferencesHint);
		}

		public CreateElementRequestAdapter getCreateElementRequestAdapter() {
			return (CreateElementRequestAdapter) getElementAdapter();
		}
	}
}
