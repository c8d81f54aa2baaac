package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Gate;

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
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.Gate} object.
 */
public class GateItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public GateItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Built on the first call and returned unchanged for every later Gate.
		if (itemPropertyDescriptors == null) {
			// ItemProviderAdapter adds no descriptors, so Assignments comes first and Outgoing
			// Sequence Flow second.
			super.getPropertyDescriptors(object);

			addAssignmentsPropertyDescriptor(object);
			addOutgoingSequenceFlowPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Assignments feature.
	 */
	protected void addAssignmentsPropertyDescriptor(Object object) {
		// Assignments is read-only in the property sheet because it is edited as tree children
		// instead.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Gate_Assignments_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Gate_Assignments_feature", "_UI_Gate_type"), BPMNPackage.Literals.GATE__ASSIGNMENTS, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Outgoing Sequence Flow feature.
	 */
	protected void addOutgoingSequenceFlowPropertyDescriptor(Object object) {
		// Outgoing Sequence Flow is editable in the property sheet and is not registered as a
		// child feature.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Gate_OutgoingSequenceFlow_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Gate_OutgoingSequenceFlow_feature", "_UI_Gate_type"), BPMNPackage.Literals.GATE__OUTGOING_SEQUENCE_FLOW, true, false, false, null, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Only Assignments shows as children. Outgoing Sequence Flow is edited as a property
			// only.
			childrenFeatures.add(BPMNPackage.Literals.GATE__ASSIGNMENTS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the Gate icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Gate"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// No feature value is read, so every Gate shows the same label in the tree.
		return getString("_UI_Gate_type");
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer is told about the change.
		updateChildren(notification);

		switch (notification.getFeatureID(Gate.class)) {
		// Assignments are children, so their change refreshes the contents (true, false) and
		// leaves the label alone.
		case BPMNPackage.GATE__ASSIGNMENTS:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Outgoing Sequence Flow and any other unmatched change go to ItemProviderAdapter.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// A new Assignment is created for each call, so each offer has its own instance.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.GATE__ASSIGNMENTS, BPMNFactory.eINSTANCE.createAssignment()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
