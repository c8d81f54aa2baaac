/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A request to create views, one per descriptor; each descriptor gives the view once made.
 */
public class CreateViewRequest extends CreateRequest {

	private final List viewDescriptors;

	public CreateViewRequest(ViewDescriptor viewDescriptor) {
		this(Collections.singletonList(viewDescriptor));
	}

	public CreateViewRequest(List viewDescriptors) {
		this.viewDescriptors = new ArrayList(viewDescriptors);
	}

	public List getViewDescriptors() {
		return viewDescriptors;
	}

	public Object getNewObject() {
		return viewDescriptors;
	}

	public Object getNewObjectType() {
		return List.class;
	}

	/**
	 * What one view is to be made of (the element adapter), of what kind, under which semantic
	 * hint; it adapts to the view once made.
	 */
	public static class ViewDescriptor implements IAdaptable {

		private final IAdaptable elementAdapter;

		private final Class viewKind;

		private final String semanticHint;

		private final PreferencesHint preferencesHint;

		private View view;

		public ViewDescriptor(IAdaptable elementAdapter, Class viewKind, String semanticHint, PreferencesHint preferencesHint) {
			this.elementAdapter = elementAdapter;
			this.viewKind = viewKind;
			this.semanticHint = semanticHint;
			this.preferencesHint = preferencesHint;
		}

		public ViewDescriptor(IAdaptable elementAdapter, PreferencesHint preferencesHint) {
			this(elementAdapter, Node.class, null, preferencesHint);
		}

		public IAdaptable getElementAdapter() {
			return elementAdapter;
		}

		public Class getViewKind() {
			return viewKind;
		}

		public String getSemanticHint() {
			return semanticHint;
		}

		public PreferencesHint getPreferencesHint() {
			return preferencesHint;
		}

		public void setView(View view) {
			this.view = view;
		}

		public Object getAdapter(Class adapter) {
			return adapter.isInstance(view) ? view : null;
		}
	}
}
