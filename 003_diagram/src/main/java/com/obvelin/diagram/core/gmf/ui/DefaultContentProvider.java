package com.obvelin.diagram.core.gmf.ui;

import java.util.Collection;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * A shared content provider for viewers whose input is an array or a collection: its members are
 * the elements.
 */
public class DefaultContentProvider implements IStructuredContentProvider {

	/**
	 * Holds no state, so this one instance can serve every viewer; dispose and inputChanged have
	 * nothing to do.
	 */
	public static final DefaultContentProvider eInstacne = new DefaultContentProvider();

	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Object[]) {
			// The array is handed back as it is, not copied.
			return (Object[]) inputElement;
		}
		if (inputElement instanceof Collection) {
			return ((Collection<?>) inputElement).toArray();
		}
		// Any other input, null included, shows no elements.
		return new Object[0];
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
