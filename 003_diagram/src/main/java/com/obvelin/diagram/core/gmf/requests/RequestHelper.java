package com.obvelin.diagram.core.gmf.requests;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Queries on requests.
 */
public final class RequestHelper {

	private RequestHelper() {
	}

	/**
	 * The element type a creation request creates: the type of an element-and-view request, the
	 * only type of a request for an unspecified type, or the type the first view descriptor adapts
	 * to; null when there is none (or several).
	 */
	public static IElementType getElementType(Request request) {
		if (request instanceof CreateViewAndElementRequest) {
			// An element-and-view request is also a view request. When its adapter gives no type,
			// the view descriptor check below still applies.
			IElementType type = (IElementType) ((CreateViewAndElementRequest) request)
					.getViewAndElementDescriptor().getCreateElementRequestAdapter()
					.getAdapter(IElementType.class);
			if (type != null) {
				return type;
			}
		}
		if (request instanceof CreateUnspecifiedTypeRequest) {
			List<?> types = ((CreateUnspecifiedTypeRequest) request).getElementTypes();
			// An empty list, or one with several types, gives null.
			return types.size() == 1 ? (IElementType) types.get(0) : null;
		}
		if (request instanceof CreateViewRequest) {
			List<?> descriptors = ((CreateViewRequest) request).getViewDescriptors();
			// Only the first descriptor is consulted, and an empty list gives null.
			if (!descriptors.isEmpty()) {
				CreateViewRequest.ViewDescriptor descriptor = (CreateViewRequest.ViewDescriptor) descriptors
						.get(0);
				if (descriptor.getElementAdapter() != null) {
					return descriptor.getElementAdapter().getAdapter(
							IElementType.class);
				}
			}
		}
		return null;
	}

	/**
	 * Points the element request of a creation at the semantic element of the container part
	 * (at its view when it has none), since a part the request reached earlier may have left its
	 * own element there.
	 */
	public static void setContainer(CreateViewAndElementRequest request, EditPart container) {
		CreateElementRequest createElement = (CreateElementRequest) request
				.getViewAndElementDescriptor().getCreateElementRequestAdapter()
				.getAdapter(CreateElementRequest.class);
		Object model = container.getModel();
		// Nothing changes when the request carries no element request or the container's model is
		// not a View.
		if (createElement != null && model instanceof View) {
			View view = (View) model;
			// A view with no semantic element becomes the container itself.
			createElement.setContainer(view.getElement() != null ? view.getElement() : view);
		}
	}
}
