package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Gateway;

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
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.Gateway} object.
 */
public class GatewayItemProvider extends FlowObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public GatewayItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// The list is built once per provider and then cached, so the object passed on later calls
		// is ignored. The super call creates the list and adds the inherited descriptors, which
		// keeps them ahead of Gateway's own in the property sheet.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addGatewayTypePropertyDescriptor(object);
			addGatesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Gateway Type feature.
	 */
	protected void addGatewayTypePropertyDescriptor(Object object) {
		// The first false makes Gateway Type read-only in the property sheet. Its value is shown
		// with the generic value icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Gateway_GatewayType_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Gateway_GatewayType_feature", "_UI_Gateway_type"), BPMNPackage.Literals.GATEWAY__GATEWAY_TYPE, false, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Gates feature.
	 */
	protected void addGatesPropertyDescriptor(Object object) {
		// Gates is read-only here because its entries are edited as child nodes in the tree.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Gateway_Gates_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Gateway_Gates_feature", "_UI_Gateway_type"), BPMNPackage.Literals.GATEWAY__GATES, false, false, false, null, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Gates is a containment feature, so each gate appears as a child of the gateway,
			// after any inherited children.
			childrenFeatures.add(BPMNPackage.Literals.GATEWAY__GATES);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the Gateway icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Gateway"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Gateway) object).getName();
		// A null or empty name gives the type string alone. A name "Check" gives the type string,
		// one space, then "Check".
		return label == null || label.length() == 0 ? getString("_UI_Gateway_type") : getString("_UI_Gateway_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before viewers are told, so a refresh sees the current
		// gates.
		updateChildren(notification);

		switch (notification.getFeatureID(Gateway.class)) {
		// A type change only relabels the element; the children are not refreshed.
		case BPMNPackage.GATEWAY__GATEWAY_TYPE:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		// Adding or removing gates refreshes the children but leaves the label as it is.
		case BPMNPackage.GATEWAY__GATES:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Features not handled above, inherited ones included, go to FlowObjectItemProvider. The
		// returns above keep a handled change from being reported twice.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Offers a new Gate under Gates, after whatever FlowObjectItemProvider offers.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.GATEWAY__GATES, BPMNFactory.eINSTANCE.createGate()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
