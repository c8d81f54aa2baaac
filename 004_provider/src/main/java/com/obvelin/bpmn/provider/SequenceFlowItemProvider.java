package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.SequenceFlow;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.SequenceFlow} object.
 */
public class SequenceFlowItemProvider extends ConnectingObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public SequenceFlowItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Built on first use and cached; later calls return the same list.
		if (itemPropertyDescriptors == null) {
			// Creates the list and adds the connecting object descriptors before the four added
			// here.
			super.getPropertyDescriptors(object);

			addConditionTypePropertyDescriptor(object);
			addQuantityPropertyDescriptor(object);
			addConditionExpressionPropertyDescriptor(object);
			addGatePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Condition Type feature.
	 */
	protected void addConditionTypePropertyDescriptor(Object object) {
		// Condition type is a single-line value with the generic value icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SequenceFlow_ConditionType_feature"), getString("_UI_PropertyDescriptor_description", "_UI_SequenceFlow_ConditionType_feature", "_UI_SequenceFlow_type"), BPMNPackage.Literals.SEQUENCE_FLOW__CONDITION_TYPE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Quantity feature.
	 */
	protected void addQuantityPropertyDescriptor(Object object) {
		// The integral value icon marks quantity as a whole-number value.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SequenceFlow_Quantity_feature"), getString("_UI_PropertyDescriptor_description", "_UI_SequenceFlow_Quantity_feature", "_UI_SequenceFlow_type"), BPMNPackage.Literals.SEQUENCE_FLOW__QUANTITY, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Condition Expression feature.
	 */
	protected void addConditionExpressionPropertyDescriptor(Object object) {
		// The condition expression is also a child feature, so it can be edited here or as a tree
		// child.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SequenceFlow_ConditionExpression_feature"), getString("_UI_PropertyDescriptor_description", "_UI_SequenceFlow_ConditionExpression_feature", "_UI_SequenceFlow_type"), BPMNPackage.Literals.SEQUENCE_FLOW__CONDITION_EXPRESSION, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Gate feature.
	 */
	protected void addGatePropertyDescriptor(Object object) {
		// Gate has no static icon and, unlike the features above, has no case in the notification
		// switch below.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SequenceFlow_Gate_feature"), getString("_UI_PropertyDescriptor_description", "_UI_SequenceFlow_Gate_feature", "_UI_SequenceFlow_type"), BPMNPackage.Literals.SEQUENCE_FLOW__GATE, true, false, false, null, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		// Cached after the first call; the super call creates the list and adds inherited
		// features.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Only the condition expression is shown as a child; it is also the feature used when
			// one is created or removed.
			childrenFeatures.add(BPMNPackage.Literals.SEQUENCE_FLOW__CONDITION_EXPRESSION);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the SequenceFlow icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SequenceFlow"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((SequenceFlow) object).getName();
		// A null or empty name gives only the localized type name; otherwise the type name, a
		// space and the name.
		return label == null || label.length() == 0 ? getString("_UI_SequenceFlow_type") : getString("_UI_SequenceFlow_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(SequenceFlow.class)) {
		// Condition type and quantity share one case because both only need a label update.
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_TYPE:
		case BPMNPackage.SEQUENCE_FLOW__QUANTITY:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		// Replacing the expression changes a child node, so the tree content is refreshed instead
		// of just the label. Each case returns so the base class does not fire a second
		// notification.
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_EXPRESSION:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Gate and all inherited features reach the connecting object provider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// Inherited child options stay ahead of the expression option.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each call builds a new Expression as the prototype for the child to be created.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.SEQUENCE_FLOW__CONDITION_EXPRESSION, BPMNFactory.eINSTANCE.createExpression()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
