/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.ui.properties.descriptors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.common.ui.celleditor.ExtendedComboBoxCellEditor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * EMF.Edit's property descriptor, under a category, whose editor a subclass may make.
 */
public class EMFCompositeSourcePropertyDescriptor extends PropertyDescriptor {

	private final String category;

	public EMFCompositeSourcePropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		this(object, itemPropertyDescriptor, null);
	}

	public EMFCompositeSourcePropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor,
			String category) {
		super(object, itemPropertyDescriptor);
		this.category = category;
	}

	public String getCategory() {
		return category != null ? category : super.getCategory();
	}

	public CellEditor createPropertyEditor(Composite composite) {
		return itemPropertyDescriptor.canSetProperty(object) ? doCreateEditor(composite) : null;
	}

	/**
	 * A single-valued feature with choices gets a combo of {@link #getChoiceOfValues()}, which a
	 * subclass may narrow; any other feature gets EMF.Edit's editor.
	 */
	protected CellEditor doCreateEditor(Composite composite) {
		if (!itemPropertyDescriptor.isMany(object) && itemPropertyDescriptor.getChoiceOfValues(object) != null) {
			return new ExtendedComboBoxCellEditor(composite, getChoiceOfValues(), getEditLabelProvider(),
					itemPropertyDescriptor.isSortChoices(object));
		}
		return super.createPropertyEditor(composite);
	}

	public List getChoiceOfValues() {
		Collection choices = itemPropertyDescriptor.getChoiceOfValues(object);
		return choices == null ? new ArrayList() : new ArrayList(choices);
	}

	public Object getFeature() {
		return itemPropertyDescriptor.getFeature(object);
	}

	protected Object getObject() {
		return object;
	}
}
