package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventBasedExclusiveGateway;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.EventBasedExclusiveGateway} object.
 */
public class EventBasedExclusiveGatewayItemProvider extends ExclusiveGatewayItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public EventBasedExclusiveGatewayItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// This is built once per provider and reused for every later call, so it must not depend
		// on any one gateway's values.
		if (itemPropertyDescriptors == null) {
			// The inherited descriptors, including XOR Type, are added first, so Instantiate is
			// the last entry in the list.
			super.getPropertyDescriptors(object);

			addInstantiatePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Instantiate feature.
	 */
	protected void addInstantiatePropertyDescriptor(Object object) {
		// Instantiate is editable. BOOLEAN_VALUE_IMAGE gives it the boolean icon in the property
		// sheet rather than the generic one.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_EventBasedExclusiveGateway_Instantiate_feature"), getString("_UI_PropertyDescriptor_description", "_UI_EventBasedExclusiveGateway_Instantiate_feature", "_UI_EventBasedExclusiveGateway_type"), BPMNPackage.Literals.EVENT_BASED_EXCLUSIVE_GATEWAY__INSTANTIATE, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the EventBasedExclusiveGateway icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/EventBasedExclusiveGateway"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((EventBasedExclusiveGateway) object).getName();
		// A null or empty name gives the type name alone. Otherwise the name follows after a
		// space, so the name "Approve" gives "<type> Approve".
		return label == null || label.length() == 0 ? getString("_UI_EventBasedExclusiveGateway_type") : getString("_UI_EventBasedExclusiveGateway_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(EventBasedExclusiveGateway.class)) {
		// A change to Instantiate fires a label update without a content refresh and stops here,
		// so the superclass never sees it.
		case BPMNPackage.EVENT_BASED_EXCLUSIVE_GATEWAY__INSTANTIATE:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		// XOR Type and the other inherited features are handled by ExclusiveGatewayItemProvider
		// and the classes above it.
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
