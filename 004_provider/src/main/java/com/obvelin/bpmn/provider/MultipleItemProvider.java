package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Multiple;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.Multiple} object.
 */
public class MultipleItemProvider extends EventDetailItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public MultipleItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// Filled once: the EventDetailItemProvider descriptors come first, then Triggers.
			addTriggersPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Triggers feature.
	 */
	protected void addTriggersPropertyDescriptor(Object object) {
		// Triggers is read-only in the property sheet. Triggers are added and removed as tree
		// children instead.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Multiple_Triggers_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Multiple_Triggers_feature", "_UI_Multiple_type"), BPMNPackage.Literals.MULTIPLE__TRIGGERS, false, false, false, null, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Triggers is the containment feature whose entries appear under a Multiple in the
			// tree.
			childrenFeatures.add(BPMNPackage.Literals.MULTIPLE__TRIGGERS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the Multiple icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Multiple"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// This is a constant type label, so every Multiple reads the same whatever triggers it
		// holds.
		return getString("_UI_Multiple_type");
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Multiple.class)) {
		case BPMNPackage.MULTIPLE__TRIGGERS:
			// Adding or removing a trigger changes the children, so content is refreshed without a
			// label update.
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
		// Entries from the superclass come first in the collection.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each entry offers one kind of trigger under the same feature, nine in all, listed in
		// this order.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTIPLE__TRIGGERS, BPMNFactory.eINSTANCE.createRule()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTIPLE__TRIGGERS, BPMNFactory.eINSTANCE.createLink()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTIPLE__TRIGGERS, BPMNFactory.eINSTANCE.createMessage()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTIPLE__TRIGGERS, BPMNFactory.eINSTANCE.createError()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTIPLE__TRIGGERS, BPMNFactory.eINSTANCE.createTimer()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTIPLE__TRIGGERS, BPMNFactory.eINSTANCE.createCancel()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTIPLE__TRIGGERS, BPMNFactory.eINSTANCE.createCompensation()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTIPLE__TRIGGERS, BPMNFactory.eINSTANCE.createTerminate()));

		// A Multiple can itself be created as a trigger, so triggers can nest inside one another.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTIPLE__TRIGGERS, BPMNFactory.eINSTANCE.createMultiple()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
