package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.FlowObject;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.FlowObject} object.
 */
public class FlowObjectItemProvider extends LaneElementItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public FlowObjectItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// This is built once per provider. Subclasses such as EventItemProvider call it first and
		// append to the same cached list.
		if (itemPropertyDescriptors == null) {
			// LaneElementItemProvider's descriptors come first, then Name, Assignments and
			// Process, in the order of these calls.
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addAssignmentsPropertyDescriptor(object);
			addProcessPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		// Name is editable. Changing it also changes the label built by getText here and in
		// subclasses.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_FlowObject_Name_feature"), getString("_UI_PropertyDescriptor_description", "_UI_FlowObject_Name_feature", "_UI_FlowObject_type"), BPMNPackage.Literals.FLOW_OBJECT__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Assignments feature.
	 */
	protected void addAssignmentsPropertyDescriptor(Object object) {
		// Assignments is read-only in the property sheet. It is edited as tree children instead,
		// through getChildrenFeatures and collectNewChildDescriptors.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_FlowObject_Assignments_feature"), getString("_UI_PropertyDescriptor_description", "_UI_FlowObject_Assignments_feature", "_UI_FlowObject_type"), BPMNPackage.Literals.FLOW_OBJECT__ASSIGNMENTS, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Process feature.
	 */
	protected void addProcessPropertyDescriptor(Object object) {
		// Process is read-only and has no image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_FlowObject_Process_feature"), getString("_UI_PropertyDescriptor_description", "_UI_FlowObject_Process_feature", "_UI_FlowObject_type"), BPMNPackage.Literals.FLOW_OBJECT__PROCESS, false, false, false, null, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Assignments is the containment feature whose values show as children. Subclasses
			// append theirs after this one.
			childrenFeatures.add(BPMNPackage.Literals.FLOW_OBJECT__ASSIGNMENTS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the FlowObject icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/FlowObject"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((FlowObject) object).getName();
		// A null or empty name gives the type name alone. The name "Review" gives "<type> Review".
		return label == null || label.length() == 0 ? getString("_UI_FlowObject_type") : getString("_UI_FlowObject_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(FlowObject.class)) {
		// Name appears in the label, so a rename needs a label update only.
		case BPMNPackage.FLOW_OBJECT__NAME:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		// Assignments are children, so adding or removing one refreshes the tree contents and not
		// the label.
		case BPMNPackage.FLOW_OBJECT__ASSIGNMENTS:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Process and the LaneElement features go to the superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// A new Assignment is created on every call, so each create-child offer holds its own
		// instance.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.FLOW_OBJECT__ASSIGNMENTS, BPMNFactory.eINSTANCE.createAssignment()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
