package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.StandardLoop;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.StandardLoop} object.
 */
public class StandardLoopItemProvider extends LoopItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public StandardLoopItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Built on first use and cached for later calls.
		if (itemPropertyDescriptors == null) {
			// Creates the list and adds the loop descriptors inherited from the parent provider
			// before the three below.
			super.getPropertyDescriptors(object);

			addLoopConditionPropertyDescriptor(object);
			addLoopMaximumPropertyDescriptor(object);
			addTestTimePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Loop Condition feature.
	 */
	protected void addLoopConditionPropertyDescriptor(Object object) {
		// The loop condition has no static icon and is also a child feature, so it is reachable
		// here and in the tree.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_StandardLoop_LoopCondition_feature"), getString("_UI_PropertyDescriptor_description", "_UI_StandardLoop_LoopCondition_feature", "_UI_StandardLoop_type"), BPMNPackage.Literals.STANDARD_LOOP__LOOP_CONDITION, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Loop Maximum feature.
	 */
	protected void addLoopMaximumPropertyDescriptor(Object object) {
		// The integral value icon marks the loop maximum as a whole-number value.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_StandardLoop_LoopMaximum_feature"), getString("_UI_PropertyDescriptor_description", "_UI_StandardLoop_LoopMaximum_feature", "_UI_StandardLoop_type"), BPMNPackage.Literals.STANDARD_LOOP__LOOP_MAXIMUM, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Test Time feature.
	 */
	protected void addTestTimePropertyDescriptor(Object object) {
		// Test time is a settable single-line value with the generic value icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_StandardLoop_TestTime_feature"), getString("_UI_PropertyDescriptor_description", "_UI_StandardLoop_TestTime_feature", "_UI_StandardLoop_type"), BPMNPackage.Literals.STANDARD_LOOP__TEST_TIME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		// Cached after the first call; the super call creates the list with inherited features.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Only the loop condition is shown as a child; it is also the feature used when one is
			// created or removed.
			childrenFeatures.add(BPMNPackage.Literals.STANDARD_LOOP__LOOP_CONDITION);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the StandardLoop icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/StandardLoop"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// No name is read, so every standard loop shows the same localized type name whatever its
		// feature values.
		return getString("_UI_StandardLoop_type");
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(StandardLoop.class)) {
		// Loop maximum and test time are plain values and only request a label update, even though
		// the text above never varies.
		case BPMNPackage.STANDARD_LOOP__LOOP_MAXIMUM:
		case BPMNPackage.STANDARD_LOOP__TEST_TIME:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		// A new or removed condition changes a child node, so the content is refreshed. Each case
		// returns so the loop provider does not notify again.
		case BPMNPackage.STANDARD_LOOP__LOOP_CONDITION:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Other features are handled by the loop provider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// Inherited child options are collected first.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// A fresh Expression is created on each call as the prototype for a new loop condition.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.STANDARD_LOOP__LOOP_CONDITION, BPMNFactory.eINSTANCE.createExpression()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
