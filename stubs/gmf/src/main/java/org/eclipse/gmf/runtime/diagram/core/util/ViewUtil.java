/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.core.util;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Helpers on notation views.
 */
public class ViewUtil {

	/** Index meaning "after the last child". */
	public static final int APPEND = -1;

	/**
	 * The semantic element of a view (a view without its own element shows its container's), or
	 * null when it is gone from its resource.
	 */
	public static EObject resolveSemanticElement(View view) {
		EObject element = view == null ? null : view.getElement();
		// A proxy gives null here without being resolved, unlike GMF, which first tries to resolve
		// it through the view's editing domain.
		if (element == null || element.eIsProxy() || element.eResource() == null) {
			return null;
		}
		return element;
	}

	/** Puts <code>child</code> into <code>container</code> at <code>index</code> (or last). */
	public static void insertChildView(View container, View child, int index, boolean persisted) {
		if (index == APPEND || index > container.getChildren().size()) {
			container.insertChild(child, persisted);
		} else {
			container.insertChildAt(child, index);
			if (!persisted) {
				container.removeChild(child);
				container.insertChild(child, false);
			}
		}
	}

	/** Removes the view and the edges attached to it and to its children. */
	public static void destroy(View view) {
		if (view == null) {
			return;
		}
		destroyEdges(view);
		if (view instanceof Edge) {
			((Edge) view).setSource(null);
			((Edge) view).setTarget(null);
		}
		EcoreUtil.remove(view);
	}

	private static void destroyEdges(View view) {
		Object[] edges = view.getSourceEdges().toArray();
		for (int i = 0; i < edges.length; i++) {
			destroy((View) edges[i]);
		}
		edges = view.getTargetEdges().toArray();
		for (int i = 0; i < edges.length; i++) {
			destroy((View) edges[i]);
		}
		for (Iterator i = view.getChildren().iterator(); i.hasNext();) {
			destroyEdges((View) i.next());
		}
	}
}
