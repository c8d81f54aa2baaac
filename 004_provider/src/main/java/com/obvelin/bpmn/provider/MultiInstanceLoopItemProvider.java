package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.MultiInstanceLoop;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.MultiInstanceLoop} object.
 */
public class MultiInstanceLoopItemProvider extends LoopItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public MultiInstanceLoopItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// LoopItemProvider's call adds Loop Counter first, so the four descriptors below
			// follow it in the list.
			super.getPropertyDescriptors(object);

			addMIConditionPropertyDescriptor(object);
			addMIOrderingPropertyDescriptor(object);
			addMIFlowConditionPropertyDescriptor(object);
			addComplexMIFlowConditionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the MI Condition feature.
	 */
	protected void addMIConditionPropertyDescriptor(Object object) {
		// MI Condition is settable and is also a children feature, so the same value appears in
		// the property sheet and in the tree.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_MultiInstanceLoop_MICondition_feature"), getString("_UI_PropertyDescriptor_description", "_UI_MultiInstanceLoop_MICondition_feature", "_UI_MultiInstanceLoop_type"), BPMNPackage.Literals.MULTI_INSTANCE_LOOP__MI_CONDITION, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the MI Ordering feature.
	 */
	protected void addMIOrderingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_MultiInstanceLoop_MIOrdering_feature"), getString("_UI_PropertyDescriptor_description", "_UI_MultiInstanceLoop_MIOrdering_feature", "_UI_MultiInstanceLoop_type"), BPMNPackage.Literals.MULTI_INSTANCE_LOOP__MI_ORDERING, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the MI Flow Condition feature.
	 */
	protected void addMIFlowConditionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_MultiInstanceLoop_MIFlowCondition_feature"), getString("_UI_PropertyDescriptor_description", "_UI_MultiInstanceLoop_MIFlowCondition_feature", "_UI_MultiInstanceLoop_type"), BPMNPackage.Literals.MULTI_INSTANCE_LOOP__MI_FLOW_CONDITION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Complex MI Flow Condition feature.
	 */
	protected void addComplexMIFlowConditionPropertyDescriptor(Object object) {
		// Complex MI Flow Condition is read-only here (sixth argument false). It is edited as a
		// tree child instead.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_MultiInstanceLoop_ComplexMIFlowCondition_feature"), getString("_UI_PropertyDescriptor_description", "_UI_MultiInstanceLoop_ComplexMIFlowCondition_feature", "_UI_MultiInstanceLoop_type"), BPMNPackage.Literals.MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION, false, false, false, null, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			// LoopItemProvider does not override this method, so the superclass call only creates
			// the collection. These two are the only children features.
			super.getChildrenFeatures(object);
			childrenFeatures.add(BPMNPackage.Literals.MULTI_INSTANCE_LOOP__MI_CONDITION);
			childrenFeatures.add(BPMNPackage.Literals.MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the MultiInstanceLoop icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/MultiInstanceLoop"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// This is a constant type label, so nothing about the loop's values appears in the text.
		return getString("_UI_MultiInstanceLoop_type");
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Loop Counter has no case here. Its ID is also valid relative to MultiInstanceLoop, so it
		// falls through to LoopItemProvider, which gives it a label update.
		switch (notification.getFeatureID(MultiInstanceLoop.class)) {
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_ORDERING:
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_FLOW_CONDITION:
			// Plain values only change the label, so content is not refreshed.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_CONDITION:
		case BPMNPackage.MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION:
			// Both are contained objects shown as children, so a change refreshes content and
			// leaves the label as is.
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

		// Both entries create an Expression. The feature, not the type, tells them apart, and each
		// call makes its own Expression so the two prototypes are never shared.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTI_INSTANCE_LOOP__MI_CONDITION, BPMNFactory.eINSTANCE.createExpression()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION, BPMNFactory.eINSTANCE.createExpression()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
