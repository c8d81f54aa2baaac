package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.SendTask;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.SendTask} object.
 */
public class SendTaskItemProvider extends TaskItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public SendTaskItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Built once and cached per provider instance.
		if (itemPropertyDescriptors == null) {
			// Creates the list and adds the inherited task descriptors before the two below.
			super.getPropertyDescriptors(object);

			addMessagePropertyDescriptor(object);
			addImplementationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Message feature.
	 */
	protected void addMessagePropertyDescriptor(Object object) {
		// Message has no static icon; it is also a child feature, so it is reachable both here and
		// in the tree.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SendTask_Message_feature"), getString("_UI_PropertyDescriptor_description", "_UI_SendTask_Message_feature", "_UI_SendTask_type"), BPMNPackage.Literals.SEND_TASK__MESSAGE, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Implementation feature.
	 */
	protected void addImplementationPropertyDescriptor(Object object) {
		// Implementation is a settable single-line value with the generic value icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SendTask_Implementation_feature"), getString("_UI_PropertyDescriptor_description", "_UI_SendTask_Implementation_feature", "_UI_SendTask_type"), BPMNPackage.Literals.SEND_TASK__IMPLEMENTATION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		// Cached after the first call; the super call creates the list with inherited features.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Showing the message as a child also makes it the feature used when a message is
			// created or removed under this task.
			childrenFeatures.add(BPMNPackage.Literals.SEND_TASK__MESSAGE);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the SendTask icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SendTask"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((SendTask) object).getName();
		// A null or empty name shows only the localized type name; otherwise the type name, a
		// space and the name.
		return label == null || label.length() == 0 ? getString("_UI_SendTask_type") : getString("_UI_SendTask_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(SendTask.class)) {
		// Implementation only changes the label, whereas the message is a child node and needs a
		// content refresh. Both cases return so the task provider does not notify again.
		case BPMNPackage.SEND_TASK__IMPLEMENTATION:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case BPMNPackage.SEND_TASK__MESSAGE:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Other features are left to the task provider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// Inherited child options are collected before the message option.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// A fresh Message is created on every call as the prototype for the new child.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.SEND_TASK__MESSAGE, BPMNFactory.eINSTANCE.createMessage()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
