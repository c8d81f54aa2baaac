package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;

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
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.Error} object.
 */
public class ErrorItemProvider extends EventDetailItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public ErrorItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// The list is built on the first call and returned unchanged afterwards, whatever object
		// is passed, so the descriptors must not depend on the state of one Error.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list and adds the inherited EventDetail descriptors
			// first, so Error Code comes after them.
			super.getPropertyDescriptors(object);

			addErrorCodePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Error Code feature.
	 */
	protected void addErrorCodePropertyDescriptor(Object object) {
		// The first true makes Error Code editable in the property sheet. adapterFactory must be a
		// ComposeableAdapterFactory, or this cast throws.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Error_ErrorCode_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Error_ErrorCode_feature", "_UI_Error_type"), BPMNPackage.Literals.ERROR__ERROR_CODE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the Error icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Error"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((com.obvelin.bpmn.Error) object).getErrorCode();
		// A null or empty code gives the type name alone. Otherwise the code follows after one
		// space, so type "Error" and code "E42" give "Error E42".
		return label == null || label.length() == 0 ? getString("_UI_Error_type") : getString("_UI_Error_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(com.obvelin.bpmn.Error.class)) {
		// Error Code is part of the label, so only a label update (false, true) is fired.
		// Returning here keeps the superclass from handling the same change again.
		case BPMNPackage.ERROR__ERROR_CODE:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		// Features not matched above go to EventDetailItemProvider.
		super.notifyChanged(notification);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
