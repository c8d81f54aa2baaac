/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.ui.properties.descriptors;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * EMF.Edit's property source whose properties are shown under a category.
 */
public class EMFCompositePropertySource extends PropertySource {

	private final String category;

	protected EMFCompositePropertySource(Object object, IItemPropertySource itemPropertySource) {
		this(object, itemPropertySource, null);
	}

	public EMFCompositePropertySource(Object object, IItemPropertySource itemPropertySource, String category) {
		super(object, itemPropertySource);
		this.category = category;
	}

	protected String getCategory() {
		return category;
	}

	protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		return newPropertyDescriptor(itemPropertyDescriptor);
	}

	protected IPropertyDescriptor newPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		return new EMFCompositeSourcePropertyDescriptor(object, itemPropertyDescriptor, getCategory());
	}
}
