package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ComplexGateway;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.ComplexGateway} object.
 */
public class ComplexGatewayItemProvider extends GatewayItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public ComplexGatewayItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Built once and cached. Super creates the list and adds the inherited gateway descriptors
		// before the two condition descriptors.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIncomingConditionPropertyDescriptor(object);
			addOutgoingConditionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Incoming Condition feature.
	 */
	protected void addIncomingConditionPropertyDescriptor(Object object) {
		// The descriptor is settable and single-line with unsorted choices and no static image.
		// Both conditions are also child features, so they can be reached from the property sheet
		// and from the tree.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ComplexGateway_IncomingCondition_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ComplexGateway_IncomingCondition_feature", "_UI_ComplexGateway_type"), BPMNPackage.Literals.COMPLEX_GATEWAY__INCOMING_CONDITION, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Outgoing Condition feature.
	 */
	protected void addOutgoingConditionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ComplexGateway_OutgoingCondition_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ComplexGateway_OutgoingCondition_feature", "_UI_ComplexGateway_type"), BPMNPackage.Literals.COMPLEX_GATEWAY__OUTGOING_CONDITION, true, false, false, null, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		// Cached after the first call. Super creates the list and adds the inherited child
		// features first.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Listing the conditions as child features makes their Expression values appear under
			// the gateway in the tree.
			childrenFeatures.add(BPMNPackage.Literals.COMPLEX_GATEWAY__INCOMING_CONDITION);
			childrenFeatures.add(BPMNPackage.Literals.COMPLEX_GATEWAY__OUTGOING_CONDITION);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the ComplexGateway icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ComplexGateway"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((ComplexGateway) object).getName();
		// A null or empty name gives the type string alone. Otherwise the result is type, space,
		// name: a name "Merge" gives the type string followed by " Merge".
		return label == null || label.length() == 0 ? getString("_UI_ComplexGateway_type") : getString("_UI_ComplexGateway_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The feature ID is resolved relative to ComplexGateway, so the package constants below
		// match.
		switch (notification.getFeatureID(ComplexGateway.class)) {
		case BPMNPackage.COMPLEX_GATEWAY__INCOMING_CONDITION:
		case BPMNPackage.COMPLEX_GATEWAY__OUTGOING_CONDITION:
			// A condition change alters the children, so the content is refreshed with no label
			// update. The return keeps super from firing a second notification.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Any other feature is passed to the superclass handling.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// A fresh Expression is created on every call, so each offered child is a separate
		// instance.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.COMPLEX_GATEWAY__INCOMING_CONDITION, BPMNFactory.eINSTANCE.createExpression()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.COMPLEX_GATEWAY__OUTGOING_CONDITION, BPMNFactory.eINSTANCE.createExpression()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
