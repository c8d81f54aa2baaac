package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.InputSet;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.InputSet} object.
 */
public class InputSetItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public InputSetItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The superclass is ItemProviderAdapter, so this call only creates the empty list and
			// Inputs is the only descriptor.
			super.getPropertyDescriptors(object);

			addInputsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Inputs feature.
	 */
	protected void addInputsPropertyDescriptor(Object object) {
		// Inputs is read-only here because its entries are edited as children.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_InputSet_Inputs_feature"), getString("_UI_PropertyDescriptor_description", "_UI_InputSet_Inputs_feature", "_UI_InputSet_type"), BPMNPackage.Literals.INPUT_SET__INPUTS, false, false, false, null, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			// The inherited list starts empty, so Inputs is the only children feature.
			super.getChildrenFeatures(object);
			childrenFeatures.add(BPMNPackage.Literals.INPUT_SET__INPUTS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the InputSet icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/InputSet"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label is always the type string and depends on no feature, so no change needs a
		// label update.
		return getString("_UI_InputSet_type");
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are refreshed before the viewer notification is built.
		updateChildren(notification);

		switch (notification.getFeatureID(InputSet.class)) {
		// Changes to Inputs refresh the children only.
		case BPMNPackage.INPUT_SET__INPUTS:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Any other feature is left to ItemProviderAdapter.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Three kinds of element can be added as inputs. The menu offers them in this order: data
		// object, text annotation, group.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.INPUT_SET__INPUTS, BPMNFactory.eINSTANCE.createDataObject()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.INPUT_SET__INPUTS, BPMNFactory.eINSTANCE.createTextAnnotation()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.INPUT_SET__INPUTS, BPMNFactory.eINSTANCE.createGroup()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
