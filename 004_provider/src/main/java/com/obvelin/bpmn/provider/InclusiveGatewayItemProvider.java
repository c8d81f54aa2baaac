package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.InclusiveGateway;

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
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.InclusiveGateway} object.
 */
public class InclusiveGatewayItemProvider extends GatewayItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public InclusiveGatewayItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The super call adds the FlowObject and Gateway descriptors, among them the read-only
			// Gateway Type and Gates, before Default Gate.
			super.getPropertyDescriptors(object);

			addDefaultGatePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Default Gate feature.
	 */
	protected void addDefaultGatePropertyDescriptor(Object object) {
		// Unlike Gates, the default gate is settable from the property sheet.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_InclusiveGateway_DefaultGate_feature"), getString("_UI_PropertyDescriptor_description", "_UI_InclusiveGateway_DefaultGate_feature", "_UI_InclusiveGateway_type"), BPMNPackage.Literals.INCLUSIVE_GATEWAY__DEFAULT_GATE, true, false, false, null, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// The default gate is also contained, so it shows as a child after the gates inherited
			// from GatewayItemProvider.
			childrenFeatures.add(BPMNPackage.Literals.INCLUSIVE_GATEWAY__DEFAULT_GATE);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the InclusiveGateway icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/InclusiveGateway"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((InclusiveGateway) object).getName();
		// A null or empty name yields the type string alone; otherwise a space and the name follow
		// it.
		return label == null || label.length() == 0 ? getString("_UI_InclusiveGateway_type") : getString("_UI_InclusiveGateway_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(InclusiveGateway.class)) {
		case BPMNPackage.INCLUSIVE_GATEWAY__DEFAULT_GATE:
			// Setting or clearing the default gate refreshes the children only. Gates and Gateway
			// Type changes reach GatewayItemProvider through the super call below.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// The super call already offers a Gate for Gates, so a new Gate can be created under
		// either feature. The menu lists it once per feature.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.INCLUSIVE_GATEWAY__DEFAULT_GATE, BPMNFactory.eINSTANCE.createGate()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
