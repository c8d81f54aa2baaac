package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConnectingObject;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.ConnectingObject} object.
 */
public class ConnectingObjectItemProvider extends ProcessObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public ConnectingObjectItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Built once and cached. Super adds the inherited descriptors, and then Name, Target and
		// Source follow in that order.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addTargetPropertyDescriptor(object);
			addSourcePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		// Name is settable and shown with the generic value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ConnectingObject_Name_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ConnectingObject_Name_feature", "_UI_ConnectingObject_type"), BPMNPackage.Literals.CONNECTING_OBJECT__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Target feature.
	 */
	protected void addTargetPropertyDescriptor(Object object) {
		// Target is settable from the property sheet and has no static image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ConnectingObject_Target_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ConnectingObject_Target_feature", "_UI_ConnectingObject_type"), BPMNPackage.Literals.CONNECTING_OBJECT__TARGET, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Source feature.
	 */
	protected void addSourcePropertyDescriptor(Object object) {
		// Source is read-only in the property sheet (isSettable is false), unlike Target.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ConnectingObject_Source_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ConnectingObject_Source_feature", "_UI_ConnectingObject_type"), BPMNPackage.Literals.CONNECTING_OBJECT__SOURCE, false, false, false, null, null, null));
	}

	/**
	 * This returns the ConnectingObject icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ConnectingObject"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((ConnectingObject) object).getName();
		// A null or empty name yields only the type string. A name "flow1" yields the type string,
		// a space, then "flow1".
		return label == null || label.length() == 0 ? getString("_UI_ConnectingObject_type") : getString("_UI_ConnectingObject_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Only Name is dispatched here. Target and Source changes fall through to super.
		switch (notification.getFeatureID(ConnectingObject.class)) {
		case BPMNPackage.CONNECTING_OBJECT__NAME:
			// A name change affects only the label, so a label update is fired with no content
			// refresh. The return prevents a second notification from super.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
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
